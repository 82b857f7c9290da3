// Stand-in for Glide's UnitModelLoader (minified): the shared instance.
package B1;

public class G_2 implements y_2 {
    public static final y_2 a = new G_2();
}
