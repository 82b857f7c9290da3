// Stand-in for the minified Firebase LazySet: a = providers not yet resolved, b = resolved values (null until first get).
package T3;

import java.util.Set;

public final class o_2 {
    public Set a;
    public Set b;
}
