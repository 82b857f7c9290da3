// Stand-in for a minified library result object; only stored here.
package Q2;

public class h_2 {
}
