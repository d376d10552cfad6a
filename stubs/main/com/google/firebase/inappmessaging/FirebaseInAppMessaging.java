/* Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging is not served by the registry at any version tried): members the app calls. */
package com.google.firebase.inappmessaging;

/**
 * Keeps the display the app registers and its suppression setting. The stand-in has no campaign
 * server, so no message comes from it; the app's display is shown messages directly.
 */
public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging instance = new FirebaseInAppMessaging();

    private FirebaseInAppMessaging() {
    }

    private boolean messagesSuppressed;
    private FirebaseInAppMessagingDisplay display;

    public static FirebaseInAppMessaging getInstance() {
        return instance;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        this.messagesSuppressed = suppressed;
    }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        this.display = display;
    }
}
