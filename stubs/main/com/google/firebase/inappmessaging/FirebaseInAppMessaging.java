/* Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging is not served by the registry at any version tried): members the app calls. */
package com.google.firebase.inappmessaging;

/**
 * Keeps the display the app registers and its suppression setting. The stand-in has no campaign
 * server: a test hands a campaign message to the registered display with InAppCampaigns.deliver.
 */
public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging instance = new FirebaseInAppMessaging();

    private FirebaseInAppMessaging() {
    }

    private boolean messagesSuppressed;
    private FirebaseInAppMessagingDisplay display;

    /**
     * Needs no FirebaseApp, unlike the library, whose getInstance throws when the default app was
     * never initialized.
     */
    public static FirebaseInAppMessaging getInstance() {
        return instance;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        this.messagesSuppressed = suppressed;
    }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        this.display = display;
    }

    /** The registered display, unless messages are suppressed (read by InAppCampaigns). */
    FirebaseInAppMessagingDisplay activeDisplay() {
        return messagesSuppressed ? null : display;
    }
}
