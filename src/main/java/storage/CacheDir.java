/*
 * Resolves names to files inside one subfolder of a given cache directory, creating that subfolder
 * and any missing parents at construction. fileFor only builds the path and creates nothing on
 * disk.
 */
package storage;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDir {
    private final File dir;

    public CacheDir(File cacheDir, String dir) {
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        Intrinsics.checkNotNullParameter(dir, "dir");
        File file = new File(cacheDir.getPath(), dir);
        this.dir = file;
        file.mkdirs();
    }

    public final File fileFor(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new File(this.dir, name);
    }
}
