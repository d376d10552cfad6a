/*
 * Turns an AnnotatedString, a plain String, a StringResource or a FormattedResource into one call
 * to UiBridges.Text with ellipsis overflow. The AnnotatedString and String overloads of Text track
 * per-parameter change bits and can skip recomposition. StringResourceText and
 * Text(FormattedResource) resolve their defaults and the text on every run and never skip.
 * AnnotatedText, StringText and ResourceText forward to the method with the same parameter list.
 * Each of the four composing methods registers a restart lambda that calls the same method again
 * with the values it resolved.
 */
package ui.component;

import bridge.UiBridges;

import android.content.Context;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import app.resources.FormattedResource;
import app.resources.KeyMapping;
import app.resources.StringResource;
import app.ui.util.ResourceResolverKt;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public abstract class TextKt {
    /**
     * Defaults bits: 1 text, 2 modifier, 4 color, 8 inlineContent, 0x10 maxLines, 0x20 style, 0x40
     * textAlign. In changed, bit 0 forces a rerun and parameter i owns the three bits starting at
     * 3i+1, holding 2 for unchanged, 4 for changed or 6 for static.
     */
    public static final void Text(AnnotatedString text, Modifier modifier, long color, Map inlineContent,
            int maxLines, TextStyle style, TextAlign textAlign, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1124000873);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(color) ? 256 : 128;
        }
        int inlineContentDefault = defaults & 8;
        // inlineContent is never compared. An omitted map only marks its slot (0x400) as
        // unchanged. A supplied map keeps whatever the caller put in the slot, and the skip test
        // below refuses that case anyway.
        if (inlineContentDefault != 0) {
            dirty |= 0x400;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(maxLines) ? 16384 : 8192;
        }
        TextStyle currentStyle;
        // When the caller leaves the style slot uncertain, a supplied style is compared. An
        // omitted one is flagged unchanged (65536) without comparison, since the style actually
        // used is read from LocalTextStyle later.
        if ((0x70000 & changed) == 0) {
            int styleFlag;
            if ((defaults & 0x20) == 0) {
                currentStyle = style;
                if (restartComposer.changed(style)) {
                    styleFlag = 131072;
                } else {
                    styleFlag = 65536;
                }
            } else {
                currentStyle = style;
                styleFlag = 65536;
            }
            dirty |= styleFlag;
        } else {
            currentStyle = style;
        }
        int textAlignDefault = defaults & 0x40;
        TextAlign currentTextAlign;
        if (textAlignDefault != 0) {
            dirty |= 0x180000;
            currentTextAlign = textAlign;
        } else if ((0x380000 & changed) == 0) {
            currentTextAlign = textAlign;
            dirty |= restartComposer.changed(textAlign) ? 1048576 : 524288;
        } else {
            currentTextAlign = textAlign;
        }
        Map currentInlineContent;
        // Skips only when inlineContent was omitted, all seven slots mask down to unchanged and
        // bit 0 is clear. 599186 is 2 placed in each slot (bits 1, 4, 7, 10, 13, 16, 19). A static
        // slot such as 0x30 still passes because its middle bit lies outside the 0x2db6db mask.
        if (inlineContentDefault == 8 && (0x2db6db & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            currentInlineContent = inlineContent;
        } else {
            // Defaults are resolved inside a defaults group. When a restart (bit 0 of changed)
            // finds that group still valid, skipToGroupEnd keeps it. The arguments, already
            // resolved by the restart lambda, are then used as they arrive.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // A style taken from LocalTextStyle is not a caller argument, so its change
                    // bits are cleared to uncertain before being forwarded; this is also done on
                    // the restart path to keep both runs consistent.
                    dirty &= ~0x70000;
                }
                currentInlineContent = inlineContent;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (colorDefault != 0) {
                    color = UiBridges.ColorUnspecified();
                }
                if (inlineContentDefault != 0) {
                    currentInlineContent = MapsKt.emptyMap();
                } else {
                    currentInlineContent = inlineContent;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x20) != 0) {
                    currentStyle = (TextStyle) restartComposer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
                    dirty &= ~0x70000;
                }
                if (textAlignDefault != 0) {
                    currentTextAlign = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1124000873, dirty, -1, "com.example.app.ui.component.Text (Text.kt:92)");
            }
            // The first change word keeps text, modifier and color in place (dirty & 0x3fe) and
            // moves textAlign from bits 19-21 to 28-30, the slot of the tenth argument. The second
            // word moves maxLines from bits 13-15 to 10-12 and style from 16-18 to 22-24. The
            // constant 0x40030 adds fixed flags for the overflow and inlineContent arguments.
            UiBridges.Text(text, currentModifier, color, 0L, null, null, null, 0L, null, currentTextAlign, 0L,
                    UiBridges.TextOverflowEllipsis(), false, maxLines, 0, currentInlineContent, null, currentStyle,
                    restartComposer, dirty & 0x3fe | dirty << 9 & 0x70000000,
                    dirty >> 3 & 0x1c00 | 0x40030 | dirty << 6 & 0x1c00000, 87544);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The lambda captures the resolved modifier, color, map, line limit, style and alignment,
        // but passes defaults unchanged. On a rerun whose defaults group is invalid, the omitted
        // parameters are therefore resolved again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            long finalColor = color;
            Map finalInlineContent = currentInlineContent;
            int finalMaxLines = maxLines;
            TextStyle finalStyle = currentStyle;
            TextAlign finalTextAlign = currentTextAlign;
            // Re-runs this composable with the same arguments when its scope recomposes
            final class RestartAnnotatedText extends Lambda implements Function2 {
                RestartAnnotatedText() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    TextKt.Text(text, finalModifier, finalColor, finalInlineContent, finalMaxLines, finalStyle,
                            finalTextAlign, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartAnnotatedText());
        }
    }

    /**
     * Same scheme as the AnnotatedString overload but without inlineContent, so the bits shift:
     * defaults 1 text, 2 modifier, 4 color, 8 maxLines, 0x10 style, 0x20 textAlign. The change
     * slots are maxLines 0x1c00, style 0xe000 and textAlign 0x70000.
     */
    public static final void Text(String text, Modifier modifier, long color, int maxLines, TextStyle style,
            TextAlign textAlign, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1359705129);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(color) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(maxLines) ? 2048 : 1024;
        }
        TextStyle currentStyle;
        if ((0xe000 & changed) == 0) {
            int styleFlag;
            if ((defaults & 0x10) == 0) {
                currentStyle = style;
                if (restartComposer.changed(style)) {
                    styleFlag = 16384;
                } else {
                    styleFlag = 8192;
                }
            } else {
                currentStyle = style;
                styleFlag = 8192;
            }
            dirty |= styleFlag;
        } else {
            currentStyle = style;
        }
        int textAlignDefault = defaults & 0x20;
        TextAlign currentTextAlign;
        if (textAlignDefault != 0) {
            dirty |= 0x30000;
            currentTextAlign = textAlign;
        } else if ((0x70000 & changed) == 0) {
            currentTextAlign = textAlign;
            dirty |= restartComposer.changed(textAlign) ? 131072 : 65536;
        } else {
            currentTextAlign = textAlign;
        }
        // 74898 is 2 in each of the six slots (bits 1, 4, 7, 10, 13, 16). The call skips only when
        // every parameter reads unchanged or static and bit 0 is clear; unlike the AnnotatedString
        // overload, no inlineContent condition applies.
        if ((0x5b6db & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (colorDefault != 0) {
                    color = UiBridges.ColorUnspecified();
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x10) != 0) {
                    currentStyle = (TextStyle) restartComposer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
                    dirty &= ~0xe000;
                }
                if (textAlignDefault != 0) {
                    currentTextAlign = null;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1359705129, dirty, -1, "com.example.app.ui.component.Text (Text.kt:70)");
            }
            // Here textAlign moves from bits 16-18 to 28-30 and style from 13-15 to 19-21.
            // maxLines already sits at 0x1c00 in both words. These positions match the callee's
            // arguments, with null in the inlineContent position.
            UiBridges.Text(text, currentModifier, color, 0L, null, null, null, 0L, null, currentTextAlign, 0L,
                    UiBridges.TextOverflowEllipsis(), false, maxLines, 0, null, currentStyle, restartComposer,
                    dirty & 0x3fe | dirty << 12 & 0x70000000, dirty & 0x1c00 | 0x30 | dirty << 6 & 0x380000, 54776);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            long finalColor = color;
            int finalMaxLines = maxLines;
            TextStyle finalStyle = currentStyle;
            TextAlign finalTextAlign = currentTextAlign;
            // Re-runs this composable with the same arguments when its scope recomposes
            final class RestartText extends Lambda implements Function2 {
                RestartText() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    TextKt.Text(text, finalModifier, finalColor, finalMaxLines, finalStyle, finalTextAlign,
                            nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartText());
        }
    }

    /** The detail screens' name for {@link #Text(AnnotatedString, Modifier, long, Map, int, TextStyle, TextAlign, Composer, int, int)}. */
    public static final void AnnotatedText(AnnotatedString text, Modifier modifier, long color, Map inlineContent,
            int maxLines, TextStyle style, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // Passes changed and defaults through untouched, which works only because both signatures
        // list the same parameters in the same order; the same holds for the two wrappers below.
        Text(text, modifier, color, inlineContent, maxLines, style, textAlign, composer, changed, defaults);
    }

    /** The temperature tile's name for {@link #Text(String, Modifier, long, int, TextStyle, TextAlign, Composer, int, int)}. */
    public static final void StringText(String text, Modifier modifier, long color, int maxLines, TextStyle style,
            TextAlign textAlign, Composer composer, int changed, int defaults) {
        Text(text, modifier, color, maxLines, style, textAlign, composer, changed, defaults);
    }

    /** The detail screens' name for {@link #StringResourceText(StringResource, Modifier, long, int, TextStyle, TextAlign, Composer, int, int)}. */
    public static final void ResourceText(StringResource stringResource, Modifier modifier, long color, int maxLines,
            TextStyle style, TextAlign textAlign, Composer composer, int changed, int defaults) {
        StringResourceText(stringResource, modifier, color, maxLines, style, textAlign, composer, changed, defaults);
    }

    public static final void StringResourceText(StringResource stringResource, Modifier modifier, long color, int maxLines,
            TextStyle style, TextAlign textAlign, Composer composer, int changed, int defaults) {
        // Never tests the skip condition and opens no defaults group, so the string is looked up
        // and every default is resolved on each recomposition.
        Composer restartComposer = composer.startRestartGroup(-1309022999);
        Modifier currentModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        long currentColor = (defaults & 4) != 0 ? UiBridges.ColorUnspecified() : color;
        int currentMaxLines = (defaults & 8) != 0 ? Integer.MAX_VALUE : maxLines;
        int dirty;
        TextStyle currentStyle;
        if ((defaults & 0x10) != 0) {
            currentStyle = (TextStyle) restartComposer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
            // An omitted style comes from LocalTextStyle, so its change bits (0xe000) are cleared
            // to uncertain.
            dirty = changed & ~0xe000;
        } else {
            currentStyle = style;
            dirty = changed;
        }
        TextAlign currentTextAlign;
        if ((defaults & 0x20) != 0) {
            currentTextAlign = null;
        } else {
            currentTextAlign = textAlign;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1309022999, dirty, -1, "com.example.app.ui.component.Text (Text.kt:28)");
        }
        // The string is fetched with Compose's stringResource, using the int that
        // KeyMapping.toKeyCode returns for the StringResource. The first change word masks with
        // 0x3f0 rather than 0x3fe, dropping the text slot: the caller's bits describe the
        // StringResource, not the string derived here.
        UiBridges.Text(StringResources_androidKt.stringResource(KeyMapping.toKeyCode(stringResource), restartComposer, 0),
                currentModifier, currentColor, 0L, null, null, null, 0L, null, currentTextAlign, 0L,
                UiBridges.TextOverflowEllipsis(), false, currentMaxLines, 0, null, currentStyle, restartComposer,
                dirty & 0x3f0 | dirty << 12 & 0x70000000, dirty & 0x1c00 | 0x30 | dirty << 6 & 0x380000, 54776);
        Modifier finalModifier = currentModifier;
        long finalColor = currentColor;
        TextAlign finalTextAlign = currentTextAlign;
        int finalMaxLines = currentMaxLines;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Unlike the skippable overloads, the resolved values are captured before endRestartGroup.
        // defaults still travel unchanged, so a rerun resolves omitted parameters again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            TextStyle finalStyle = currentStyle;
            // Re-runs this composable with the same arguments when its scope recomposes
            final class RestartStringResourceText extends Lambda implements Function2 {
                RestartStringResourceText() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    TextKt.StringResourceText(stringResource, finalModifier, finalColor, finalMaxLines, finalStyle,
                            finalTextAlign, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartStringResourceText());
        }
    }

    /**
     * Mirrors StringResourceText for a FormattedResource: the same default bits (2 modifier, 4
     * color, 8 maxLines, 0x10 style, 0x20 textAlign), no skip test and no defaults group.
     */
    public static final void Text(FormattedResource textResource, Modifier modifier, long color, int maxLines,
            TextStyle style, TextAlign textAlign, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1457143027);
        Modifier currentModifier;
        if ((defaults & 2) != 0) {
            currentModifier = Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            // color and maxLines are overwritten in place, so the restart lambda captures the
            // resolved values rather than the omitted ones.
            color = UiBridges.ColorUnspecified();
        }
        if ((defaults & 8) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        int dirty;
        TextStyle currentStyle;
        if ((defaults & 0x10) != 0) {
            currentStyle = (TextStyle) restartComposer.consume(androidx.compose.material.TextKt.getLocalTextStyle());
            dirty = changed & ~0xe000;
        } else {
            currentStyle = style;
            dirty = changed;
        }
        TextAlign currentTextAlign;
        if ((defaults & 0x20) != 0) {
            currentTextAlign = null;
        } else {
            currentTextAlign = textAlign;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1457143027, dirty, -1, "com.example.app.ui.component.Text (Text.kt:49)");
        }
        // The resource is resolved against the Context read from LocalContext on every run. As in
        // StringResourceText, 0x3f0 drops the text slot because the string comes from
        // resolveResource rather than from the caller.
        UiBridges.Text(ResourceResolverKt.resolveResource(textResource,
                (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), currentModifier, color, 0L,
                null, null, null, 0L, null, currentTextAlign, 0L, UiBridges.TextOverflowEllipsis(), false, maxLines, 0,
                null, currentStyle, restartComposer, dirty & 0x3f0 | dirty << 12 & 0x70000000,
                dirty & 0x1c00 | 0x30 | dirty << 6 & 0x380000, 54776);
        Modifier finalModifier = currentModifier;
        long finalColor = color;
        TextAlign finalTextAlign = currentTextAlign;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The rerun receives the original textResource, so it resolves the text again against the
        // Context current at that time.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            int finalMaxLines = maxLines;
            TextStyle finalStyle = currentStyle;
            // Re-runs this composable with the same arguments when its scope recomposes
            final class RestartTextResourceText extends Lambda implements Function2 {
                RestartTextResourceText() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    TextKt.Text(textResource, finalModifier, finalColor, finalMaxLines, finalStyle,
                            finalTextAlign, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartTextResourceText());
        }
    }
}
