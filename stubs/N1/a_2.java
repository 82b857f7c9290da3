// Stand-in for the minified Glide AndroidResourceSignature: night-mode bits plus the app version key.
package N1;

public final class a_2 implements v1.i_2 {
    public final int a;
    public final v1.i_2 b;

    public a_2(int nightMode, v1.i_2 applicationVersion) {
        this.a = nightMode;
        this.b = applicationVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && a == ((a_2) other).a && b.equals(((a_2) other).b);
    }

    @Override
    public int hashCode() {
        return 31 * b.hashCode() + a;
    }
}
