// Stand-in for Dagger's Factory (minified): a Provider.
package X1;

public interface b_2 extends a5.a_2 {
}
