// Stand-in for the minified androidx.activity.result.ActivityResultCallback: e(result) = onActivityResult(result).
package d;

public interface c_2 {
    void e(Object result);
}
