// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its minified name: a shared boolean.
package refs;

public final class SharedResult {
    public boolean flag;
}
