// Stand-in for the minified datatransport TransportImpl: a = its transport context.
package V1;

public final class q_2 {
    public final i_2 a;

    public q_2(i_2 context) {
        this.a = context;
    }
}
