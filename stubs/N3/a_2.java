// Stand-in for an AdMob internal ad adapter type (minified); only returned here.
package N3;

public class a_2 {
}
