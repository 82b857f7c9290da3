// Stand-in for UMP's ConsentInformation implementation: the request flag under its lock and the runner its requests use.
package consent;

import executors.TaskRunner;

public final class AdsInitializer {
    public final Object lock = new Object();
    public boolean requested;
    public final TaskRunner taskRunner = new TaskRunner();

    /** OnConsentInfoUpdateSuccessListener */
    public interface OnSuccess {
        void onConsentInfoUpdateSuccess();
    }

    /** OnConsentInfoUpdateFailureListener */
    public interface OnFailure {
        void onConsentInfoUpdateFailure(String error);
    }
}
