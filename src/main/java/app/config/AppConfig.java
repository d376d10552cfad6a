package app.config;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.permission.PermissionManagerImpl;

/**
 * Process-wide holder reached through Companion. getInstance returns null until init or
 * setInstance has run.
 */
public final class AppConfig {

    private final String appVersion;

    private PermissionManagerImpl permissionConfig;

    private static AppConfig instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final AppConfig getInstance() {
            return AppConfig.instance;
        }

        /**
         * This is public, so any caller can replace the held instance or clear it with null.
         */
        public final void setInstance(AppConfig appConfig) {
            AppConfig.instance = appConfig;
        }

        /**
         * Each call builds a fresh config and replaces the held one. References taken earlier keep
         * the old permission manager.
         */
        public final void init(String appVersion, Function1 checkPermission, Function2 requestPermissionHandler) {
            Intrinsics.checkNotNullParameter(appVersion, "appVersion");
            Intrinsics.checkNotNullParameter(checkPermission, "checkPermission");
            Intrinsics.checkNotNullParameter(requestPermissionHandler, "requestPermissionHandler");
            setInstance(new AppConfig(appVersion, checkPermission, requestPermissionHandler, null));
        }
    }

    public AppConfig(String appVersion, Function1 checkPermission, Function2 requestPermissionHandler, DefaultConstructorMarker defaultConstructorMarker) {
        this(appVersion, checkPermission, requestPermissionHandler);
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final PermissionManagerImpl getPermissionConfig() {
        return this.permissionConfig;
    }

    private AppConfig(String appVersion, Function1 checkPermission, Function2 requestPermissionHandler) {
        this.appVersion = appVersion;
        this.permissionConfig = new PermissionManagerImpl(checkPermission, requestPermissionHandler);
    }
}
