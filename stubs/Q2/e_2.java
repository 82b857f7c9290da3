// Stand-in for a minified library object built from the Application.
package Q2;

import android.app.Application;

public class e_2 {
    public final Application application;

    public e_2(Application application) {
        this.application = application;
    }
}
