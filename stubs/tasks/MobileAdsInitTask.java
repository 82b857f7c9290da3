// Stand-in for UMP's consent-info update task: there is no consent server, so a request with an app id answers
// "consent not required" and one without fails; either answer is posted to the main thread.
package tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import config.AdsInitConfig;
import consent.AdsInitializer;
import executors.TaskRunner;

public final class MobileAdsInitTask implements Runnable {
    public final TaskRunner taskRunner;
    public final Context context;
    public final AdsInitConfig config;
    public final AdsInitializer.OnSuccess success;
    public final AdsInitializer.OnFailure failure;
    public final int kind;

    public MobileAdsInitTask(TaskRunner taskRunner, Context context, AdsInitConfig config, AdsInitializer.OnSuccess success,
                             AdsInitializer.OnFailure failure, int kind) {
        this.taskRunner = taskRunner;
        this.context = context;
        this.config = config;
        this.success = success;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        if (config == null || config.appId == null || config.appId.isEmpty()) {
            main.post(() -> failure.onConsentInfoUpdateFailure("Missing application id"));
        } else {
            main.post(success::onConsentInfoUpdateSuccess);
        }
    }
}
