/*
 * Builds the sound system's detail card with Jetpack Compose. SoundSystemWidgetDetail collects the
 * view model's UiState and hands DetailCard a header, with the title and an optional on/off
 * switch, and a body. The body shows VolumeSlider, BassSlider and a sound focus section, each only
 * when the view model reports it as supported. Slider moves go back to the view model through
 * bound references to setVolume and setBassLevel. SoundFocusGroup collects the state again to read
 * the selected focus. Each composable closes its restart group by registering a lambda that calls
 * it again with the same arguments, so Compose can rerun it alone.
 */
package living.soundsystem;

import bridge.UiBridges;
import bridge.ScreenBridges;
import bridge.DetailsBridges;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.DpKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.resources.ResourceKeys;
import app.resources.StringResource;
import app.resources.ThemeColors;
import app.screen.sections.SoundFocusElement;
import app.screen.sections.SoundSettingsViewModel;
import app.slider.SliderRange;
import app.ui.util.ColorResourcesKt;
import app.ui.util.ImageResourceKt;
import app.ui.util.SoundControlSliderStyle;
import app.ui.util.StringResourceKt;

import ui.component.DetailCardKt;
import ui.component.LoadingSkeletonKt;
import ui.component.SoundControlSlider;
import ui.component.SoundFocusRadioButton;
import ui.component.TextKt;
import ui.component.WidgetHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

/**
 * Only static composables live here; the class itself carries no state.
 */
public abstract class SoundSystemWidgetDetailScreen {
    /**
     * Composes the whole detail card for one sound system view model. The bits of i2 mark
     * parameters left at their defaults, and i carries the caller's changed flags for the
     * arguments. All work runs inside a restart group opened on the caller's composer.
     */
    public static final void SoundSystemWidgetDetail(Modifier modifier, final SoundSettingsViewModel soundSettingsViewModel, Function0 function0, Composer composer, final int i, final int i2) {
        final Modifier modifier2;
        final Function0 function02;
        // The view model is required; a null fails at once, with the parameter name widget in the
        // message.
        Intrinsics.checkNotNullParameter(soundSettingsViewModel, "widget");
        // Opens the restart group; it must be closed by endRestartGroup further down before the
        // function returns, on every path.
        Composer startRestartGroup = composer.startRestartGroup(1295288484);
        // Bit 1 of i2 means the modifier was omitted, so the empty Modifier is used. For example,
        // i2 = 5 sets both this bit and bit 4, which leaves the modifier and the callback at their
        // defaults.
        if ((i2 & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // Bit 4 marks the third parameter as defaulted, which swaps in the shared NoOpCallback as
        // the card's callback.
        if ((i2 & 4) != 0) {
            function02 = NoOpCallback.INSTANCE;
        } else {
            function02 = function0;
        }
        // Tracing runs only while a composition trace is active; each traceEventStart is matched
        // by a traceEventEnd before the restart group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1295288484, i, -1, "com.example.app.ui.widget.living.soundsystem.SoundSystemWidgetDetailScreen (SoundSystemWidgetDetailScreen.kt:49)");
        }
        // Collects the UiState flow as lifecycle-aware state and reads its current value, so this
        // composition reruns when a new UiState is emitted. The header and body lambdas below
        // capture this snapshot rather than reading the flow again.
        final SoundSettingsViewModel.UiState uiState = (SoundSettingsViewModel.UiState) FlowExtKt.collectAsStateWithLifecycle(soundSettingsViewModel.getUiState(), (LifecycleOwner) null, null, null, startRestartGroup, 8, 7).getValue();

        // Header row of the detail card: title plus on/off switch
        final class DetailCardHeader extends Lambda implements Function3 {
            DetailCardHeader() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Fills the card's RowScope with WidgetHeader. WidgetHeaderContent renders the title
             * and WidgetActionContent the optional on/off switch, both built from the view model
             * and the uiState snapshot of the enclosing composition.
             */
            public final void invoke(RowScope rowScope, Composer composer3, int i3) {
                Intrinsics.checkNotNullParameter(rowScope, "$this$DetailCard");
                // When the changed flags report nothing new and the composer allows skipping, the
                // whole header is skipped and its previous output is kept.
                if ((i3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1790782369, i3, -1, "com.example.app.ui.widget.living.soundsystem.SoundSystemWidgetDetailScreen.<anonymous> (SoundSystemWidgetDetailScreen.kt:56)");
                }
                // Each slot lambda is wrapped in composableLambda under its own key, so the title
                // and the action content are tracked as separate composable instances inside the
                // header.
                WidgetHeaderKt.WidgetHeader(null, ComposableLambdaKt.composableLambda(composer3, -1416132776, true, new WidgetHeaderContent(soundSettingsViewModel)),
                        ComposableLambdaKt.composableLambda(composer3, -1533769545, true, new WidgetActionContent(soundSettingsViewModel, uiState)), composer3, 432, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // Card body: volume slider, bass slider and sound focus section, each shown only when supported
        final class DetailCardBody extends Lambda implements Function3 {
            DetailCardBody() {
                super(3);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Starts with a 32 dp spacer. Each section that is shown brings its own following
             * spacer, so a hidden section leaves no gap behind.
             */
            public final void invoke(ColumnScope columnScope, Composer composer3, int i3) {
                Intrinsics.checkNotNullParameter(columnScope, "$this$DetailCard");
                if ((i3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(609818441, i3, -1, "com.example.app.ui.widget.living.soundsystem.SoundSystemWidgetDetailScreen.<anonymous> (SoundSystemWidgetDetailScreen.kt:87)");
                }
                Modifier.Companion companion = Modifier.Companion;
                SpacerKt.Spacer(UiBridges.height(companion, DpKt.getDp(32)), composer3, 6);
                // The volume block sits in its own replaceable group, so when isVolumeSupported
                // flips between compositions the group is swapped in or out without misaligning
                // the slots of the sections after it.
                composer3.startReplaceableGroup(1336791636);
                if (soundSettingsViewModel.isVolumeSupported()) {
                    // A new SetVolumeReference is built on every composition. VolumeSlider
                    // rebuilds its remembered wrapper only when the composer finds this argument
                    // changed, and it checks that by equality.
                    VolumeSlider(uiState, new SetVolumeReference(soundSettingsViewModel), composer3, 8);
                    SpacerKt.Spacer(UiBridges.height(companion, DpKt.getDp(16)), composer3, 6);
                }
                composer3.endReplaceableGroup();
                // The bass block gets the same isolation, under a key separate from the volume
                // group.
                composer3.startReplaceableGroup(1336791831);
                if (soundSettingsViewModel.isBassSupported()) {
                    BassSlider(uiState, new SetBassLevelReference(soundSettingsViewModel), composer3, 8);
                    SpacerKt.Spacer(UiBridges.height(companion, DpKt.getDp(16)), composer3, 6);
                }
                composer3.endReplaceableGroup();
                // This block draws a rounded, card-colored panel with 16 dp padding. Inside it are
                // a subtitle and a centered inner column holding SoundFocusGroup, and a 16 dp
                // spacer follows the panel.
                if (soundSettingsViewModel.isSoundFocusSupported()) {
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    long cardBackground = ColorResourcesKt.colorResource(themeColors.getCardBackground(), composer3, 8);
                    float f = 8;
                    // background comes before fillMaxWidth and padding in the chain. The rounded 8
                    // dp panel therefore spans the full width, and the 16 dp padding insets the
                    // content inside it.
                    Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(UiBridges.background(companion, cardBackground, UiBridges.RoundedCornerShape(DpKt.getDp(f))), 1.0f);
                    float f2 = 16;
                    Modifier padding = UiBridges.padding(fillMaxWidth$default, DpKt.getDp(f2));
                    SoundSettingsViewModel soundSettingsViewModel4 = soundSettingsViewModel;
                    // Opens the outer inline Column: one replaceable group for the column and a
                    // second around node creation. Both close at the end of the block, after the
                    // inner column's groups.
                    composer3.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    // Top arrangement with start alignment stacks the subtitle and the inner
                    // column from the top-left of the panel.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    Function0 constructor = companion3.getConstructor();
                    Function3 materializerOf = LayoutKt.materializerOf(padding);
                    // Building a node needs an applier; if there is none, the composition is
                    // reported invalid before any node work starts.
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    // The first composition creates the column's layout node; later ones reuse the
                    // node already in the slot table.
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Composer constructor2 = UiBridges.Updater(composer3);
                    UiBridges.set(constructor2, columnMeasurePolicy, companion3.getSetMeasurePolicy());
                    UiBridges.set(constructor2, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion or when it differs from
                    // the remembered value, so an unchanged recomposition skips this node update.
                    if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                        constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    }
                    // Applies the padded modifier chain to the created or reused node.
                    materializerOf.invoke(UiBridges.SkippableUpdater(composer3), composer3, 0);
                    // The outer column's content group; everything up to the matching end call
                    // further down belongs to it.
                    composer3.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    StringResource soundFocusTitle = ResourceKeys.INSTANCE.getSoundSystemSoundFocus();
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer3, MaterialTheme.$stable).getSubtitle1();
                    long textColor = ColorResourcesKt.colorResource(themeColors.getCardSecondary(), composer3, 8);
                    // The subtitle uses the subtitle1 style and the card secondary color. It is
                    // padded by 8 dp in one position only, with the other three set to zero.
                    TextKt.StringResourceText(soundFocusTitle, UiBridges.padding(companion, 0.0f, 0.0f, 0.0f, DpKt.getDp(f)), textColor, 0, textStyle, null, composer3, 56, 40);
                    // The inner column fills the width and centers its children horizontally, so
                    // the focus images and the radio-button flow are centered in the panel.
                    Modifier fillMaxWidth$default2 = SizeKt.fillMaxWidth(companion, 1.0f);
                    Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
                    composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer3, 48);
                    composer3.startReplaceableGroup(-1323940314);
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                    Function0 constructor3 = companion3.getConstructor();
                    Function3 materializerOf2 = LayoutKt.materializerOf(fillMaxWidth$default2);
                    // The inner column repeats the applier check, node creation or reuse, and key
                    // hash update of the outer one, with its own measure policy and modifier.
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    Composer constructor4 = UiBridges.Updater(composer3);
                    UiBridges.set(constructor4, columnMeasurePolicy2, companion3.getSetMeasurePolicy());
                    UiBridges.set(constructor4, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
                    if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        constructor4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                        constructor4.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    materializerOf2.invoke(UiBridges.SkippableUpdater(composer3), composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    // SoundFocusGroup emits its Box and flow row directly into this centered
                    // column.
                    SoundFocusGroup(soundSettingsViewModel4, composer3, 8);
                    // Closing runs inner first: the inner content group, the inner node and the
                    // inner column's two groups, then the outer content group, the outer node and
                    // the outer two groups. Any mismatch unbalances the composer.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    // This spacer reuses the 16 dp value that padded the panel.
                    SpacerKt.Spacer(UiBridges.height(companion, DpKt.getDp(f2)), composer3, 6);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // DetailCard receives the modifier, the view model's title, two false flags, the resolved
        // callback, and the header and body lambdas; the null leaves one of its slots empty. The
        // final flags pass on the changed state of this function's modifier and callback, shifted
        // to the places those values take in DetailCard's parameter list.
        DetailCardKt.DetailCard(modifier2, soundSettingsViewModel.getTitle(), false, false, function02, ComposableLambdaKt.composableLambda(startRestartGroup, -1790782369, true, new DetailCardHeader()), null,
                ComposableLambdaKt.composableLambda(startRestartGroup, 609818441, true, new DetailCardBody()), startRestartGroup, (i & 14) | 12779584 | ((i << 6) & 57344), 76);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to restart, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class SoundSystemWidgetDetailRestart extends Lambda implements Function2 {
                SoundSystemWidgetDetailRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * A rerun calls SoundSystemWidgetDetail again with the already resolved modifier
                 * and callback rather than the raw arguments, and it keeps the same defaults mask
                 * i2.
                 */
                public final void invoke(Composer composer3, int i3) {
                    SoundSystemWidgetDetail(modifier2, soundSettingsViewModel, function02, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            endRestartGroup.updateScope(new SoundSystemWidgetDetailRestart());
        }
    }

    /**
     * Draws the bass slider inside a rounded, full-width, card-colored Box with 16 dp padding. A
     * LoadingSkeleton wraps the slider and is driven by bassLevelIsLoading, where null counts as
     * true. The slider's level, range and loading argument come from uiState, and each move goes
     * through a remembered wrapper to function1.
     */
    public static final void BassSlider(final SoundSettingsViewModel.UiState uiState, final Function1 function1, Composer composer, final int i) {
        // Both arguments are required; a null fails here, with the parameter name in the message.
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(function1, "onValueChange");
        Composer startRestartGroup = composer.startRestartGroup(-498409180);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-498409180, i, -1, "com.example.app.ui.widget.living.soundsystem.BassSlider (SoundSystemWidgetDetailScreen.kt:125)");
        }
        Modifier.Companion companion2 = Modifier.Companion;
        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(UiBridges.background(companion2, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardBackground(), startRestartGroup, 8), UiBridges.RoundedCornerShape(DpKt.getDp(8))), 1.0f);
        float f = 16;
        Modifier padding = UiBridges.padding(fillMaxWidth$default, DpKt.getDp(f));
        // Opens an inline Box whose measure policy is remembered with top-start alignment and with
        // minimum constraints not passed on to its children.
        startRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0 constructor = companion3.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(padding);
        // As in the card body's columns, an applier check comes first. Then a node is created on
        // insertion or reused, and the measure policy, composition locals and, if changed, the key
        // hash are written.
        if (startRestartGroup.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer constructor2 = UiBridges.Updater(startRestartGroup);
        UiBridges.set(constructor2, rememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
        UiBridges.set(constructor2, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
        if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the background, width and padding chain to the Box's node.
        materializerOf.invoke(UiBridges.SkippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // The skeleton gets a 16 dp padding modifier of its own, which adds to the Box's 16 dp
        // padding.
        Modifier paddingVertical = UiBridges.padding(companion2, 0.0f, DpKt.getDp(f));
        // This value is read once here for the skeleton; the content lambda reads the same flag
        // again for the slider.
        Boolean bassLevelIsLoading = uiState.getBassLevelIsLoading();

        final class BassSliderContent extends Lambda implements Function4 {
            BassSliderContent() {
                super(4);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Builds the slider inside the skeleton's BoxScope from the localized bass label and
             * the Bass style.
             */
            public final void invoke(BoxScope loadingScope, Modifier modifier, Composer composer3, int i2) {
                Intrinsics.checkNotNullParameter(loadingScope, "$this$LoadingSkeleton");
                Intrinsics.checkNotNullParameter(modifier, "it");
                // Skipped when the changed flags report no new input and the composer allows
                // skipping.
                if ((i2 & 641) == 128 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2126799590, i2, -1, "com.example.app.ui.widget.living.soundsystem.BassSlider.<anonymous>.<anonymous> (SoundSystemWidgetDetailScreen.kt:136)");
                }
                String str = StringResourceKt.stringResource(ResourceKeys.INSTANCE.getSoundSystemBass(), composer3, 8);
                Integer bassLevel = uiState.getBassLevel();
                // A missing bass level shows as 0 instead of hiding the slider.
                int level = bassLevel != null ? bassLevel.intValue() : 0;
                SoundControlSliderStyle style = SoundControlSliderStyle.Bass;
                SliderRange.State range;
                SliderRange.State range2;
                // Each bound falls back to the view model's default bass range when
                // getBassRangeConfig is null. For example, a config with min -6 and max 6 builds
                // State(-6, 6, 1). Both reads hit the same uiState, so min and max always come
                // from the same range.
                SliderRange.State sliderRange = new SliderRange.State(((range = uiState.getBassRangeConfig()) == null ? SoundSettingsViewModel.Companion.getDefaultBassRange() : range).getMin(),
                        ((range2 = uiState.getBassRangeConfig()) == null ? SoundSettingsViewModel.Companion.getDefaultBassRange() : range2).getMax(), 1);
                Boolean isLoading = uiState.getBassLevelIsLoading();
                // A null loading flag is passed as true, the same default the skeleton was given.
                boolean enabled = isLoading != null ? isLoading.booleanValue() : true;
                composer3.startReplaceableGroup(-1796335465);
                // The wrapper is remembered in its own group and rebuilt only when function1
                // compares unequal to the stored one or the slot is still empty. The slider
                // therefore receives the same callback instance across recompositions.
                boolean changed = composer3.changed(function1);
                Object rememberedValue = composer3.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new BassSliderValueChange(function1);
                    composer3.updateRememberedValue(rememberedValue);
                }
                Function1 onValueChange = (Function1) rememberedValue;
                composer3.endReplaceableGroup();
                SoundControlSlider.soundControlSlider(null, str, style, level, sliderRange, enabled, onValueChange, composer3, 33152, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // The skeleton's content is a composableLambda under its own key, so it is tracked apart
        // from BassSlider's restart group.
        LoadingSkeletonKt.LoadingSkeleton(paddingVertical, bassLevelIsLoading != null ? bassLevelIsLoading.booleanValue() : true, ComposableLambdaKt.composableLambda(startRestartGroup, 2126799590, true, new BassSliderContent()), startRestartGroup, 390, 0);
        // Closes the Box's content group, its node and its two outer groups, in reverse order of
        // opening.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class BassSliderRestart extends Lambda implements Function2 {
                BassSliderRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i2) {
                    // Reruns BassSlider with the uiState and callback captured from this call.
                    BassSlider(uiState, function1, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new BassSliderRestart());
        }
    }

    /**
     * Mirrors BassSlider for volume. It uses the same panel, padding and skeleton layout, but
     * reads volumeValue, volumeRangeConfig and volumeIsLoading, uses the Volume style and label,
     * and wraps the callback in VolumeSliderValueChange.
     */
    public static final void VolumeSlider(final SoundSettingsViewModel.UiState uiState, final Function1 function1, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(function1, "onValueChange");
        Composer startRestartGroup = composer.startRestartGroup(-623080631);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-623080631, i, -1, "com.example.app.ui.widget.living.soundsystem.VolumeSlider (SoundSystemWidgetDetailScreen.kt:153)");
        }
        Modifier.Companion companion2 = Modifier.Companion;
        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(UiBridges.background(companion2, ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getCardBackground(), startRestartGroup, 8), UiBridges.RoundedCornerShape(DpKt.getDp(8))), 1.0f);
        float f = 16;
        Modifier padding = UiBridges.padding(fillMaxWidth$default, DpKt.getDp(f));
        startRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0 constructor = companion3.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(padding);
        if (startRestartGroup.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer constructor2 = UiBridges.Updater(startRestartGroup);
        UiBridges.set(constructor2, rememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
        UiBridges.set(constructor2, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
        if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(UiBridges.SkippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier paddingVertical = UiBridges.padding(companion2, 0.0f, DpKt.getDp(f));
        Boolean volumeIsLoading = uiState.getVolumeIsLoading();

        final class VolumeSliderContent extends Lambda implements Function4 {
            VolumeSliderContent() {
                super(4);
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((BoxScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(BoxScope loadingScope, Modifier modifier, Composer composer3, int i2) {
                Intrinsics.checkNotNullParameter(loadingScope, "$this$LoadingSkeleton");
                Intrinsics.checkNotNullParameter(modifier, "it");
                if ((i2 & 641) == 128 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1056744587, i2, -1, "com.example.app.ui.widget.living.soundsystem.VolumeSlider.<anonymous>.<anonymous> (SoundSystemWidgetDetailScreen.kt:164)");
                }
                String str = StringResourceKt.stringResource(ResourceKeys.INSTANCE.getSoundSystemVolume(), composer3, 8);
                Integer volumeValue = uiState.getVolumeValue();
                // A missing volume shows as 0.
                int volume = volumeValue != null ? volumeValue.intValue() : 0;
                SoundControlSliderStyle style = SoundControlSliderStyle.Volume;
                SliderRange.State range;
                SliderRange.State range2;
                // Both bounds fall back to getDefaultVolumeRange when no volume range config is
                // set. For example, a config of 0 to 30 builds State(0, 30, 1).
                SliderRange.State sliderRange = new SliderRange.State(((range = uiState.getVolumeRangeConfig()) == null ? SoundSettingsViewModel.Companion.getDefaultVolumeRange() : range).getMin(),
                        ((range2 = uiState.getVolumeRangeConfig()) == null ? SoundSettingsViewModel.Companion.getDefaultVolumeRange() : range2).getMax(), 1);
                Boolean isLoading = uiState.getVolumeIsLoading();
                // As for bass, a null loading flag is passed as true.
                boolean enabled = isLoading != null ? isLoading.booleanValue() : true;
                composer3.startReplaceableGroup(1848303076);
                // Remembered per callback: the wrapper is rebuilt only when function1 changes or
                // on first composition.
                boolean changed = composer3.changed(function1);
                Object rememberedValue = composer3.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new VolumeSliderValueChange(function1);
                    composer3.updateRememberedValue(rememberedValue);
                }
                Function1 onValueChange = (Function1) rememberedValue;
                composer3.endReplaceableGroup();
                SoundControlSlider.soundControlSlider(null, str, style, volume, sliderRange, enabled, onValueChange, composer3, 33152, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // The skeleton uses the same padding and the same null-as-true loading default as the bass
        // slider.
        LoadingSkeletonKt.LoadingSkeleton(paddingVertical, volumeIsLoading != null ? volumeIsLoading.booleanValue() : true, ComposableLambdaKt.composableLambda(startRestartGroup, 1056744587, true, new VolumeSliderContent()), startRestartGroup, 390, 0);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class VolumeSliderRestart extends Lambda implements Function2 {
                VolumeSliderRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i2) {
                    // Reruns VolumeSlider with the captured uiState and callback.
                    VolumeSlider(uiState, function1, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new VolumeSliderRestart());
        }
    }

    /**
     * Draws the selected sound focus and the choices for it. It collects UiState itself. When a
     * focus is selected, it emits a centered Box with two layered images, then a flow row with one
     * radio button per entry of getSortedSoundFocus. Both are emitted as siblings into the
     * caller's layout, so that parent decides how they stack.
     */
    private static final void SoundFocusGroup(final SoundSettingsViewModel soundSettingsViewModel, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(1105120978);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1105120978, i, -1, "com.example.app.ui.widget.living.soundsystem.SoundFocusGroup (SoundSystemWidgetDetailScreen.kt:183)");
        }

        // Declared before the early return so that both exit paths can register the same restart
        // lambda.
        final class SoundFocusGroupRestart extends Lambda implements Function2 {
            SoundFocusGroupRestart() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i2) {
                // Reruns SoundFocusGroup for the same view model.
                SoundFocusGroup(soundSettingsViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        }

        // Reads getSelectedSoundFocus from the latest UiState inside this restart scope, so a
        // change of selection invalidates this function.
        final SoundFocusElement selectedSoundFocus = ((SoundSettingsViewModel.UiState) FlowExtKt.collectAsStateWithLifecycle(soundSettingsViewModel.getUiState(), (LifecycleOwner) null, null, null, startRestartGroup, 8, 7).getValue()).getSelectedSoundFocus();
        // Nothing is drawn until a sound focus is selected
        if (selectedSoundFocus == null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The early exit still ends the trace and closes the restart group, which the composer
            // requires before returning.
            ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new SoundFocusGroupRestart());
            }
            return;
        }
        // Center alignment places the wave and vehicle images on top of each other in the middle
        // of the Box.
        Alignment center = Alignment.Companion.getCenter();
        startRestartGroup.startReplaceableGroup(733328855);
        Modifier.Companion companion2 = Modifier.Companion;
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startRestartGroup, 6);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0 constructor = companion3.getConstructor();
        // The Box itself has no modifier; only the images inside it fill the width.
        Function3 materializerOf = LayoutKt.materializerOf(companion2);
        if (startRestartGroup.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer constructor2 = UiBridges.Updater(startRestartGroup);
        UiBridges.set(constructor2, rememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
        UiBridges.set(constructor2, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
        if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            constructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            constructor2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(UiBridges.SkippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(companion2, 1.0f);
        float f = 32;
        // Both images fill the width with 32 dp padding and scale to fit, so they share the same
        // bounds and line up when layered.
        Modifier padding = UiBridges.padding(fillMaxWidth$default, DpKt.getDp(f));
        Painter painterResource = ImageResourceKt.painterResource(selectedSoundFocus.getWaveImage(), startRestartGroup, 8);
        ContentScale.Companion contentScaleCompanion = ContentScale.Companion;
        // Drawn first, the wave image sits beneath the vehicle image.
        ImageKt.Image(painterResource, "sound focus wave", padding, (Alignment) null, contentScaleCompanion.getFit(), 0.0f, (ColorFilter) null, startRestartGroup, 25016, 104);
        Modifier padding2 = UiBridges.padding(SizeKt.fillMaxWidth(companion2, 1.0f), DpKt.getDp(f));
        // The vehicle image is tinted with the header background color using SrcIn blending. This
        // keeps the image's shape and replaces its colors with that tint.
        ImageKt.Image(ImageResourceKt.painterResource(selectedSoundFocus.getVehicleImage(), startRestartGroup, 8), "sound focus vehicle", padding2, (Alignment) null, contentScaleCompanion.getFit(), 0.0f,
                ScreenBridges.tint(ColorResourcesKt.colorResource(ThemeColors.INSTANCE.getHeaderBackgroundWithTitle(), startRestartGroup, 8), ScreenBridges.BlendModeSrcIn()), startRestartGroup, 25016, 40);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // The flow row is padded by 32 dp in one position only. Buttons are spaced 16 dp apart
        // along a row and 8 dp between rows.
        Modifier paddingTop = UiBridges.padding(companion2, 0.0f, DpKt.getDp(f), 0.0f, 0.0f);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical horizontalSpacing = DetailsBridges.spacedBy(DpKt.getDp(16));
        Arrangement.HorizontalOrVertical verticalSpacing = DetailsBridges.spacedBy(DpKt.getDp(8));
        startRestartGroup.startReplaceableGroup(1098475987);
        // Integer.MAX_VALUE puts no limit on items per row, so buttons wrap only when the width
        // runs out.
        MeasurePolicy flowMeasurePolicy = FlowLayoutKt.rowMeasurementHelper(horizontalSpacing, verticalSpacing, Integer.MAX_VALUE, startRestartGroup, 54);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0 constructor3 = companion3.getConstructor();
        Function3 materializerOf2 = LayoutKt.materializerOf(paddingTop);
        if (startRestartGroup.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor3);
        } else {
            startRestartGroup.useNode();
        }
        Composer constructor4 = UiBridges.Updater(startRestartGroup);
        UiBridges.set(constructor4, flowMeasurePolicy, companion3.getSetMeasurePolicy());
        UiBridges.set(constructor4, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
        if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            constructor4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            constructor4.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        materializerOf2.invoke(UiBridges.SkippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        FlowRowScopeInstance flowRowScope = FlowRowScopeInstance.INSTANCE;
        // The loop has its own replaceable group, so a changing number of sound focus entries does
        // not shift the slots that follow.
        startRestartGroup.startReplaceableGroup(1324404250);
        Iterator it = soundSettingsViewModel.getSortedSoundFocus().iterator();
        while (it.hasNext()) {
            SoundFocusElement soundFocusElement = (SoundFocusElement) it.next();
            // Each button receives the isSelected value from the element's own state, and
            // separately whether the element equals the focus selected in UiState.
            SoundFocusRadioButton.soundFocusRadioButton(((SoundFocusElement.State) soundFocusElement.getState().getValue()).isSelected(), soundFocusElement, Intrinsics.areEqual(soundFocusElement, selectedSoundFocus), startRestartGroup, 64);
        }
        // Closes the loop group, the flow row's content group, its node and its two outer groups,
        // in that order.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registered on the normal path as well, so a later selection change reruns this
            // function.
            endRestartGroup.updateScope(new SoundFocusGroupRestart());
        }
    }
}
