/*
 * Packs many unrelated deferred actions into one Runnable type. A constructor stores an integer
 * kind and a target object, and run() switches on the kind, casts the target to the type that case
 * expects and calls into it, often reaching through a wrapper's field first. Kinds 0 to 28 have
 * their own cases and every other value falls to the default case. Two convenience constructors
 * fix the kind at 12 or 13. Nothing is shared between instances, so each run depends only on its
 * own two fields.
 */
package app.startup;

import com.google.android.material.sidesheet.SideSheetBehavior.StateSettlingTracker;

import app.listeners.PermissionDialogListener;
import app.listeners.RingtoneDownloadCallback;

import textfield.ClearIconDelegate;
import textfield.DropdownIconDelegate;

import app.ads.nativead.FullscreenLoadCallback;
import app.ads.nativead.FullscreenAdHolder;
import app.ads.nativead.IntentHandler;
import app.ads.nativead.MobileAdsManager;
import app.ads.nativead.RetryHolder;
import app.ads.nativead.RetryScheduler;

import com.google.firebase.messaging.WithinAppServiceConnection.BindRequest;
import com.google.firebase.messaging.SharedPreferencesQueue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.CoroutineWorker;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.f_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import queue.TaskQueue;
import jobs.PendingJob;
import tasks.TargetRunnable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController.AlertParams;

import app.shared.MultiDelegate;

import network.NetworkUtils;

import java.util.ArrayDeque;

// Runs one of several actions on target, chosen by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the case in run(); any value outside 0 to 28, negatives included, reaches the default
     * case.
     */
    public final int kind;
    /**
     * Its runtime type has to match what the chosen case casts to, or run() throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The message argument is not kept; case 12 shows its own fixed error text instead.
     */
    public DispatchRunnable(RingtoneDownloadCallback ringtoneDownloadCallback, String message) {
        this.kind = 12;
        this.target = ringtoneDownloadCallback;
    }

    /**
     * Stores the intent rather than the handler, because case 13 passes it to a static method.
     */
    public DispatchRunnable(IntentHandler intentHandler, Intent intent) {
        this.kind = 13;
        this.target = intent;
    }

    @Override
    public final void run() {
        // Only case 5 uses this, to turn the provider name into a branch number.
        int mode;
        switch (this.kind) {
            case 0:
                StartupTask.execute((StartupTask) this.target);
                return;
            case 1:
                StateSettlingTracker settleTask = (StateSettlingTracker) this.target;
                // Cleared first so a fresh settle runnable can be posted again from within
                // continueSettlingToState.
                settleTask.isContinueSettlingRunnablePosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTask.behavior;
                ViewDragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, the tracker posts itself again; a null
                // helper goes straight to the else branch.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTask.continueSettlingToState(settleTask.targetState);
                    return;
                } else {
                    // Once settling has stopped, the target state is handed to x only when h
                    // equals 2; otherwise nothing happens.
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(settleTask.targetState);
                        return;
                    }
                    return;
                }
            case 2:
                ((ClearIconDelegate) this.target).animateIcon(true);
                return;
            case 3:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) this.target;
                // The icon's checked state and popupDirty both mirror whether the popup is showing
                // at this moment.
                boolean isPopupShowing = dropdownIconDelegate.autoCompleteView.isPopupShowing();
                dropdownIconDelegate.setIconChecked(isPopupShowing);
                dropdownIconDelegate.popupDirty = isPopupShowing;
                return;
            case 4:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
            case 5:
                MobileAdsManager mobileAdsManager = (MobileAdsManager) this.target;
                String provider = mobileAdsManager.networkName;
                // A string switch throws NullPointerException if networkName is null; names are
                // matched exactly, so "AdMob" gives -1.
                switch (provider) {
                    case "both":
                        mode = 0;
                        break;
                    case "admob":
                        mode = 1;
                        break;
                    case "applovin":
                        mode = 2;
                        break;
                    default:
                        mode = -1;
                        break;
                }
                // For example "admob" gives mode 1 and initializes only AdMob, "both" gives 0 and
                // initializes AdMob then AppLovin, and -1 does nothing.
                switch (mode) {
                    case 0:
                        mobileAdsManager.initializeAdMob();
                        mobileAdsManager.initializeAppLovin();
                        return;
                    case 1:
                        mobileAdsManager.initializeAdMob();
                        return;
                    case 2:
                        mobileAdsManager.initializeAppLovin();
                        return;
                    default:
                        return;
                }
            case 6:
                ((FullscreenAdHolder) this.target).showAd();
                return;
            case 7:
                ((FullscreenAdHolder) ((NetworkUtils) this.target).target).loadAd();
                return;
            case 8:
                ((FullscreenLoadCallback) this.target).manager.showAd();
                return;
            case 9:
                ((RetryScheduler) this.target).retry();
                return;
            case 10:
                ((RetryHolder) this.target).scheduler.retry();
                return;
            case 11:
                ((RetryScheduler) ((MultiDelegate) this.target).target).cancelRetry();
                return;
            case 12:
                RingtoneSaveActivity ringtoneSaveActivity = ((RingtoneDownloadCallback) this.target).activity;
                // Returns early so no dialog is built for a window that is going away.
                if (ringtoneSaveActivity.isDestroyed() || ringtoneSaveActivity.isFinishing()) {
                    return;
                }
                // Drops any earlier builder; the next lines store a new one in its place.
                if (ringtoneSaveActivity.dialogBuilder != null) {
                    ringtoneSaveActivity.dialogBuilder = null;
                }
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(ringtoneSaveActivity);
                // Stored on the activity before it is configured, and then created and shown from
                // that field.
                ringtoneSaveActivity.dialogBuilder = alertBuilder;
                AlertParams alertParams = (AlertParams) alertBuilder.P;
                // The dialog cannot be dismissed by back or outside touch, so only Retry or Cancel
                // closes it.
                alertParams.cancelable = false;
                alertParams.title = "Error";
                alertParams.message = "Failed to load Ringtone. Please try again.";
                // Listener codes 1 and 2 tell the shared listener class which button it serves.
                PermissionDialogListener retryListener = new PermissionDialogListener(ringtoneSaveActivity, 1);
                alertParams.positiveText = "Retry";
                alertParams.positiveListener = retryListener;
                PermissionDialogListener cancelListener = new PermissionDialogListener(ringtoneSaveActivity, 2);
                alertParams.negativeText = "Cancel";
                alertParams.negativeListener = cancelListener;
                ringtoneSaveActivity.dialogBuilder.create().show();
                return;
            case 13:
                IntentHandler.handle((Intent) this.target);
                return;
            case 14:
                SharedPreferencesQueue sharedPreferencesQueue = (SharedPreferencesQueue) this.target;
                // Locks the deque so writers synchronizing on the same object cannot change it
                // while it is joined.
                synchronized (((ArrayDeque) sharedPreferencesQueue.internalQueue)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) sharedPreferencesQueue.sharedPreferences).edit();
                    String key = (String) sharedPreferencesQueue.queueName;
                    StringBuilder builder = new StringBuilder();
                    // Each entry is followed by the separator, so entries "a" and "b" with
                    // separator "," are saved as "a,b,"; an empty queue saves "".
                    for (String entry : (ArrayDeque<String>) sharedPreferencesQueue.internalQueue) {
                        builder.append(entry);
                        builder.append((String) sharedPreferencesQueue.itemSeparator);
                    }
                    // commit() writes synchronously on the running thread; its boolean result is
                    // ignored.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 15:
                BindRequest request = (BindRequest) this.target;
                // Logs the timeout with the intent's action, then completes the waiting task with
                // null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // trySetResult does nothing if the task is already complete, so a late finish
                // causes no error.
                request.taskCompletionSource.trySetResult(null);
                return;
            case 16:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            case 17:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                int resumedCount = lifecycleOwner.b;
                LifecycleRegistry registry = lifecycleOwner.f;
                // When b is 0, sets c and dispatches ON_PAUSE to the registry.
                if (resumedCount == 0) {
                    lifecycleOwner.c = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP goes out only when a is 0 and c is set, which the check above may have
                // just done; d then records it.
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleOwner.d = true;
                    return;
                }
                return;
            case 18:
                PendingJob pendingJob = (PendingJob) this.target;
                // Wraps the job as kind 16 and submits it to the job's own queue, so its work runs
                // later there rather than on this thread.
                TargetRunnable targetRunnable = new TargetRunnable(16, pendingJob);
                ((TaskQueue) pendingJob.queue).submit(targetRunnable);
                return;
            case 19:
                // Cases 19 to 28 each pass the target to a static method on the target's own
                // class.
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target);
                return;
            case 20:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                return;
            case 21:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) this.target);
                return;
            case 22:
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) this.target);
                return;
            case 23:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) this.target);
                return;
            case 24:
                f_2.a((f_2) this.target);
                return;
            case 25:
                com.applovin.impl.sdk.l_2.b((com.applovin.impl.sdk.l_2) this.target);
                return;
            case 26:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) this.target);
                return;
            case 27:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 28:
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            // Catches every kind without a case above, so a mistyped kind lands here and usually
            // fails on this cast.
            default:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
        }
    }
}
