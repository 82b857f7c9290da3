// Stand-in for FragmentManager.LaunchedFragmentInfo (minified): the launching fragment's id.
package g0;

public class G_2 {
    public String w;
}
