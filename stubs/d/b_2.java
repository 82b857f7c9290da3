// Stand-in for the minified androidx.activity.result.ActivityResult: the same result, its fields under their minified names.
package d;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class b_2 extends ActivityResult {
    /** resultCode */
    public final int w;
    /** data */
    public final Intent x;

    public b_2(int resultCode, Intent data) {
        super(resultCode, data);
        this.w = resultCode;
        this.x = data;
    }
}
