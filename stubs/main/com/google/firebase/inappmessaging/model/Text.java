/* Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging is not served by the registry at any version tried): members the app calls. */
package com.google.firebase.inappmessaging.model;

/** A text of a message (title or body). */
public class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
