// Stand-in for Firebase Crashlytics' CrashlyticsController (minified): its background worker (e) and the in-memory log.
package Z3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class n_2 {
    public final Worker e = new Worker();
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public static final class Worker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void h(Runnable task) {
            executor.execute(task);
        }
    }
}
