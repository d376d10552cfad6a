/*
 * Replaces AssetManager's native listing on API 34 and up so that each listed path is cut to its
 * first segment, with repeats dropped in first-seen order.
 */
package legal;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Test set-up (@Config shadows): AssetManager.list as on a device. Robolectric 4.18.1 lists every file below the
 * folder ("en-GB/termsofuse.html"); Android lists the folder's direct entries ("en-GB").
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowAssetListing extends ShadowArscAssetManager14 {
    @Implementation(minSdk = 34)
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // A LinkedHashSet keeps one entry per folder: "en-GB/a.html" and "en-GB/b.html" both give
        // "en-GB" once, in order.
        LinkedHashSet<String> entries = new LinkedHashSet<>();
        for (String entry : ShadowArscAssetManager14.nativeList(ptr, path)) {
            int slash = entry.indexOf('/');
            // An entry without a slash is a file directly in the listed folder and passes
            // unchanged.
            entries.add(slash < 0 ? entry : entry.substring(0, slash));
        }
        return entries.toArray(new String[0]);
    }
}
