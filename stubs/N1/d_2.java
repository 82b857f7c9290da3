// Stand-in for the minified Glide ObjectKey: a key made from one object.
package N1;

public final class d_2 implements v1.i_2 {
    public final Object a;

    public d_2(Object object) {
        // No null check, unlike Glide's ObjectKey.
        this.a = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && a.equals(((d_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
