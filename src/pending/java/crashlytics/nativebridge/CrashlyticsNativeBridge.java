/*
 * Stands in for a native crash handler that may become available later through a DeferredProvider.
 * Until the provider delivers, queries answer with defaults: no files, not available and no
 * session. Once it delivers, the handler is stored in an atomic reference and these queries are
 * forwarded to it. Opening a session is queued on the provider instead, so it runs once the
 * component arrives.
 */
package crashlytics.nativebridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import deferred.DeferredProvider;
import osinfo.ReportData;
import osinfo.SessionSettings;

public final class CrashlyticsNativeBridge implements NativeCrashHandler {
    private final DeferredProvider nativeComponentProvider;

    private static final NativeSessionFiles noOpNativeFiles = new NoOpNativeFiles();

    /**
     * Null until the provider's callback fires. Each method reads it once, so a concurrent set
     * cannot swap the handler partway through a call.
     */
    private final AtomicReference<NativeCrashHandler> nativeComponent = new AtomicReference<NativeCrashHandler>(null);

    public CrashlyticsNativeBridge(DeferredProvider deferredComponentProvider) {
        this.nativeComponentProvider = deferredComponentProvider;

        deferredComponentProvider.whenAvailable(provider -> {
            CrashlyticsLogger.getLogger().debug("Crashlytics native component now available.");
            this.nativeComponent.set((NativeCrashHandler) provider.get());
        });
    }

    @Override
    @NonNull
    public NativeSessionFiles getNativeFiles(@NonNull String sessionId) {
        NativeCrashHandler handler = nativeComponent.get();
        // Before the native component arrives, callers get a shared stub whose getters all return
        // null.
        return handler == null ? noOpNativeFiles : handler.getNativeFiles(sessionId);
    }

    @Override
    public boolean isAvailable() {
        NativeCrashHandler handler = nativeComponent.get();
        return handler != null && handler.isAvailable();
    }

    @Override
    public boolean hasSession(@NonNull String sessionId) {
        NativeCrashHandler handler = nativeComponent.get();
        return handler != null && handler.hasSession(sessionId);
    }

    @Override
    public void openSession(String sessionId, String sessionInitialDirPath, long sessionId2, SessionSettings sessionSettings) {
        CrashlyticsLogger.getLogger().info("Deferring native open session: " + sessionId);
        // Goes through the provider rather than nativeComponent, so a session opened before the
        // component loads is still passed on once it does.
        nativeComponentProvider.whenAvailable(provider -> ((NativeCrashHandler) provider.get()).openSession(sessionId, sessionInitialDirPath, sessionId2, sessionSettings));
    }

    private static final class NoOpNativeFiles implements NativeSessionFiles {
        @Override
        @Nullable
        public File getBinaryImagesFile() {
            return null;
        }

        @Override
        @Nullable
        public File getMetadataFile() {
            return null;
        }

        @Override
        @Nullable
        public File getSessionFile() {
            return null;
        }

        @Override
        @Nullable
        public ReportData.FrameworkInfo getFrameworkInfo() {
            return null;
        }

        @Override
        @Nullable
        public File getAppFile() {
            return null;
        }

        @Override
        @Nullable
        public File getDeviceFile() {
            return null;
        }

        @Override
        @Nullable
        public File getMinidumpFile() {
            return null;
        }
    }
}
