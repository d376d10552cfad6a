/*
 * Builds one composable wrapper per app settings lambda singleton in the static initializer. Each
 * wrapper uses the key that its lambda passes to traceEventStart and is marked untracked with
 * false. Three wrappers have instance getters; the two preview wrappers are reached through their
 * public static fields.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppSettingsDetailComposables {
    public static Function3 appSettingsButtonLambda;
    public static Function3 appSettingsDetailCardLambda;
    public static Function2 appSettingsPreviewLambda;
    public static Function2 appSettingsScreenPreviewLambda;
    public static Function3 appSettingsHeaderLambda;
    public static final AppSettingsDetailComposables instance;

    static {
        // AppSettingsCardLambda reads getAppSettingsHeaderLambda through instance, so its first
        // access runs this initializer and the header wrapper is set before it is read.
        AppSettingsDetailComposables composables = new AppSettingsDetailComposables();
        instance = composables;

        appSettingsHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1626819146,
                false,AppSettingsHeaderLambda.INSTANCE);

        appSettingsDetailCardLambda= ComposableLambdaKt.composableLambdaInstance(-1662584625,false,AppSettingsCardLambda.INSTANCE);
        
        appSettingsButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1305723839,false, AppSettingsButtonLambda.INSTANCE);
        
        appSettingsPreviewLambda=ComposableLambdaKt.composableLambdaInstance(1162026579,false, AppSettingsPreviewLambda.INSTANCE);
        
        appSettingsScreenPreviewLambda = ComposableLambdaKt.composableLambdaInstance(609173147,false, AppSettingsScreenPreviewLambda.INSTANCE);
    }

    public final Function3 getAppSettingsHeaderLambda() {
        return appSettingsHeaderLambda;
    }

    public final Function3 getAppSettingsDetailCardLambda() {
        return appSettingsDetailCardLambda;
    }

    public final Function3 getAppSettingsButtonLambda() {
        return appSettingsButtonLambda;
    }
}
