/*
 * Draws the heading of a permission row as a single text: the title from getOpenSettings, then the
 * text from getSettingsAction in a tertiary color, then an inline checkmark icon.
 * createTitleString builds the styled string and marks where the icon goes under the key
 * "checkmarkIcon". inlineContentMap maps that same key to a 24 by 24 sp placeholder and to the
 * composable that draws the checkmark, whose tint follows isGranted. The restart scope calls show
 * again with the same state when the composition asks for it.
 */
package ui.component;

import bridge.ScreenBridges;

import bridge.UiBridges;
import bridge.Ui2Bridges;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.permission.PermissionState;
import app.resources.IconResources;
import app.resources.TextFontFaces;
import app.resources.StringResource;
import app.resources.ColorToken;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.FontResourceKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.StringResourceKt;

public abstract class PermissionTitle {
    public static final void show(@NotNull final PermissionState state, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Composer current = composer.startRestartGroup(1299183919);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1299183919, changed, -1, "com.example.vehicleapp.ui.component.PermissionTitle (PermissionTitle.kt:40)");
        }
        // Both helpers must use the same "checkmarkIcon" key; if either is renamed, Text finds no
        // content for the placeholder and the icon is not drawn. The PermissionState passed to
        // inlineContentMap is a new one built from the state's permission, isGranted and
        // getCanAsk, and only isGranted is read from it.
        UiBridges.Text(createTitleString(state.getPermission().getOpenSettings(), state.getPermission().getSettingsAction(), current, 72), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContentMap(new PermissionState(state.getPermission(), state.isGranted(), state.getCanAsk())), null, null, current, 0, 0, 229374);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope key = current.endRestartGroup();
        if (key != null) {
            key.updateScope(new Function2() {
                public final void invoke(@Nullable Composer scopeComposer, int scopeChanged) {
                    // changed | 1 sets the force bit, so the rerun recomposes instead of skipping.
                    PermissionTitle.show(state, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    // Inline content for the "checkmarkIcon" placeholder appended to the title
    private static final Map<String, InlineTextContent> inlineContentMap(final PermissionState permissionState) {
        // The placeholder is 24 sp wide and high and centered on the text line. Because it is
        // measured in sp it would scale with the font, but PermissionStateView fixes the font
        // scale at 1 for this title.
        return MapsKt.mapOf(TuplesKt.to("checkmarkIcon", new InlineTextContent(Ui2Bridges.Placeholder(TextUnitKt.getSp(24), TextUnitKt.getSp(24), Ui2Bridges.PlaceholderVerticalAlignTextCenter()), (Function3) ComposableLambdaKt.composableLambdaInstance(241588061, true, new Function3() {
            public final void invoke(String it, Composer iconComposer, int iconChanged) {
                Intrinsics.checkNotNullParameter(it, "it");
                // 81 masks the force bit and the change bits; a result of 16 with a skipping
                // composer means the icon needs no redraw.
                if ((iconChanged & 81) == 16 && iconComposer.getSkipping()) {
                    iconComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(241588061, iconChanged, -1, "com.example.vehicleapp.ui.component.checkmarkIcon.<anonymous> (PermissionTitle.kt:82)");
                }
                // The icon's size comes from CommonUtil.getIconHeightRatio, with 4 dp given as the
                // first padding argument.
                Modifier iconModifier = UiBridges.padding(UiBridges.size(Modifier.Companion, UiBridges.Dp(CommonUtil.getIconHeightRatio(iconComposer, 0))), UiBridges.Dp(4), 0.0f, 0.0f, 0.0f);
                Painter checkmark = ImageResourceKt.painterResource(IconResources.INSTANCE.getCheckmark(), iconComposer, 8);
                ColorFilter.Companion colorFilters = ColorFilter.Companion;
                ColorToken tint;
                // Each branch opens a replaceable group with its own key, and the single end call
                // after colorResource closes whichever one was opened. Switching between granted
                // and denied therefore swaps the whole group instead of mixing slot data.
                if (permissionState.isGranted()) {
                    iconComposer.startReplaceableGroup(115767799);
                    tint = ThemeColors.INSTANCE.getGrantedColor();
                } else {
                    iconComposer.startReplaceableGroup(115767836);
                    tint = ThemeColors.INSTANCE.getDeniedColor();
                }
                long tintColor = ColorResourcesKt.colorResource(tint, iconComposer, 8);
                iconComposer.endReplaceableGroup();
                ImageKt.Image(checkmark, "checkmarkIcon", iconModifier, null, null, 0.0f, ScreenBridges.tint(tintColor, ScreenBridges.BlendModeSrcIn()), iconComposer, 56, 56);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object textArg, Object composerArg, Object changedArg) {
                invoke((String) textArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }))));
    }

    /**
     * Must be called during composition, because it reads the font family, both colors and the
     * context from the composer; the replaceable group it opens is closed before it returns.
     */
    private static final AnnotatedString createTitleString(StringResource title, StringResource subtitle, Composer composer, int changed) {
        composer.startReplaceableGroup(-1747439238);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1747439238, changed, -1, "com.example.vehicleapp.ui.component.createTitleString (PermissionTitle.kt:51)");
        }
        // 16 is only the builder's initial capacity; the builder grows as text is appended.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        // The paragraph style covers the whole string, with a 27 sp line height and heading line
        // breaking; its other fields are left unspecified.
        builder.pushStyle(ScreenBridges.ParagraphStyle(ScreenBridges.TextAlignUnspecified(), ScreenBridges.TextDirectionUnspecified(), TextUnitKt.getSp(27), null, null, null, Ui2Bridges.LineBreakHeading(), ScreenBridges.HyphensUnspecified(), null));
        long fontSize = TextUnitKt.getSp(20);
        FontFamily boldFamily = FontResourceKt.fontFamilyResource(TextFontFaces.INSTANCE.getBoldFont(), composer, 8);
        ThemeColors themeColors = ThemeColors.INSTANCE;
        SpanStyle titleStyle = ScreenBridges.SpanStyle(ColorResourcesKt.colorResource(themeColors.getCardPrimary(), composer, 8), fontSize, null, null, null, boldFamily, null, ScreenBridges.TextUnitUnspecified(), null, null, null, UiBridges.ColorUnspecified(), null, null, null, null);
        // The subtitle style is the title style merged with a new color only. The 20 sp size and
        // bold family carry over, because unspecified or null fields in the merged style keep the
        // title's values.
        SpanStyle subtitleStyle = titleStyle.merge(ScreenBridges.SpanStyle(ColorResourcesKt.colorResource(themeColors.getCardTertiary(), composer, 8), ScreenBridges.TextUnitUnspecified(), null, null, null, null, null, ScreenBridges.TextUnitUnspecified(), null, null, null, UiBridges.ColorUnspecified(), null, null, null, null));
        // Styles are pushed and never popped. toAnnotatedString closes any open style at the end
        // of the text, so the title style spans everything and the subtitle style covers both the
        // subtitle and the inline icon slot.
        builder.pushStyle(titleStyle);
        builder.append(StringResourceKt.resolveString(title, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())));
        builder.pushStyle(subtitleStyle);
        builder.append(StringResourceKt.resolveString(subtitle, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())));
        // This placeholder's key must match the key used in inlineContentMap.
        InlineTextContentKt.appendInlineContent(builder, "checkmarkIcon", "\uFFFD");
        AnnotatedString titleString = builder.toAnnotatedString();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return titleString;
    }
}
