package legal;

import android.content.Intent;
import android.os.Parcelable;

import V1.LocalBroadcastManager;

import legalinfo.LegalInfoResponse;

import x9.Intrinsics;

/**
 * Sends each legal event as an intent on the injected manager. Receivers match on the
 * NotificationAction keys.
 */
public final class LegalBroadcaster {

   private final LocalBroadcastManager localBroadcastManager;

   public LegalBroadcaster(LocalBroadcastManager localBroadcastManager) {
      super();
      Intrinsics.g(localBroadcastManager, "localBroadcastManager");
      this.localBroadcastManager = localBroadcastManager;
   }

   public final void sendHideLoadingScreen() {
      Intent intent = new Intent(NotificationAction.NOTIFICATION_HIDE_LOADING_SCREEN.getKey());
      this.localBroadcastManager.d(intent);
   }

   /**
    * The list goes as a Parcelable extra, so the response type must be Parcelable or the cast
    * fails before sending.
    */
   public final void sendLegalInfoPackageList(LegalInfoResponse legalInfoPackageList) {
      Intrinsics.g(legalInfoPackageList, "legalInfoPackageList");
      Intent intent = new Intent(NotificationAction.NOTIFICATION_LEGAL_INFO_PACKAGE_LIST_FETCHED.getKey());
      String extraKey = NotificationAction.EXTRA_LEGAL_INFO_PACKAGE_LIST.getKey();
      intent.putExtra(extraKey, (Parcelable) legalInfoPackageList);
      this.localBroadcastManager.d(intent);
   }

   public final void sendShowLoadingScreen() {
      Intent intent = new Intent(NotificationAction.NOTIFICATION_SHOW_LOADING_SCREEN.getKey());
      this.localBroadcastManager.d(intent);
   }

   /**
    * Receivers read the flag under EXTRA_ACCEPTANCE_REQUIRED.
    */
   public final void sendUpdateCheckCompleted(boolean acceptanceRequired) {
      Intent intent = new Intent(NotificationAction.NOTIFICATION_UPDATE_CHECK_COMPLETED.getKey());
      String extraKey = NotificationAction.EXTRA_ACCEPTANCE_REQUIRED.getKey();
      intent.putExtra(extraKey, acceptanceRequired);
      this.localBroadcastManager.d(intent);
   }
}
