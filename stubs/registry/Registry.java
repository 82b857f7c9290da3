// Stand-in for a datatransport clock/config factory (renamed): names what it provides.
package registry;

public final class Registry {
    public final String name;

    public Registry(String name) {
        this.name = name;
    }
}
