// Stand-in for a merged datatransport Dagger factory (renamed; kind 0 runtime, 1 scheduler, 2 event store): holds its dependencies.
package components;

public final class ComponentFactory {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;

    public ComponentFactory(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }
}
