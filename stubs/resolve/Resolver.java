// Stand-in for a datatransport clock/config factory (renamed): names what it provides.
package resolve;

public final class Resolver {
    public final String name;

    public Resolver(String name) {
        this.name = name;
    }
}
