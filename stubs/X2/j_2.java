// Stand-in for the minified play-services TaskCompletionSource: b(result) = setResult, a(error) = setException.
package X2;

public final class j_2 {
    public Object result;
    public Exception error;

    /**
     * Repeat calls overwrite; Play services throws instead.
     */
    public void b(Object result) {
        this.result = result;
    }

    public void a(Exception error) {
        this.error = error;
    }
}
