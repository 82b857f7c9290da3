// Stand-in for Play Core's asset-pack service client: tells the service a module finished; LOG is its logger.
package modules;

import android.util.Log;

import errors.ModuleException;

public interface ModuleNotifier {
    Logger LOG = new Logger();

    void notifyModuleCompleted(String name, int sessionId) throws ModuleException;

    final class Logger {
        public void error(String message, Object[] args) {
            Log.e("ModuleNotifier", message + " " + java.util.Arrays.toString(args));
        }
    }
}
