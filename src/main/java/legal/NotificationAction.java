/*
 * Maps each constant to a fixed string key; LegalBroadcaster uses the NOTIFICATION_ keys as Intent
 * actions and the EXTRA_ keys as extra names, so sender and receiver must read the same constant's
 * key.
 */
package legal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationAction {
    NOTIFICATION_LEGAL_INFO_PACKAGE_LIST_FETCHED("com.ixtatia.taldavik.service.TALDAVIKService.notification_legal_info_package_list_fetched"),
    EXTRA_LEGAL_INFO_PACKAGE_LIST("com.ixtatia.taldavik.service.TALDAVIKService.extra_legal_info_package_list"),
    NOTIFICATION_UPDATE_CHECK_COMPLETED("com.ixtatia.taldavik.service.TALDAVIKService.notification_update_check_completed"),
    EXTRA_ACCEPTANCE_REQUIRED("com.ixtatia.taldavik.TALDAVIKNotificationReceiver.extra_acceptance_required"),
    NOTIFICATION_SHOW_LOADING_SCREEN("com.ixtatia.taldavik.service.TALDAVIKService.show_loading_screen"),
    NOTIFICATION_HIDE_LOADING_SCREEN("com.ixtatia.taldavik.service.TALDAVIKService.hide_loading_screen"),
    NOTIFICATION_TOU_ACCEPTED("com.ixtatia.taldavik.service.TALDAVIKService.tou_accepted");

    /**
     * Holds the constants in declaration order as an EnumEntries list built from values().
     */
    private static final EnumEntries<NotificationAction> LOOKUP = EnumEntriesKt.enumEntries(values());
    private final String key;

    NotificationAction(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
