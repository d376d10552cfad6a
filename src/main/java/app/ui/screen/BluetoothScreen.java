/*
 * Draws a card asking the user to turn on Bluetooth. The card holds a description text and a
 * clickable activate text that runs the caller's action. show follows Compose's restartable
 * pattern: it opens a restart group and derives dirty flags for the click argument. It then either
 * skips or builds the card, and registers a Restart lambda so the runtime can call show again. The
 * card body is a nested CardContent lambda that reads the resolved click action, and
 * BluetoothClickHandler wraps that action so the clickable modifier gets a remembered callback.
 * DefaultBluetoothAction stands in when the argument is defaulted.
 */
package app.ui.screen;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import app.resources.ResourceKeys;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.CardKt;
import ui.component.TextKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import bridge.UiBridges;

public abstract class BluetoothScreen {
    /**
     * Bit 0 of defaultFlags marks onActivateClick as defaulted. In changed and dirty, the bits
     * masked by 14 hold what is known about that argument.
     */
    public static final void show(Function0 onActivateClick, Composer composer, final int changed, final int defaultFlags) {
        Function0 action;
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(1556709392);
        int defaultAction = defaultFlags & 1;
        // Compose change flags for the click parameter
        if (defaultAction != 0) {
            // A defaulted argument gets 6 ORed in, which alone makes dirty & 11 equal 2, so a
            // defaulted call can be skipped unless the caller set bit 0 or bit 3.
            dirty = changed | 6;
            action = onActivateClick;
        } else if ((changed & 14) == 0) {
            action = onActivateClick;
            // The caller gave no info for the argument, so it is compared by instance: 4 if the
            // action object differs from last time, 2 if it is the same. Example: changed = 0 and
            // the same instance give dirty = 2, which passes the skip test below.
            dirty = (startRestartGroup.changedInstance(action) ? 4 : 2) | changed;
        } else {
            action = onActivateClick;
            dirty = changed;
        }
        // Runs the body unless the action is known unchanged (dirty & 11 == 2) and the composer
        // allows skipping.
        if ((dirty & 11) != 2 || !startRestartGroup.getSkipping()) {
            // The default is resolved only in this branch; the restart lambda passes defaultFlags
            // on, so a defaulted action is chosen again there.
            final Function0 clickAction = defaultAction != 0 ? DefaultBluetoothAction.instance : action;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1556709392, dirty, -1, "com.example.carlink.ui.screen.BluetoothScreen (BluetoothScreen.kt:24)");
            }
            final class CardContent extends Lambda implements Function3 {
                CardContent() {
                    super(3);
                }

                public final void invoke(ColumnScope Card, Composer composer2, int flags) {
                    Intrinsics.checkNotNullParameter(Card, "$this$Card");
                    // Skips the card body when flags & 81 equals 16 and skipping is allowed; the
                    // column scope itself is never compared here.
                    if ((flags & 81) != 16 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(396835968, flags, -1, "com.example.carlink.ui.screen.BluetoothScreen.<anonymous> (BluetoothScreen.kt:49)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The description uses padding values (0, Dp(20), 0, 0), the
                        // card-secondary colour and the body1 style.
                        Modifier descPadding = UiBridges.padding(companion, 0.0f, UiBridges.Dp(20), 0.0f, 0.0f);
                        TextStyle descStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody1();
                        TextKt.StringResourceText(ResourceKeys.INSTANCE.getBluetoothRequiredDescAndroid(), descPadding, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardSecondary(), composer2, 8), 0, descStyle, null, composer2, 56, 40);
                        Modifier padding = UiBridges.padding(UiBridges.padding(companion, 0.0f, UiBridges.Dp(8), 0.0f, 0.0f), 0.0f, 0.0f, 0.0f, UiBridges.Dp(24));
                        // The replaceable group keeps the remember slot at a fixed position among
                        // the card's slots.
                        composer2.startReplaceableGroup(-887563865);
                        boolean actionChanged = composer2.changed(clickAction);
                        Object rememberedValue = composer2.rememberedValue();
                        // A new BluetoothClickHandler is built only when clickAction differs from
                        // the one seen last time or nothing is stored yet. Otherwise the stored
                        // handler is reused, so the clickable modifier receives the same callback
                        // instance.
                        if (actionChanged || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new BluetoothClickHandler(clickAction);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer2.endReplaceableGroup();
                        // Clickable is enabled (true) and uses the remembered handler; the two
                        // null arguments are passed through as given.
                        Modifier clickable = UiBridges.clickable(padding, true, null, null, onClick);
                        TextStyle activateStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody1();
                        // The activate text uses the blue theme colour and carries both padding
                        // layers and the click handling.
                        TextKt.StringResourceText(ResourceKeys.INSTANCE.getBluetoothRequiredActivateAndroid(), clickable, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getBlue(), composer2, 8), 0, activateStyle, null, composer2, 8, 40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composerArg, Object flagsArg) {
                    invoke((ColumnScope) scope, (Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is wrapped by composableLambda under key 396835968, the same key
            // its trace uses, with tracking on.
            CardKt.Card(false, false, BluetoothScreenComposables.INSTANCE.getBluetoothTitleCard(), ComposableLambdaKt.composableLambda(startRestartGroup, 396835968, true, new CardContent()), startRestartGroup, 3456, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Hands the resolved action, which is the default instance when defaulted, to the
            // restart lambda.
            action = clickAction;
        } else {
            // Nothing relevant changed, so the runtime jumps past the stored card and action keeps
            // the raw argument.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means there is nothing to restart, so no Restart lambda is registered.
        if (endRestartGroup != null) {
            final Function0 restartAction = action;
            // Restarts this composable with the same arguments on recomposition
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Recomposes with the captured action. changed | 1 goes through
                    // updateChangedFlags, and defaultFlags is kept as is.
                    BluetoothScreen.show(restartAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
