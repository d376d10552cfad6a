/*
 * Renders a full-width card through DetailView, with a title and a switch on one row and an
 * optional subtitle line below it. renderCardWithSwitch first folds each argument's change state
 * into dirty. When nothing changed and the composer allows skipping, it skips the whole body.
 * Otherwise it builds a padded column node holding a row node, and the row holds a weighted title
 * column and a LoadingSkeleton wrapping the switch. The subtitle text follows the row. Every start
 * group, reusable node and end call is paired in reverse order, so adding or removing one breaks
 * the composer's slot layout. When the restart scope is still observed, a lambda is registered
 * that reruns the function with the same arguments.
 */
package ui.component;

import androidx.compose.material.MaterialTheme;
import bridge.UiBridges;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.ThemeColors;
import app.ui.util.ColorResourcesKt;

public abstract class CardWithSwitch {
    /**
     * Parameters take 3-bit slots in changed in argument order: visible at bits 1-3, checked at
     * 4-6, and so on up to onCheckedChanged at 16-18. Bit 0 forces recomposition. Bit i of
     * defaults marks parameter i as omitted, and only the subtitle bit (16) changes what is drawn.
     */
    public static final void renderCardWithSwitch(boolean visible, boolean checked, boolean enabled, String title, String subtitle, Function0 onCheckedChanged, Composer composer, int changed, int defaults) {
        // This is a working copy, so changed itself stays unmodified. The recompose lambda below
        // captures changed and forwards the caller's original flags.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onCheckedChanged, "onCheckedChanged");
        Composer composer2 = composer.startRestartGroup(-1725625453);
        // Compose changed-flag bookkeeping for each parameter
        if ((defaults & 1) != 0) {
            // A defaulted parameter gets both low bits of its slot (6 here, then 48, 384, 3072,
            // 24576 and 196608). The skip check treats this the same as unchanged.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer is asked only when the caller left the slot at zero (unknown). The
            // result is 4 for changed or 2 for unchanged, and later slots repeat this at 3-bit
            // shifts, for example 32/16 for checked.
            dirty = (composer2.changed(visible) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changed(checked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changed(title) ? 2048 : 1024;
        }
        // Kept separately because it also decides later whether the passed subtitle is used at
        // all.
        int subtitleDefault = defaults & 16;
        if (subtitleDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer2.changed(subtitle) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // changedInstance compares the callback by identity, so a new lambda object on each
            // call counts as changed.
            dirty |= composer2.changedInstance(onCheckedChanged) ? 131072 : 65536;
        }
        String finalSubtitle;
        // The mask keeps bit 0 plus the unchanged and high bits of every slot. 74898 is
        // 2+16+128+1024+8192+65536, the unchanged bit of all six slots. For example, if visible
        // changed its slot holds 4, bit value 2 is clear, the comparison fails, and the body
        // reruns.
        if ((374491 & dirty) == 74898 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            // On a skip the caller's subtitle is kept, so the recompose lambda passes it back
            // unchanged.
            finalSubtitle = subtitle;
        } else {
            // A defaulted subtitle is ignored and treated as null, so no subtitle text is emitted.
            String shownSubtitle = subtitleDefault != 0 ? null : subtitle;
            if (ComposerKt.isTraceInProgress()) {
                // The key -1725625453 matches the one given to composer.t above. This call pairs
                // with ComposerKt.traceEventEnd() at the end, under the same ComposerKt.isTraceInProgress() check.
                ComposerKt.traceEventStart(-1725625453, dirty, -1, "com.ixtatia.mbac.ui.component.CardWithSwitch (CardWithSwitch.kt:30)");
            }
            // The card fills the width given to DetailView.
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Content for DetailView, called with a ColumnScope receiver. It captures visible,
            // checked, enabled, title, onCheckedChanged and shownSubtitle from the enclosing call.
            final class CardWithSwitchDetail extends Lambda implements Function3 {
                CardWithSwitchDetail() {
                    super(3);
                }

                public final void b(ColumnScope $this$DetailView, Composer composer3, int changed3) {
                    Intrinsics.checkNotNullParameter($this$DetailView, "$this$DetailView");
                    // The mask 81 covers bit 0 and bits 16 and 64. Exactly 16 means the slot
                    // reports unchanged and no forced run, so the content can be skipped.
                    if ((changed3 & 81) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1432684895, changed3, -1,
                                "com.ixtatia.mbac.ui.component.CardWithSwitch.<anonymous> (CardWithSwitch.kt:32)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The same 16 dp serves as the column's padding and as the subtitle's top
                    // padding.
                    float padding = 16;
                    Modifier columnModifier = SizeKt.fillMaxWidth(UiBridges.padding(companion, UiBridges.Dp(padding)), 1.0F);
                    // Outer column
                    composer3.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Children stack from the top and align to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 columnFactory = node.getConstructor();
                    Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                    // A node can only be emitted when an applier is present; invalidApplier
                    // handles the other case.
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    // On first composition the node is created from the factory; afterwards the
                    // existing node at this position is reused.
                    if (composer3.getInserting()) {
                        composer3.createNode(columnFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer columnUpdater = UiBridges.Updater(composer3);
                    UiBridges.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    UiBridges.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, so recompositions with the same hash leave the node alone.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                    }
                    // Applies the column modifier (padding, then full width) to the node just set
                    // up.
                    columnContent.invoke(UiBridges.SkippableUpdater(composer3), composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Row with the title column and the switch
                    Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    // SpaceBetween pushes the title column to the start and the switch to the end,
                    // and both are centered vertically.
                    Arrangement.HorizontalOrVertical spacing = arrangement.getSpaceBetween();
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    composer3.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer3, 54);
                    composer3.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap rowLocals = composer3.getCurrentCompositionLocalMap();
                    Function0 rowFactory = node.getConstructor();
                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(rowFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer rowUpdater = UiBridges.Updater(composer3);
                    UiBridges.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                    UiBridges.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                    Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                    }
                    rowContent.invoke(UiBridges.SkippableUpdater(composer3), composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    // Title column
                    Modifier textColumnModifier = RowScopeInstance.INSTANCE.weight(companion, 5.0f, true);
                    composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap textColumnLocals = composer3.getCurrentCompositionLocalMap();
                    Function0 textColumnFactory = node.getConstructor();
                    Function3 textColumnContent = LayoutKt.modifierMaterializerOf(textColumnModifier);
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(textColumnFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer textColumnUpdater = UiBridges.Updater(composer3);
                    UiBridges.set(textColumnUpdater, textColumnPolicy, node.getSetMeasurePolicy());
                    UiBridges.set(textColumnUpdater, textColumnLocals, node.getSetResolvedCompositionLocals());
                    Function2 textColumnSetKeyHash = node.getSetCompositeKeyHash();
                    if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnKeyHash)) {
                        textColumnUpdater.updateRememberedValue(textColumnKeyHash);
                        textColumnUpdater.apply(textColumnKeyHash, textColumnSetKeyHash);
                    }
                    textColumnContent.invoke(UiBridges.SkippableUpdater(composer3), composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    TextStyle titleStyle = theme.getTypography(composer3, themeStable).getBody1();
                    ThemeColors colors = ThemeColors.INSTANCE;
                    // The title is drawn in the theme's body1 style with the primary text color.
                    TextKt.Text(title, null, ColorResourcesKt.colorResource(colors.getTextPrimary(), composer3, 8), 0, titleStyle, null, composer3, 0, 42);
                    // Closes the title column in reverse order of opening: its content group, its
                    // node, the key-hash group and the column group.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    // Wraps the switch in LoadingSkeleton with visible as its flag. The content is
                    // SwitchSkeletonContent, keyed 1009764105, which matches that class's trace
                    // key.
                    LoadingSkeletonKt.LoadingSkeleton(null, visible, ComposableLambdaKt.composableLambda(composer3, 1009764105, true, new SwitchSkeletonContent(checked, enabled, onCheckedChanged)), composer3, 384, 1);
                    // Closes the row the same way as the title column.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    // This group is opened whether or not a subtitle is shown, so the group layout
                    // after it stays aligned in both cases.
                    composer3.startReplaceableGroup(-584698285);
                    if (shownSubtitle != null) {
                        // Only the top is padded, by 16 dp, to separate the subtitle from the row
                        // above.
                        Modifier subtitleModifier = UiBridges.padding(companion, 0.0f, UiBridges.Dp(padding),
                                0.0f, 0.0f);
                        TextStyle subtitleStyle = theme.getTypography(composer3, themeStable).getBody1();
                        // The subtitle uses body1 like the title but with the secondary text
                        // color.
                        TextKt.Text(shownSubtitle, subtitleModifier, ColorResourcesKt.colorResource(colors.getTextSecondary(), composer3, 8), 0, subtitleStyle, null, composer3, 48, 40);
                        Unit unit = Unit.INSTANCE;
                    }
                    composer3.endReplaceableGroup();
                    // Closes the outer padded column.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    b((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The key 1432684895 equals the trace key used inside CardWithSwitchDetail.b.
            DetailView.showDetailView(modifier, ComposableLambdaKt.composableLambda(composer2, 1432684895, true, new CardWithSwitchDetail()), composer2, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the subtitle actually used (null when defaulted) for the recompose lambda.
            finalSubtitle = shownSubtitle;
        }
        // endRestartGroup gives null when nothing read here can invalidate this call, and then no
        // rerun callback is registered.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // Copied into a local that the recompose class captures alongside the unchanged
            // parameters.
            String recomposeSubtitle = finalSubtitle;
            final class CardWithSwitchRecompose extends Lambda implements Function2 {
                CardWithSwitchRecompose() {
                    super(2);
                }

                public final void b(Composer composer3, int force) {
                    // Setting bit 0 makes the skip check fail, so the rerun executes the body.
                    // Passing defaults again keeps a defaulted subtitle hidden.
                    CardWithSwitch.renderCardWithSwitch(visible, checked, enabled, title, recomposeSubtitle, onCheckedChanged, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    b((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new CardWithSwitchRecompose());
        }
    }
}
