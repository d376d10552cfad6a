/*
 * Sends in-process broadcasts through a LocalBroadcastManager that drive a loading screen and
 * report the outcome of a legal-info update check. broadcastStart shows the screen,
 * broadcastResult delivers a fetched package list, and broadcastAvailable hides the screen and
 * then announces completion with the acceptance flag. The flag is state set earlier by
 * setLocalFallback, so that setter must run before broadcastAvailable for its value to be sent.
 */
package legal;

import android.content.Intent;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import legalinfo.LegalInfoResponse;

import kotlin.jvm.internal.Intrinsics;

public final class LegalBroadcaster {

   private final LocalBroadcastManager localBroadcastManager;
   // Sent with the next broadcastAvailable as EXTRA_ACCEPTANCE_REQUIRED: true while the app runs on
   // terms that are not consented to (bundled files or a status that needs consent).
   private boolean localFallback;

   public LegalBroadcaster(LocalBroadcastManager localBroadcastManager) {
      super();
      Intrinsics.checkNotNullParameter(localBroadcastManager, "localBroadcastManager");
      this.localBroadcastManager = localBroadcastManager;
   }

   public final void sendHideLoadingScreen() {
      Intent intent = new Intent(NotificationAction.NOTIFICATION_HIDE_LOADING_SCREEN.getKey());
      this.localBroadcastManager.sendBroadcast(intent);
   }

   public final void broadcastResult(LegalInfoResponse legalInfoPackageList) {
      Intrinsics.checkNotNullParameter(legalInfoPackageList, "legalInfoPackageList");
      Intent intent = new Intent(NotificationAction.NOTIFICATION_LEGAL_INFO_PACKAGE_LIST_FETCHED.getKey());
      String extraKey = NotificationAction.EXTRA_LEGAL_INFO_PACKAGE_LIST.getKey();
      // The cast requires LegalInfoResponse to implement Parcelable; otherwise it throws
      // ClassCastException and nothing is sent.
      intent.putExtra(extraKey, (Parcelable) legalInfoPackageList);
      this.localBroadcastManager.sendBroadcast(intent);
   }

   public final void broadcastStart() {
      Intent intent = new Intent(NotificationAction.NOTIFICATION_SHOW_LOADING_SCREEN.getKey());
      this.localBroadcastManager.sendBroadcast(intent);
   }

   public final void setLocalFallback(boolean localFallback) {
      this.localFallback = localFallback;
   }

   public final void broadcastAvailable() {
      // The hide broadcast is queued before the completion broadcast, so receivers get them in
      // that order.
      sendHideLoadingScreen();
      // The flag is not reset here, so later calls send the same value until setLocalFallback
      // changes it.
      boolean acceptanceRequired = this.localFallback;
      Intent intent = new Intent(NotificationAction.NOTIFICATION_UPDATE_CHECK_COMPLETED.getKey());
      String extraKey = NotificationAction.EXTRA_ACCEPTANCE_REQUIRED.getKey();
      intent.putExtra(extraKey, acceptanceRequired);
      this.localBroadcastManager.sendBroadcast(intent);
   }
}
