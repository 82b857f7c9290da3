/*
 * Bundles one deferred action into a Runnable. The kind set by the constructor picks the branch of
 * run, and first, second and index carry that branch's arguments, cast to the types it expects.
 * The branches deliver activity results through a result registry, report permission states,
 * notify init listeners, forward commands and notifications to services, update a bottom sheet,
 * and report module completion. The largest branch, kind 6, waits until a swipe's recover
 * animations and the item animator are idle. It then removes the swiped history item and shows an
 * undo notice bar, reposting itself to the RecyclerView while either is still busy.
 */
package app.task;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.listeners.BottomSheetOptionListener;
import app.listeners.HistoryActivityHolder;
import app.listeners.UndoDeleteListener;
import app.listeners.UndoDeleteState;

import errors.ModuleException;
import foreground.Service;
import model.ConvertedText;
import holder.ListenerHolder;
import listener.IndexListener;
import modules.ModuleNotifier;
import notice.NoticeBar;
import notice.NoticeCallback;
import notice.NoticeManager;
import notice.NoticeRecord;
import outcome.ResultData;
import permission.PermissionResultCallback;
import kotlin.jvm.internal.Ref;
import relay.IndexRelay;
import result.CallbackEntry;
import result.ResultCallback;
import app.task.ResultRegistry;
import startup.InitListener;
import swipe.HistoryHolderBase;
import swipe.SwipeAnimation;
import swipe.SwipeHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch of run: kinds 0 to 9 each have a case, and any other value, such as the
     * 10 set by the ModuleNotifier constructor, runs the module-completion default.
     */
    public int kind;

    /**
     * Arguments for run whose meaning and cast type depend on kind; if kind and the stored objects
     * don't match, run fails with a ClassCastException.
     */
    public final Object first;
    public final int index;
    public final Object second;

    /**
     * Resolves to the List constructor with a null Throwable, so this builds a kind 5 task over a
     * copy of the given listeners.
     */
    public DispatchTask(int index, ArrayList arrayList) {
        this(arrayList, index, null);
    }

    /**
     * Wraps the single listener in a list so that it becomes a kind 5 init notification with no
     * Throwable.
     */
    public DispatchTask(InitListener initListener, int index) {
        Objects.requireNonNull(initListener, "initCallback cannot be null");
        List list = Arrays.asList(new InitListener[]{initListener});
        this.kind = 5;
        Objects.requireNonNull(list, "initCallbacks cannot be null");
        this.second = new ArrayList<>(list);
        this.index = index;
        this.first = null;
    }

    public DispatchTask(Object obj, int index, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.index = index;
        this.second = obj2;
    }

    /**
     * Kind 7: run passes the intent and index to the service's handleCommand.
     */
    public DispatchTask(Object second, Intent first, int index) {
        this.kind = 7;
        this.second = second;
        this.first = first;
        this.index = index;
    }

    public DispatchTask(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list do not change
     * which listeners run.
     */
    public DispatchTask(List list, int index, Throwable first) {
        this.kind = 5;
        Objects.requireNonNull(list, "initCallbacks cannot be null");
        this.second = new ArrayList<>(list);
        this.index = index;
        this.first = first;
    }

    /**
     * Kind 10 has no case of its own in run and falls through to the default branch.
     */
    public DispatchTask(ModuleNotifier second, int index, String first) {
        this.kind = 10;
        this.second = second;
        this.index = index;
        this.first = first;
    }

    @Override
    public final void run()  {
        int pos = 0;
        switch (this.kind) {
            case 0:
                // The index is the request code; a code with no registered key drops the result.
                ResultRegistry resultRegistry = (HostResultRegistry) this.first;
                Object result = ((ResultData) this.second).value;
                String key = (String) resultRegistry.keysByCode.get(this.index);
                if (key == null) {
                    return;
                }

                CallbackEntry launcher = (CallbackEntry) resultRegistry.entries.get(key);
                if (launcher != null) {
                    ResultCallback dispatcher = launcher.callback;
                    if (dispatcher != null) {
                        // The callback gets the result only if the key was still marked as
                        // launched; removing the mark means one launch delivers at most once.
                        if (resultRegistry.launchedKeys.remove(key)) {
                            dispatcher.onResult(result);
                        }
                        return;
                    }
                }
                // With no live callback the already parsed result is parked for the key, replacing
                // any earlier raw result, so a later registration can pick it up.
                resultRegistry.pendingResults.remove(key);
                resultRegistry.parsedResults.put(key, result);
                return;

            case 1:
                ResultRegistry resultRegistry2 = (HostResultRegistry) this.first;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.second;
                // Turns the send failure into a result intent that carries the exception, then
                // dispatches it for request code index with result code 0, which is
                // RESULT_CANCELED.
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                resultRegistry2.dispatchResult(this.index, 0, intent);
                return;
            case 2:
                IndexRelay relay = (IndexRelay) first;
                // Forwards the index to the relay's target.
                relay.target.deliver(this.index);
                return;
            case 3:

                String[] strArr = (String[]) this.second;
                // The codes are read back from the package manager, so each entry holds the
                // current grant state of the permission at the same position in strArr.
                int[] iArr = new int[strArr.length];

                Activity activity = (Activity) first;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();

                int length = strArr.length;
                for (int permissionIndex = 0; permissionIndex < length; permissionIndex++) {
                    iArr[permissionIndex] = packageManager.checkPermission(strArr[permissionIndex], packageName);
                }

                ((PermissionResultCallback) activity).onRequestPermissionsResult(this.index, strArr, iArr);
                return;
            case 4:
                ListenerHolder fragment = (ListenerHolder) second;
                IndexListener fragmentResultListener = (IndexListener) fragment.listener;
                // A holder with no listener set is skipped without any call.
                if (fragmentResultListener != null) {
                    fragmentResultListener.onIndex(this.index);
                }
                return;
            case 5:

                List list = (List) this.second;

                int size = list.size();

                // Only index 1 calls onInitialized; any other index just dereferences each
                // listener, so a null entry still throws a NullPointerException.
                if (this.index != 1) {

                    while (pos < size) {
                        InitListener initListener = (InitListener) list.get(pos);
                        initListener.getClass();
                        pos++;
                    }
                } else {

                    while (pos < size) {
                        InitListener initListener = (InitListener) list.get(pos);
                        initListener.onInitialized();
                        pos++;
                    }
                }


                return;
            case 6:
                RecyclerView recyclerView = ((SwipeHelper) this.first).recyclerView;
                // Nothing happens if the helper has no recycler view or its M_3 flag is false.
                if (recyclerView == null || !recyclerView.M_3) {
                    return;
                }

                SwipeAnimation animation = (SwipeAnimation) this.second;
                // Skips a swipe already marked for cleanup, or one whose holder has no adapter
                // position (-1).
                if (animation.pendingCleanup || animation.viewHolder.getAdapterPosition() == -1) {
                    return;
                }

                RecyclerView.ItemAnimator itemAnimator = ((SwipeHelper) this.first).recyclerView.getItemAnimator();
                if (itemAnimator == null || !itemAnimator.isRunning()) {

                    ArrayList arrayList = ((SwipeHelper) this.first).recoverAnimations;
                    int count = arrayList.size();

                    // Only go on once every recover animation has ended
                    int index = 0;
                    boolean canAnimate = true;
                    while (index < count) {
                        if (!((SwipeAnimation) arrayList.get(index)).ended) {
                            canAnimate = false;
                            break;
                        }
                        index++;
                    }

                    // If any recover animation is unfinished or the item animator is running,
                    // control reaches the post at the end, and the task runs again on a later
                    // frame.
                    if (canAnimate) {

                            HistoryHolderBase historyHolderBase = ((SwipeHelper) this.first).callback;
                            RecyclerView.ViewHolder viewHolder = ((SwipeAnimation) this.second).viewHolder;

                            HistoryActivityHolder historyActivityHolder = (HistoryActivityHolder) historyHolderBase;

                            Ref.BooleanRef sharedResult = new Ref.BooleanRef();
                            Object item = historyActivityHolder.activity.historyItems.get(viewHolder.getAdapterPosition());
                            ConvertedText item2 = (ConvertedText) item;

                            // The position is captured before the item is removed and handed to
                            // the undo listener below.
                            int adapterPosition = viewHolder.getAdapterPosition();
                            historyActivityHolder.activity.historyItems.remove(viewHolder.getAdapterPosition());

                            RecyclerView.Adapter adapter = historyActivityHolder.activity.adapter;

                            adapter.notifyItemRemoved(viewHolder.getAdapterPosition());

                        String message = item2.text;

                        ViewGroup backgroundContainer = null;

                        // Walks up from the history list to a CoordinatorLayout or the content
                        // frame. The last FrameLayout seen serves as a fallback container if
                        // neither is found before the top.
                        View viewObj =  (RecyclerView) historyActivityHolder.activity.getBinding().recyclerView;
                        View parent = viewObj;


                        while (true) {

                            if (parent instanceof CoordinatorLayout || ((parent instanceof FrameLayout) && parent.getId() == 16908290)) {
                                // Found a CoordinatorLayout or the content frame
                                backgroundContainer = (ViewGroup) parent;
                                break;
                            }

                            if (parent instanceof FrameLayout) {
                                // Remember the last FrameLayout as a fallback
                                backgroundContainer = (ViewGroup) parent;
                            }

                            if (parent != null) {
                                ViewParent pr = parent.getParent();
                                // Move to the next parent if it is a View
                                parent = (pr instanceof View) ? (View) pr : null;
                            }

                            if (parent == null) {
                                break;
                            }
                        }

                        // Reached only when the walk met neither target and no FrameLayout at all.
                        if (backgroundContainer == null) {
                            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                        }




                        ViewGroup mContentParent = backgroundContainer;

                            int duration;



                            Context context = mContentParent.getContext();
                            LayoutInflater inflater = LayoutInflater.from(context);


                            // Two theme attributes choose the layout: if both resolve, one layout
                            // is used, and if either is missing (-1), the other is used.
                            TypedArray styledAttributes = context.obtainStyledAttributes(NoticeBar.STYLE_ATTRS);
                            int resourceId = styledAttributes.getResourceId(0, -1);
                            int resourceId2 = styledAttributes.getResourceId(1, -1);
                            styledAttributes.recycle();

                            int layout = (resourceId == -1 || resourceId2 == -1) ? 2131427378 : 2131427444;
                            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(layout, mContentParent, false);
                            NoticeBar customSnackbar = new NoticeBar(context, mContentParent, contentLayout, contentLayout);
                            ((SnackbarContentLayout) customSnackbar.view.getChildAt(0)).getMessageView().setText(message);

                            customSnackbar.duration = 0;

                        // The dismissal state and the undo listener get the same Ref.BooleanRef
                        // instance.
                        UndoDeleteState state = new UndoDeleteState(sharedResult, historyActivityHolder.activity, item2);

                        // The callback list is created lazily, so it is checked for null before
                        // the undo state is added.
                        if (customSnackbar.callbacks == null) {
                            customSnackbar.callbacks = new ArrayList();
                        }

                        customSnackbar.callbacks.add(state);



                            String actionText = historyActivityHolder.activity.getString(2131820853);

                            UndoDeleteListener actionListener = new UndoDeleteListener(sharedResult, historyActivityHolder.activity, adapterPosition, item2);

                            SnackbarContentLayout contentLayout2 = (SnackbarContentLayout) customSnackbar.view.getChildAt(0);
                            Button actionView = contentLayout2.getActionView();
                            boolean isEmpty = TextUtils.isEmpty(actionText);
                            // An empty action text hides the button and clears hasAction, which
                            // the timeout calculation below reads.
                            if (isEmpty) {
                                actionView.setVisibility(View.GONE);
                                actionView.setOnClickListener(null);
                                customSnackbar.hasAction = false;
                            } else {
                                customSnackbar.hasAction = true;
                                actionView.setVisibility(View.VISIBLE);
                                actionView.setText(actionText);
                                // The button's listener is a BottomSheetOptionListener of kind 3
                                // that holds the bar and the undo listener.
                                actionView.setOnClickListener(new BottomSheetOptionListener(customSnackbar, 3, actionListener));
                            }
                            NoticeManager snackbarManager = NoticeManager.getInstance();
                            int duration2 = customSnackbar.duration;
                            // Let accessibility settings adjust how long the bar stays visible
                            if (duration2 == -2) {
                                duration = -2;
                            } else {
                                AccessibilityManager accessibilityManager = customSnackbar.accessibilityManager;
                                int i = Build.VERSION.SDK_INT;
                                // From API 29 the recommended timeout uses flags 3, or 7 when an
                                // action is shown; with duration 0 and an action, that asks for
                                // getRecommendedTimeoutMillis(0, 7). Earlier versions make the bar
                                // indefinite (-2) only when it has an action and touch exploration
                                // is on.
                                if (i >= 29) {
                                    int i2 = customSnackbar.hasAction ? 4 : 0;
                                    duration = accessibilityManager.getRecommendedTimeoutMillis(duration2, i2 | 3);
                                } else {
                                    duration = customSnackbar.hasAction && accessibilityManager.isTouchExplorationEnabled() ? -2 : duration2;
                                }
                            }
                            NoticeCallback callback = customSnackbar.managerCallback;
                            // The manager's current and next records are read and changed only
                            // under its lock.
                            synchronized (snackbarManager.lock) {
                                if (snackbarManager.isCurrent(callback)) {
                                    NoticeRecord current = snackbarManager.current;
                                    current.duration = duration;
                                    // Messages queued for the current record are removed first so
                                    // that no earlier timeout fires with the old duration.
                                    snackbarManager.handler.removeCallbacksAndMessages(current);
                                    NoticeRecord n = snackbarManager.current;
                                    snackbarManager.scheduleTimeout(n);
                                } else {
                                    NoticeRecord next = snackbarManager.next;
                                    // Reuses an existing next record for the same callback by
                                    // updating its duration; otherwise a new next record replaces
                                    // it.
                                    if (next != null && callback != null && next.callback.get() == callback) {
                                        snackbarManager.next.duration = duration;
                                    } else {
                                        snackbarManager.next = new NoticeRecord(duration, callback);
                                    }
                                    NoticeRecord shown = snackbarManager.current;
                                    // showNext is called here only when nothing is current or
                                    // cancelling the current record returns false.
                                    if (shown == null || !snackbarManager.cancel(shown, 4)) {
                                        snackbarManager.current = null;
                                        snackbarManager.showNext();
                                    }
                                }
                            }

                        return;
                    }
                }

                            ((SwipeHelper) this.first).recyclerView.post(this);

                return;
            case 7:
                Service service = (Service) this.second;
                // Hands the intent in first and the index to the service.
                service.handleCommand(((Intent) this.first), this.index);

                return;
            case 8:
                NotificationManager notificationManager = ((SystemForegroundService) this.first).A;
                Notification notification = (Notification) this.second;
                // Posts the notification under id index; an existing notification with that id is
                // replaced.
                notificationManager.notify(this.index, notification);
                return;
            // Kind 9 passes index, the view in second, and false to the behaviour's L.
            case 9:
                ((BottomSheetBehavior) this.first).L(this.index, (View) this.second, false);

                return;
            default:
                // Reports completion of the module named in first with index; a ModuleException is
                // logged and not rethrown.
                ModuleNotifier notifier = (ModuleNotifier) this.second;
                notifier.getClass();
                try {
                    notifier.notifyModuleCompleted((String) this.first, this.index);
                    return;
                } catch (ModuleException failure) {
                    ModuleNotifier.LOG.error("notifyModuleCompleted failed", new Object[]{failure});
                    return;
                }
        }
    }
}
