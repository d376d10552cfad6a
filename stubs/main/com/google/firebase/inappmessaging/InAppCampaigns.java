/* Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging is not served by the registry at any version tried): the campaign side. */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * What the campaign server would send: a test delivers a message, which goes to the display the
 * app registered with FirebaseInAppMessaging (as the library does when a campaign triggers).
 */
public final class InAppCampaigns {
    private InAppCampaigns() {
    }

    /** Hands the message to the registered display; false when none is registered or messages are suppressed. */
    public static boolean deliver(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        FirebaseInAppMessagingDisplay display = FirebaseInAppMessaging.getInstance().activeDisplay();
        if (display == null) {
            return false;
        }
        display.displayMessage(message, callbacks);
        return true;
    }
}
