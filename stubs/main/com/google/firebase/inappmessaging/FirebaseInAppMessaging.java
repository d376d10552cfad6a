/* Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging is not served by the registry at any version tried): members the app calls. */
package com.google.firebase.inappmessaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * Hands campaign messages to the registered display unless messages are suppressed. The stand-in
 * has no campaign server: messages come through deliver (what a test shows it).
 */
public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging instance = new FirebaseInAppMessaging();

    private FirebaseInAppMessaging() {
    }

    private boolean messagesSuppressed;
    private FirebaseInAppMessagingDisplay display;
    private FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType lastDismissType;

    public static FirebaseInAppMessaging getInstance() {
        return instance;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        this.messagesSuppressed = suppressed;
    }

    public boolean areMessagesSuppressed() {
        return messagesSuppressed;
    }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        this.display = display;
    }

    /** Shows a message on the registered display; false when suppressed or no display is set. */
    public boolean deliver(InAppMessage message) {
        if (messagesSuppressed || display == null) {
            return false;
        }
        lastDismissType = null;
        display.displayMessage(message, dismissType -> {
            lastDismissType = dismissType;
            Task<Void> done = Tasks.forResult(null);
            return done;
        });
        return true;
    }

    /** How the last delivered message was dismissed, null while it shows. */
    public FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType getLastDismissType() {
        return lastDismissType;
    }
}
