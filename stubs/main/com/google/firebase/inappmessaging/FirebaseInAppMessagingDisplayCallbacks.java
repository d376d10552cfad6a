/* Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging is not served by the registry at any version tried): members the app calls. */
package com.google.firebase.inappmessaging;

import com.google.android.gms.tasks.Task;

/** What a display reports back about a message it shows. */
public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingDismissType { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }

    /**
     * The library also declares impressionDetected, messageClicked and displayErrorEncountered.
     */
    Task<Void> messageDismissed(InAppMessagingDismissType dismissType);
}
