// Stand-in for a minified merge of listener adapters: kind 19 hands a task's success result to an OnSuccess target (the
// update handler), kind 20 hands a consent-update failure to an OnFailure target (the consent callback).
package handlers;

import consent.AdsInitializer;
import tasks.PendingTask;

public final class MainThreadTask implements PendingTask.OnSuccess, AdsInitializer.OnFailure {
    public final int kind;
    public final Object target;

    public MainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((PendingTask.OnSuccess) target).onSuccess(result);
    }

    @Override
    public void onConsentInfoUpdateFailure(String error) {
        ((AdsInitializer.OnFailure) target).onConsentInfoUpdateFailure(error);
    }
}
