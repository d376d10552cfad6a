package app.bytes;

import app.bluetooth.session.BluetoothSession;
import app.resources.FileResource;

public abstract class ResourceLookupKt {
    public static final String readResource(FileResource fileResource) {
        w9.l_2 resourceContent;
        x9.t_2.g(fileResource, "fileResource");
        BluetoothSession instance = BluetoothSession.Companion.getInstance();
        if (instance != null) {
            resourceContent = instance.getResourceContent();
        } else {
            resourceContent = null;
        }
        if (resourceContent != null) {
            return (String) resourceContent.i(fileResource);
        }
        // Fails both when no session instance exists and when the session has no resource content,
        // so callers cannot tell the two cases apart.
        throw new IllegalArgumentException("Required value was null.");
    }
}
