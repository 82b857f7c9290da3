// Stand-in for a Glide model loader (minified) built around a helper object.
package C1;

public class a_2 implements B1.y_2 {
    public final V3.c_2 helper;

    public a_2(V3.c_2 helper) {
        this.helper = helper;
    }
}
