/* Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging is not served by the registry at any version tried): members the app calls. */
package com.google.firebase.inappmessaging.model;

/** A campaign message: title, body and image; each may be missing. */
public class InAppMessage {
    private final Text title;
    private final Text body;
    private final ImageData imageData;

    public InAppMessage(Text title, Text body, ImageData imageData) {
        this.title = title;
        this.body = body;
        this.imageData = imageData;
    }

    public Text getTitle() {
        return title;
    }

    public Text getBody() {
        return body;
    }

    public ImageData getImageData() {
        return imageData;
    }
}
