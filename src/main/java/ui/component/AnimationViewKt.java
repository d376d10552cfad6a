/*
 * Plays a looping Lottie animation picked by a status string. AnimationView maps the string to a
 * raw resource id through animationForStatus, loads that composition, animates its progress, and
 * gives LottieAnimation a lambda that reads the progress through getProgress. An unknown status
 * draws nothing and returns early. Both exits close the restart group and register a lambda that
 * calls AnimationView again with the same name, modifier and flags.
 */
package ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.resources.FileIds;
import bridge.UiBridges;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class AnimationViewKt {
    public static final void AnimationView(final String name, final Modifier modifier, Composer composer, final int changed) {
        // Both checks throw on null before the restart group is opened, so a failed check leaves
        // no group unbalanced.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer2 = composer.startRestartGroup(-1441334337);
        int dirty;
        // Each parameter has a three-bit slot in changed: name uses 0xe and modifier 0x70. A zero
        // slot gives no answer, so the composer is asked; 4 or 32 records a value that differs, 2
        // or 16 one that matches.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer2.changed(name) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        // The mask 0x5b keeps bit 0, the 2 and 8 bits of the name slot and the 16 and 64 bits of
        // the modifier slot. Only 18 (2 | 16) lets a skipping composer reuse the last output. For
        // example, a name reported as 4 masks to 0, so the body runs.
        if ((dirty & 0x5b) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1441334337, dirty, -1, "com.example.app.ui.component.AnimationView (AnimationView.kt:14)");
            }
            // This is null for every status except the two handled strings, including an empty
            // one.
            Integer animation = AnimationViewKt.animationForStatus(name);
            // The restart group is still open here, so this path must end it and register its own
            // restart lambda before returning. LottieAnimation is never called on this path.
            if (animation == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = composer2.endRestartGroup();
                if (scope != null) {
                    final class MissingAnimationRestart extends Lambda implements Function2 {
                        MissingAnimationRestart() {
                            super(2);
                        }

                        public final void invoke(Composer composer3, int i) {
                            AnimationViewKt.AnimationView(name, modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        }

                        @Override
                        public Object invoke(Object object, Object object2) {
                            invoke((Composer) object, ((Number) object2).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    scope.updateScope(new MissingAnimationRestart());
                }
                return;
            }
            // The result's value is null until the composition has loaded, and readComposition
            // passes that null on.
            LottieCompositionResult composition = RememberLottieCompositionKt.rememberLottieComposition(UiBridges.RawRes(animation), null, null, null, null, null, composer2, 0, 62);
            // Integer.MAX_VALUE is the iteration count, the value Lottie uses to repeat forever.
            // The mask 958 leaves only bits 0 and 6 clear, which are the composition and iteration
            // positions. The false and 0.0F placeholders therefore give way to the library's
            // defaults.
            final LottieAnimationState lottieAnimationState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(AnimationViewKt.readComposition(composition), false, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, composer2,
                    1572872, 958);
            LottieComposition composition2 = AnimationViewKt.readComposition(composition);
            // The provider is rebuilt only when the state object changes or nothing is stored yet.
            // Otherwise the same lambda is reused.
            composer2.startReplaceableGroup(-1937893451);
            boolean stateChanged = composer2.changed(lottieAnimationState);
            Object remembered = composer2.rememberedValue();
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                final class ProgressProvider extends Lambda implements Function0 {
                    ProgressProvider() {
                        super(0);
                    }

                    @Override
                    public final Float invoke() {
                        // Progress is read only when LottieAnimation invokes this lambda, not
                        // while AnimationView composes.
                        return AnimationViewKt.getProgress(lottieAnimationState);
                    }
                }
                remembered = new ProgressProvider();
                composer2.updateRememberedValue(remembered);
            }
            Function0 progress = (Function0) remembered;
            composer2.endReplaceableGroup();
            // Shifting dirty left by 3 and masking with 0x380 moves the modifier slot from bits
            // 4-6 to bits 7-9, LottieAnimation's third-parameter slot. For example, 32 becomes
            // 256. The added 8 sets a bit in the composition's slot.
            LottieAnimationKt.LottieAnimation(composition2, progress, modifier, false, false, false, null, false, null, null, null, false, false, null, null, false,
                    composer2, dirty << 3 & 0x380 | 8, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both a skipped run and a full run reach this point. The restart lambda passes the
        // original flags with bit 0 set, through updateChangedFlags.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class AnimationViewRestart extends Lambda implements Function2 {
                AnimationViewRestart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int i) {
                    AnimationViewKt.AnimationView(name, modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object object, Object object2) {
                    invoke((Composer) object, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new AnimationViewRestart());
        }
    }

    private static final LottieComposition readComposition(LottieCompositionResult result) {
        return (LottieComposition) result.getValue();
    }

    private static final float readProgress(LottieAnimationState state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final float getProgress(LottieAnimationState state) {
        return AnimationViewKt.readProgress(state);
    }

    /**
     * Matching is exact string equality, so any difference in case or spacing yields null.
     */
    private static final Integer animationForStatus(String status) {
        if (Intrinsics.areEqual(status, "bt_safe_connection")) {
            return Integer.valueOf(FileIds.btSafeConnection);
        }
        if (Intrinsics.areEqual(status, "bt_looking_for_vehicle")) {
            return Integer.valueOf(FileIds.btLookingForVehicle);
        }
        return null;
    }
}
