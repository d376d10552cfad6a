package app.ui.screen;

import java.util.List;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.permission.PermissionState;
import app.permission.PermissionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o0.H0_2;
import o0.T0_2;
import ui.component.ButtonKt;
import ui.component.CardKt;
import ui.component.PermissionStateView;

/**
 * Composable UI of Permission screen.
 */
public abstract class PermissionScreenKt {

    /**
     * Card with one row per permission in uiState, followed by a button. $default bits 2 and 4
     * mark onPermissionClick and onButtonClick as omitted. For example, $default = 6 replaces both
     * with no-op actions, while 0 keeps the caller's.
     */
    public static final void PermissionScreen(
            PermissionView.PermissionUiState uiState,
            Function1 onPermissionClick,
            Function0 onButtonClick,
            Composer $composer,
            int $changed,
            int $default
    ) {
        Intrinsics.g(uiState, "uiState");

        Composer composer = $composer.t(-1430982130);

        // Bit 2 stands for the second parameter and bit 4 for the third. uiState has no default,
        // so bit 1 is never tested.
        Function1 onPermissionClick2 = ($default & 2) != 0 ? NoopItemAction.INSTANCE : onPermissionClick;
        Function0 onButtonClick2 = ($default & 4) != 0 ? NoopAction.INSTANCE : onButtonClick;
        if (ComposerKt.G()) {
            ComposerKt.S(-1430982130, $changed, -1, "com.example.app.ui.screen.PermissionScreen (PermissionScreen.kt:31)");
        }

        // Card body. super(3) gives Lambda the arity of the card scope, composer and change bits.
        final class PermissionCardContent extends Lambda implements Function3 {
            PermissionCardContent() {
                super(3);
            }

            public final void renderContent(c0.h_2 $this$Card,
                                            Composer $composer, int $changed
            ) {
                Intrinsics.g($this$Card, "$this$Card");

                if (($changed & 0xE) == 0) {
                    $changed |= $composer.T($this$Card) ? 4 : 2;
                }
                // 0x5B keeps bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4 alone. Only that
                // pattern, with $composer.w() agreeing, skips the body.
                if (($changed & 0x5B) == 18 && $composer.w()) {
                    $composer.C();
                } else {
                    if (ComposerKt.G()) {
                        ComposerKt.S(742921854, $changed, -1, "com.example.app.ui.screen.PermissionScreen.<anonymous> (PermissionScreen.kt:44)");
                    }

                    Modifier permissionStatesModifier = c0.h_2.c($this$Card, PaddingKt.l(Y.Q_2.d(Modifier.Companion, Y.Q_2.a(0, $composer, 0, 1), false, null, false, 14, null), 0.0F, o1.h_2.l(20), 0.0F, 0.0F, 13, null), 1.0F, false, 2, null);
                    // The four e calls and v() in this block are closed by the four P calls and
                    // one Q after the loop. Keep them matched one for one.
                    $composer.e(-483455358);
                    MeasurePolicy measurePolicy = c0.g_2.a(c0.b_2.a.h(), A0.b_2.a.i(), $composer, 0);

                    $composer.e(-1323940314);
                    int compositeKeyHash = ComposablesKt.a($composer, 0);
                    o0.w_2 localMap = $composer.H();


                    ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
                    Function0 constructor2 = constructor.a();
                    Function3 materializerOf = LayoutKt.c(permissionStatesModifier);


                    if ($composer.y() == null) {
                        ComposablesKt.c();
                    }
                    $composer.v();

                    if ($composer.p()) {
                        $composer.D(constructor2);
                    } else {
                        $composer.J();
                    }
                    Composer updater = Updater.a($composer);
                    Updater.c(updater, measurePolicy, constructor.e());
                    Updater.c(updater, localMap, constructor.g());
                    Function2 setCompositeKeyHash = constructor.b();
                    if (updater.p() || !Intrinsics.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
                        updater.K(Integer.valueOf(compositeKeyHash));
                        updater.j(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializerOf.h(T0_2.a(T0_2.b($composer)), $composer, 0);

                    $composer.e(2058660585);
                    c0.i_2 columnScope = c0.i_2.a;
                    $composer.e(30154963);

                    // Rows follow the list order, and an empty list leaves only the button. Each
                    // row's lambda captures its own p, so a tap reports that row's permission.
                    for (PermissionState p : (List<PermissionState>) uiState.getPermissions()) {
                        PermissionStateView.show(PaddingKt.l(Modifier.Companion, 0.0F, 0.0F, 0.0F, o1.h_2.l(24), 7, null), p, () -> {
                            onPermissionClick2.i(p);
                            return Unit.a;
                        }, $composer, 70, 0);
                    }
                    $composer.P();

                    $composer.P();
                    $composer.Q();
                    $composer.P();
                    $composer.P();

                    // Shown whatever the list holds, and enabled exactly when isButtonDisabled()
                    // is false.
                    ButtonKt.Button(
                            PaddingKt.l(Modifier.Companion, 0.0F, 0.0F, 0.0F, o1.h_2.l(24), 7, null), onButtonClick2, !uiState.isButtonDisabled(),
                            PermissionScreenComposables.INSTANCE.getButtonLambda(), $composer, 3078, 0);
                    if (ComposerKt.G()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object h(Object o, Object o2, Object o3) {
                renderContent((c0.h_2) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.a;
            }
        }

        // 742921854 must equal the key used in ComposerKt.S inside PermissionCardContent.
        CardKt.Card(
                false,
                false,
                PermissionScreenComposables.INSTANCE.getCardLambda(),
                ComposableLambdaKt.b(
                        composer, 742921854, true, new PermissionCardContent()
                ), composer, 3456, 3);
        if (ComposerKt.G()) {
            ComposerKt.R();
        }

        // The rerun reuses the already resolved callbacks and the original $default, so any
        // defaulted slot gets the same no-op object again.
        ScopeUpdateScope scopeUpdateScope = composer.A();
        if (scopeUpdateScope != null) {
            final class PermissionScreenRetry extends Lambda implements Function2 {
                PermissionScreenRetry() {
                    super(2);
                }

                public final void rerender(Composer $composer, int $force) {
                    PermissionScreenKt.PermissionScreen(uiState, onPermissionClick2, onButtonClick2, $composer, H0_2.a($changed | 1), $default);
                }

                @Override
                public Object r(Object o, Object o2) {
                    rerender((Composer) o, ((Number) o2).intValue());
                    return Unit.a;
                }
            }

            scopeUpdateScope.a(new PermissionScreenRetry());
        }
    }
}
