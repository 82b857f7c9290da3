// Stand-in for the minified datatransport TransportRuntime: a() = getInstance; d = uploader, which has no backend to send to.
package V1;

public final class s_2 {
    private static final s_2 instance = new s_2();

    public final Uploader d = new Uploader();

    public static s_2 a() {
        return instance;
    }

    /** Stand-in for Uploader: a(context, attempt) = logAndUpdateState; no backend, nothing sent. */
    public static final class Uploader {
        public void a(i_2 context, int attempt) {
        }
    }
}
