/*
 * Reads a file resource's text through the resource-content function held by the current
 * BluetoothSession instance. If there is no session, or the session has no such function, the
 * method throws IllegalArgumentException instead of returning null.
 */
package app.bytes;

import app.bluetooth.session.BluetoothSession;
import app.resources.FileResource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceLookupKt {
    public static final String readResource(FileResource fileResource) {
        Function1 resourceContent;
        Intrinsics.checkNotNullParameter(fileResource, "fileResource");
        BluetoothSession instance = BluetoothSession.Companion.getInstance();
        if (instance != null) {
            resourceContent = instance.getResourceContent();
        } else {
            resourceContent = null;
        }
        // Both a missing session and a missing function arrive here as null and end in the
        // exception below.
        if (resourceContent != null) {
            return (String) resourceContent.invoke(fileResource);
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
