/*
 * Draws the pairing card: a description sentence with the device name in bold, a connection
 * animation, an optional status line and a bottom spacer. PairingScreen reads everything from
 * uiState and hands the card body to CardKt.Card as a composable lambda. It then registers a retry
 * lambda so the runtime can call it again with the same state. createDescString builds the styled
 * sentence through buildDescString, which wraps its work in its own replaceable group. Each start
 * call here is paired with an end call on every path, and they must stay balanced in the order
 * shown.
 */
package app.ui.screen;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import app.device.DeviceScreen;
import app.device.UiDevice;
import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.TextFontFaces;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.FontResourceKt;
import app.ui.util.StringResourceKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.component.AnimationViewKt;
import ui.component.CardKt;
import ui.component.TextKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import bridge.ScreenBridges;
import bridge.UiBridges;

/**
 * Composable UI of Pairing screen.
 */
public abstract class PairingScreenKt {

    /**
     * $changed carries the caller's change flags; they go to tracing and, with bit 0 set, to the
     * retry lambda.
     */
    public static final void PairingScreen(
            DeviceScreen.UiState uiState,
            Composer $composer,
            int $changed
    ) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");

        // The fixed key lets the runtime match this group to its earlier state across
        // recompositions; endRestartGroup near the end closes it.
        Composer composer = $composer.startRestartGroup(-205677483);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-205677483, $changed, -1, "com.example.app.ui.screen.PairingScreen (PairingScreen.kt:34)");
        }

        // This is the card body, run by the card in its column scope; it reads uiState captured
        // from the enclosing call.
        final class PairingCardContent extends Lambda implements Function3 {
            PairingCardContent() {
                super(3);
            }

            public final void renderContent(ColumnScope $this$Card,
                                            Composer $composer, int $changed
            ) {
                String name;

                Intrinsics.checkNotNullParameter($this$Card, "$this$Card");

                // When $changed & 0xE is zero, the caller said nothing about the scope, so the
                // composer is asked: 4 means changed and 2 means unchanged. For example, $changed
                // = 0 with an unchanged scope becomes 2.
                if (($changed & 0xE) == 0) {
                    $changed |= $composer.changed($this$Card) ? 4 : 2;
                }

                // 0x5B keeps bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4 alone. Only then, and
                // if $composer.getSkipping() also agrees, does $composer.skipToGroupEnd() replace the whole body.
                if (($changed & 0x5B) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1526895419, $changed, -1, "com.example.app.ui.screen.PairingScreen.<anonymous> (PairingScreen.kt:44)");
                    }

                    Modifier textModifier = UiBridges.padding(Modifier.Companion, 0.0F, UiBridges.Dp(20), 0.0F, 0.0F);

                    // Both text pieces come from resources, resolved with the Android context read
                    // from the composition.
                    String leadString = StringResourceKt.resolveString(ResourceKeys.INSTANCE.getPairingDescLeading(), (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    UiDevice device = uiState.getDevice();
                    // A missing device and a missing name both give an empty bold part. The
                    // sentence still renders, and its leading and trailing text are then separated
                    // by two spaces, since " " + "" + " " is "  ".
                    if (device == null || (name = device.getName()) == null) {
                        name = "";
                    }
                    String endString = StringResourceKt.resolveString(ResourceKeys.INSTANCE.getPairingDescTrailing(), (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));

                    TextKt.Text(
                            PairingScreenKt.createDescString(leadString, name, endString, $composer, 0), textModifier,
                            0L, null, 0, null, null, $composer, 48, 124);

                    Modifier animationModifier = UiBridges.height(Modifier.Companion, UiBridges.Dp(143.5F));
                    // The animation and the optional state text use the same value from
                    // Alignment.Companion.e(), so they line up with each other.
                    Modifier centeredAnimationModifier = $this$Card.align(animationModifier, Alignment.Companion.getCenterHorizontally());

                    AnimationViewKt.AnimationView(
                            "bt_safe_connection",
                            UiBridges.padding(UiBridges.padding(centeredAnimationModifier, 0.0F, UiBridges.Dp(32), 0.0F, UiBridges.Dp(8)), 0.0F, UiBridges.Dp(16)),
                            $composer, 6);

                    StringResource communicationState = uiState.getCommunicationState();
                    // This call and $composer.endReplaceableGroup() below surround the optional text, so the calls
                    // around it are the same whether or not communicationState is null.
                    $composer.startReplaceableGroup(2105232278);

                    if (communicationState != null) {
                        Modifier it = UiBridges.padding($this$Card.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally()), 0.0F, UiBridges.Dp(8), 0.0F, 0.0F);
                        // The status text takes the theme's tertiary card color and the body1
                        // style of the current MaterialTheme.
                        TextStyle style = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBody1();

                        TextKt.StringResourceText(communicationState, it, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardTertiary(), $composer, 8), 0, style, null, $composer, 8, 40);
                        Unit unit = Unit.INSTANCE;
                    }
                    $composer.endReplaceableGroup();

                    // The 24 dp spacer ends the card body whether or not the status text was
                    // shown.
                    SpacerKt.Spacer(UiBridges.height(Modifier.Companion, UiBridges.Dp(24)), $composer, 6);


                    // Tracing ends only when it was started above, so start and end events stay
                    // paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                // The third argument must be a Number; its int value becomes the change flags.
                renderContent((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }

        // The body lambda is keyed -1526895419, the same key the body traces with; the leading
        // arguments and PairingScreenSingletons2's lambda fill the card's other parameters.
        CardKt.Card(
                false,
                false,
                PairingScreenSingletons2.INSTANCE.getPairingCardLambda(),
                ComposableLambdaKt.composableLambda(
                        composer, -1526895419, true, new PairingCardContent()
                ), composer, 3456, 3);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope gets a lambda that calls PairingScreen again with the same uiState.
        // $changed | 1 sets bit 0 before RecomposeScopeImplKt.a receives it.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();

        // With no scope returned, no retry is registered.
        if (scopeUpdateScope != null) {
            final class PairingScreenRetry extends Lambda implements Function2 {
                PairingScreenRetry() {
                    super(2);
                }

                public final void rerender(Composer $composer, int $force) {
                    // $force is ignored; the flags always come from the first call's $changed, so
                    // each rerun passes the same value.
                    PairingScreenKt.PairingScreen(uiState, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    rerender((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScope.updateScope(new PairingScreenRetry());
        }
    }


    /**
     * Creates annotated string used as a short description text.
     *
     * @param leadingText the text which will be before bold text
     * @param boldText    the text which will be weighted to bold
     * @param endingText  the text after bold text
     * @param $composer   the current composer
     * @param $changed    the changed flags
     *
     * @return the annotated description
     */
    public static final AnnotatedString createDescString(String leadingText, String boldText, String endingText, Composer $composer, int $changed) {
        // Passes straight through to the private builder with the same composer and flags.
        return buildDescString(leadingText, boldText, endingText, $composer, $changed);
    }


    private static final AnnotatedString buildDescString(String leadingText, String boldText, String endingText, Composer $composer, int $changed) {
        // Matched by $composer.endReplaceableGroup() just before the return. Both must run on every path, so no
        // early return may go between them.
        $composer.startReplaceableGroup(-1779359046);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1779359046, $changed, -1, "com.example.app.ui.screen.createDescString (PairingScreen.kt:87)");
        }

        SpanStyle defaultTextStyle;
        SpanStyle boldTextStyle;

        // 16 is only the starting capacity; longer text grows the buffer.
        AnnotatedString.Builder $this$buildAnnotatedString = new AnnotatedString.Builder(16);

        // This paragraph style is pushed first and never popped, so it spans all three pieces of
        // the sentence.
        $this$buildAnnotatedString.pushStyle(ScreenBridges.ParagraphStyle(ScreenBridges.TextAlignUnspecified(), ScreenBridges.TextDirectionUnspecified(), TextUnitKt.getSp(21), null, null, null, ScreenBridges.LineBreakParagraph(), ScreenBridges.HyphensUnspecified(), null));

        long width = TextUnitKt.getSp(16);
        TextFontFaces fonts = TextFontFaces.INSTANCE;
        FontFamily fontFamily = FontResourceKt.fontFamilyResource(fonts.getRegularFont(), $composer, 8);
        defaultTextStyle = ScreenBridges.SpanStyle(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardSecondary(), $composer, 8), width, null, null, null, fontFamily, null, ScreenBridges.TextUnitUnspecified(), null, null, null, UiBridges.ColorUnspecified(), null, null, null, null);

        // merge keeps every field of the regular style and replaces only the fields the second
        // style sets. Color and sizes are unspecified there, so only the font family changes, and
        // the bold part keeps the 16 sp size and the secondary color.
        boldTextStyle = defaultTextStyle.merge(ScreenBridges.SpanStyle(UiBridges.ColorUnspecified(), ScreenBridges.TextUnitUnspecified(), null, null, null, FontResourceKt.fontFamilyResource(fonts.getBoldFont(), $composer, 8), null, ScreenBridges.TextUnitUnspecified(), null, null, null, UiBridges.ColorUnspecified(), null, null, null, null));

        // Styles are pushed and never popped, so they stack; endingText gets the regular font
        // again because the last default style sets its own family over the bold one.
        $this$buildAnnotatedString.pushStyle(defaultTextStyle);
        $this$buildAnnotatedString.append(leadingText);
        $this$buildAnnotatedString.pushStyle(boldTextStyle);
        // The spaces around the bold text separate it from its neighbours; for example "Pair with"
        // + " Phone " + "now" reads "Pair with Phone now".
        $this$buildAnnotatedString.append(" " + boldText + " ");
        $this$buildAnnotatedString.pushStyle(defaultTextStyle);
        $this$buildAnnotatedString.append(endingText);

        AnnotatedString modifier = $this$buildAnnotatedString.toAnnotatedString();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        $composer.endReplaceableGroup();

        return modifier;
    }
}
