// Stand-in for Play Core's TaskExecutors: the main-thread executor listeners run on by default.
package execution;

import common.MainThreadExecutor;

public final class CallbackExecutors {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
}
