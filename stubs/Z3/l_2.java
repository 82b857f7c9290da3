// Stand-in for Firebase Crashlytics' writeToLog task (minified): adds the timestamped message to the controller's log.
package Z3;

public class l_2 implements Runnable {
    public final n_2 controller;
    public final long timestamp;
    public final String message;

    public l_2(n_2 controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.log.add(timestamp + " " + message);
    }
}
