// Stand-in for ActivityResultRegistry.CallbackAndContract: the callback registered for a key.
package result;

public final class CallbackEntry {
    /**
     * This entry holds no contract, unlike CallbackAndContract.
     */
    public final ResultCallback callback;

    public CallbackEntry(ResultCallback callback) {
        this.callback = callback;
    }
}
