// Stand-in for a minified Provider: a() gives the value.
package Q2;

public interface U_2 {
    Object a();
}
