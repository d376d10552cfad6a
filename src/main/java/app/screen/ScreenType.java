/*
 * Says how a screen is presented; getKey supplies the part of Screen.getKey after the underscore,
 * and isDialog decides Screen.isModal for every screen but BluetoothPush.
 */
package app.screen;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenType {
    Detail,
    Dialog,
    FadeOut,
    Push;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    /**
     * FadeOut gives "fadeOut", so SplashScreen's full key is "splashScreen_fadeOut".
     */
    public final String getKey() {
        switch (this) {
            case Detail:
                return "detail";
            case Dialog:
                return "dialog";
            case FadeOut:
                return "fadeOut";
            case Push:
                return "push";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * True only for Dialog; Detail, FadeOut and Push give false.
     */
    public final boolean isDialog() {
        switch (this) {
            case Detail:
                return false;
            case Dialog:
                return true;
            case FadeOut:
                return false;
            case Push:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
