// Stand-in for an AdMob internal interface (minified): builds a banner adapter and stores a load result.
package app.widget;

public interface G0_2 {
    N3.a_2 a_8();

    void b(Q2.h_2 result);
}
