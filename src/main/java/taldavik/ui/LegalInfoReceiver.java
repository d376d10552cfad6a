/*
 * Base broadcast receiver for the legal-info component. register() subscribes it on a
 * LocalBroadcastManager to the component's notification actions, and onReceive maps each action
 * onto an overridable hook. All four hooks do nothing by default, so subclasses override only
 * those they need. Callers pair register() with unregister(), which also keeps the registered flag
 * in step.
 */
package taldavik.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Objects;

import legal.NotificationAction;
import legalinfo.LegalInfoResponse;

public abstract class LegalInfoReceiver extends BroadcastReceiver {

    public void onUpdateCheckCompleted(boolean acceptanceRequired) {

    }

    public void onLoadingScreenShown() {
    }

    public void onLoadingScreenHidden() {
    }

    public void onPackageListFetched(LegalInfoResponse legalInfoPackageList) {

    }

    private final LocalBroadcastManager localBroadcastManager;

    /**
     * Set by register() and cleared by unregister(); it reflects only calls made on this object.
     */
    private boolean registered;

    public final boolean isRegistered() {
        return registered;
    }

    public LegalInfoReceiver(LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    public final void register() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(NotificationAction.NOTIFICATION_LEGAL_INFO_PACKAGE_LIST_FETCHED.getKey());
        intentFilter.addAction(NotificationAction.NOTIFICATION_UPDATE_CHECK_COMPLETED.getKey());
        intentFilter.addAction(NotificationAction.NOTIFICATION_SHOW_LOADING_SCREEN.getKey());
        intentFilter.addAction(NotificationAction.NOTIFICATION_HIDE_LOADING_SCREEN.getKey());
        intentFilter.addAction(NotificationAction.NOTIFICATION_TOU_ACCEPTED.getKey());

        localBroadcastManager.registerReceiver(this,intentFilter);
        registered = true;
    }

    public final void unregister(){
        localBroadcastManager.unregisterReceiver(this);
        registered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with a null action are ignored. Otherwise the action is compared with each known
        // key in turn, and an action that matches none falls through with no hook called.
        if (intent != null && intent.getAction() != null) {

            if(Objects.equals(intent.getAction(),NotificationAction.NOTIFICATION_LEGAL_INFO_PACKAGE_LIST_FETCHED.getKey())) {
                LegalInfoResponse legalInfoResponse = intent.getParcelableExtra(NotificationAction.EXTRA_LEGAL_INFO_PACKAGE_LIST.getKey());
                // A missing or unreadable package-list extra drops the broadcast silently instead
                // of passing null to the hook.
                if (legalInfoResponse != null) {
                    onPackageListFetched(legalInfoResponse);
                }
            } else if (Objects.equals(intent.getAction(), NotificationAction.NOTIFICATION_UPDATE_CHECK_COMPLETED.getKey())) {
                // The extra defaults to true, so a broadcast without it is treated as requiring
                // acceptance.
                boolean updateCheckCompleted = intent.getBooleanExtra(NotificationAction.EXTRA_ACCEPTANCE_REQUIRED.getKey(), true);
                onUpdateCheckCompleted(updateCheckCompleted);
            } else if (Objects.equals(intent.getAction(), NotificationAction.NOTIFICATION_SHOW_LOADING_SCREEN.getKey())) {
                onLoadingScreenShown();
            } else if (Objects.equals(intent.getAction(), NotificationAction.NOTIFICATION_HIDE_LOADING_SCREEN.getKey())) {
                onLoadingScreenHidden();
            }
        }
    }
}
