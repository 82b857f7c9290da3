// Stand-in for the minified play-services Tasks.call body: a() = call.
package y4;

public interface p_2 {
    Object a() throws Exception;
}
