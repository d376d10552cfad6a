/* Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging is not served by the registry at any version tried): members the app calls. */
package com.google.firebase.inappmessaging.model;

/** The image of a message, by URL. */
public class ImageData {
    private final String imageUrl;

    public ImageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
