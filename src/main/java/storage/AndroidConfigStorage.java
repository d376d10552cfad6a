/*
 * Stores named configuration texts as UTF-8 files in a "configs" folder under the app's cache
 * directory, which is created when the storage is built. Reads and writes resolve their file
 * through CacheDir.fileFor. Any failure during file access is logged and reported as null or false
 * rather than thrown.
 */
package storage;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import logging.Logs;

public final class AndroidConfigStorage implements ConfigStorage {
    public static final Companion Companion = new Companion(null);
    private final CacheDir configDir;

    public AndroidConfigStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File cacheDir = context.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        this.configDir = new CacheDir(cacheDir, "configs");
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // storage.ConfigStorage
    public String read(String name) {
        // This check sits outside the try, so a null name throws instead of returning null, while
        // a missing or unreadable file returns null.
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            return FilesKt.readText(this.configDir.fileFor(name), Charsets.UTF_8);
        } catch (Throwable e) {
            Logs.error("AndroidStorage", "Can't get file content for " + name, e);
            return null;
        }
    }

    @Override // storage.ConfigStorage
    public boolean write(String content, String name) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            // writeText replaces any existing content of the file rather than appending to it.
            FilesKt.writeText(this.configDir.fileFor(name), content, Charsets.UTF_8);
            return true;
        } catch (Throwable th) {
            Logs.error("AndroidStorage", "Can't write content for file " + name, th);
            return false;
        }
    }
}
