/*
 * Composes a switch widget card: a SimpleCard holding a row with the status icon and a column of
 * title and status text, plus a settings icon in the bottom-end corner while the widget is
 * checked. The widget's state flow is collected once per composition and captured by the
 * CardContent lambda, whose helpers LoadingIconContent and LoadingTitleContent draw the
 * skeleton-wrapped parts. The icon, title and settings clicks all go through openDetailScreen, and
 * they only fire when the widget is checked. Each layout node is emitted by hand with matching
 * start and end group calls, so any added or removed call must keep the pairs balanced.
 */
package ui.widget.living;

import bridge.ScreenBridges;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import bridge.UiBridges;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.resources.IconResources;
import app.resources.StringResource;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;

import app.widget.model.SwitchWidget;

import ui.component.TextKt;
import ui.component.LoadingSkeletonKt;
import ui.component.SimpleCardKt;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class StateSWidgetKt
{
	public static final void StateSWidget(final SwitchWidget widget, final Function1 
										  openDetailScreen, Composer composer, final int changed)
	{
		// Both arguments are checked for null before the restart group opens, so a null argument
		// fails before anything is composed.
		Intrinsics.checkNotNullParameter(widget, "widget");
		Intrinsics.checkNotNullParameter(openDetailScreen, "openDetailScreen");
		Composer restartComposer = composer.startRestartGroup(994734707);
		if (ComposerKt.isTraceInProgress())
		{
			ComposerKt.traceEventStart(994734707, 
									 changed, -1, "com.example.app.ui.widget.living." + 
									 		"StateSWidget (StateSWidget.kt:45)");
		}
		// collectAsState yields the flow's current value and reading it here ties this restart
		// group to later values. The snapshot is taken before the card lambda is built, and that
		// lambda captures it.
		final SwitchWidget.SwitchWidgetState state = (SwitchWidget.SwitchWidgetState) SnapshotStateKt.collectAsState
												 (widget.getState(), null, restartComposer, 
												 8, 1).getValue();
		
		final class CardContent extends Lambda implements Function3
		{
			CardContent()
			{
				super(3);
			}
			
			public void drawContent(BoxScope simpleCard, Composer cardComposer, int i)
			{
				Intrinsics.checkNotNullParameter(simpleCard, "$this$SimpleCard");
				// Empty scope bits (mask 14) are filled from the composer: 4 for a changed card
				// scope, 2 for an unchanged one.
				if ((i & 14) == 0)
				{
					i |= cardComposer.changed(simpleCard) ? 4 : 2;
				}
				// With masked bits equal to 18 (scope unchanged, no forced bit 0) and skipping
				// allowed, the whole card content is kept as it was.
				if ((i & 91) == 18 && cardComposer.getSkipping())
				{
					cardComposer.skipToGroupEnd();
					return;
				}
				if (ComposerKt.isTraceInProgress())
				{
					ComposerKt.traceEventStart(-1623747892, i, -1, "com.example." + 
									"app.ui.widget.living.StateSWidget.<anonymous> (Stat" + 
									"eSWidget.kt:49)");
				}
				Modifier.Companion companion = Modifier.Companion;
				// fillMaxSize with fraction 1.0 fills both width and height.
				Modifier fillWidth = SizeKt.fillMaxSize(companion, 1.0F);
				float horizontalPadding = UiBridges.Dp(16);
				float spacing = 8;
				// Row padding passes 16 dp and 8 dp through the bridge's two size arguments;
				// spacing 8 is reused for the icon's gap and the settings icon padding.
				Modifier rowModifier = UiBridges.padding(fillWidth, horizontalPadding, UiBridges.Dp(spacing));
				Alignment.Companion alignments = Alignment.Companion;
				Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
				SwitchWidget.SwitchWidgetState currentState = state;
				SwitchWidget currentWidget = widget;
				Function1 openDetail = openDetailScreen;
				// Row: status icon, then a column with title and status text
				cardComposer.startReplaceableGroup(693286680);
				Arrangement arrangement = Arrangement.INSTANCE;
				// The row measure policy places children from the start and centers them
				// vertically.
				MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, cardComposer, 48);
				cardComposer.startReplaceableGroup(-1323940314);
				// The composite key hash, composition locals and node constructor are read before
				// the node is opened, because the updater below needs them.
				int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
				CompositionLocalMap rowLocals = cardComposer.getCurrentCompositionLocalMap();
				ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
				Function0 rowConstructor = nodeFactory.getConstructor();
				Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
				// A null applier means this composer cannot emit layout nodes, and invalidApplier
				// reports that.
				if (cardComposer.getApplier() == null)
				{
					ComposablesKt.invalidApplier();
				}
				cardComposer.startReusableNode();
				// On first composition a new layout node is created; on recomposition the existing
				// node at this position is reused.
				if (cardComposer.getInserting())
				{
					cardComposer.createNode(rowConstructor);
				}
				else
				{
					cardComposer.useNode();
				}
				Composer rowUpdater = UiBridges.Updater(cardComposer);
				UiBridges.set(rowUpdater, rowPolicy, 
					   nodeFactory.getSetMeasurePolicy());
				UiBridges.set(rowUpdater, rowLocals, 
					   nodeFactory.getSetResolvedCompositionLocals());
				Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
				// The key hash is written to the node only when the node is inserted or the
				// remembered hash differs, so unchanged recompositions skip the setter.
				if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), 
												  rowKeyHash))
				{
					rowUpdater.updateRememberedValue(rowKeyHash);
					rowUpdater.apply(rowKeyHash, setRowKeyHash);
				}
				// Applies the row modifier (full size plus padding) to the node through a
				// skippable updater.
				rowMaterializer.invoke(UiBridges.SkippableUpdater(cardComposer), cardComposer, 0);
				cardComposer.startReplaceableGroup(2058660585);
				RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
				// The icon skeleton shows only when the state is both loading and enabled, so
				// loading true with enabled false passes false to the skeleton.
				boolean showIconSkeleton = currentState.isLoading() && currentState.isEnabled();
				// Pads the icon slot by the 8 dp spacing in the third padding slot, which
				// separates it from the text column.
				LoadingSkeletonKt.LoadingSkeleton(UiBridges.padding(companion, 
								  0.0f, 0.0f, UiBridges.Dp(spacing), 0.0f), 
								  showIconSkeleton, 
						 ComposableLambdaKt.composableLambda
						(cardComposer, -927379220, true, new LoadingIconContent(currentWidget, currentState, openDetail)), 
						cardComposer, 390, 0);
				// The column for title and status text uses a top arrangement, start alignment and
				// no modifier of its own.
				cardComposer.startReplaceableGroup(-483455358);
				MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), 
								   cardComposer, 0);
				cardComposer.startReplaceableGroup(-1323940314);
				int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
				CompositionLocalMap columnLocals = cardComposer.getCurrentCompositionLocalMap();
				Function0 columnConstructor = nodeFactory.getConstructor();
				Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(companion);
				if (cardComposer.getApplier() == null)
				{
					ComposablesKt.invalidApplier();
				}
				cardComposer.startReusableNode();
				if (cardComposer.getInserting())
				{
					cardComposer.createNode(columnConstructor);
				}
				else
				{
					cardComposer.useNode();
				}
				Composer columnUpdater = UiBridges.Updater(cardComposer);
				UiBridges.set(columnUpdater, columnPolicy, 
					   nodeFactory.getSetMeasurePolicy());
				UiBridges.set(columnUpdater, columnLocals, 
					   nodeFactory.getSetResolvedCompositionLocals());
				Function2 setColumnKeyHash = nodeFactory.getSetCompositeKeyHash();
				if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), 
												columnKeyHash))
				{
					columnUpdater.updateRememberedValue(columnKeyHash);
					columnUpdater.apply(columnKeyHash, setColumnKeyHash);
				}
				columnMaterializer.invoke(UiBridges.SkippableUpdater(cardComposer), cardComposer, 0);
				cardComposer.startReplaceableGroup(2058660585);
				ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
				// The title is clickable only while the widget is checked, and a click opens the
				// detail screen for the same widget.
				Modifier titleModifier = UiBridges.clickable(companion, 
							   currentWidget.isChecked(), 
							  null, null, new TitleOpenDetailAction(openDetail, currentWidget));
				StringResource title = currentWidget.getTitle();
				TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(cardComposer, MaterialTheme.$stable).getSubtitle2();
				ThemeColors colors = ThemeColors.INSTANCE;
				TextKt.StringResourceText(title, titleModifier, 
													  ColorResourcesKt.colorResource
													  (colors.getCardPrimary(), cardComposer, 8), 
													  2, titleStyle, null, cardComposer, 
												   3080, 32);
				// The status skeleton and its text exist only for an enabled widget; the wrapping
				// group keeps the slot table consistent whether or not they are emitted.
				cardComposer.startReplaceableGroup(-1886879993);
				if (currentState.isEnabled())
				{
					LoadingSkeletonKt.LoadingSkeleton(null, currentState.isLoading(), ComposableLambdaKt.
								  composableLambda(cardComposer, 1720396477, true, new LoadingTitleContent(currentState)),
								  cardComposer, 384, 1);
				}
				// The closing order mirrors the opening: status group, column content, column
				// node, column node group, column group, row content, row node, row node group,
				// row group.
				cardComposer.endReplaceableGroup();
				cardComposer.endReplaceableGroup();
				cardComposer.endNode();
				cardComposer.endReplaceableGroup();
				cardComposer.endReplaceableGroup();
				cardComposer.endReplaceableGroup();
				cardComposer.endNode();
				cardComposer.endReplaceableGroup();
				cardComposer.endReplaceableGroup();
				// The settings icon is only shown for a checked widget
				if (!widget.isChecked())
				{
					// For an unchecked widget only the trace is closed, and no settings icon is
					// drawn.
					if (ComposerKt.isTraceInProgress())
					{
						ComposerKt.traceEventEnd();
						return;
					}
				}
				else
				{
					// The settings box is aligned to the card's bottom-end corner, is always
					// clickable, and opens the detail screen for this widget.
					Modifier settingsModifier = UiBridges.clickable(simpleCard.align
								  (companion, alignments.getBottomEnd()), true, null, null, new OpenSettingsAction
										(openDetailScreen, widget));
					Alignment boxAlignment = alignments.getCenter();
					cardComposer.startReplaceableGroup(733328855);
					// The box measure policy centers the settings icon; the false flag keeps
					// minimum constraints from being passed on to the children.
					MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy
								 (boxAlignment, false, cardComposer, 6);
					cardComposer.startReplaceableGroup(-1323940314);
					int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
					CompositionLocalMap boxLocals = cardComposer.getCurrentCompositionLocalMap();
					Function0 boxConstructor = nodeFactory.getConstructor();
					Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(settingsModifier);
					if (cardComposer.getApplier() == null)
					{
						ComposablesKt.invalidApplier();
					}
					cardComposer.startReusableNode();
					if (cardComposer.getInserting())
					{
						cardComposer.createNode(boxConstructor);
					}
					else
					{
						cardComposer.useNode();
					}
					Composer boxUpdater = UiBridges.Updater(cardComposer);
					UiBridges.set(boxUpdater, boxPolicy, 
						   nodeFactory.getSetMeasurePolicy());
					UiBridges.set(boxUpdater, boxLocals, 
						   nodeFactory.getSetResolvedCompositionLocals());
					Function2 setBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
					// Same rule as for the row: the key hash is set only on insert or when it
					// changes.
					if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), 
													boxKeyHash))
					{
						boxUpdater.updateRememberedValue(boxKeyHash);
						boxUpdater.apply(boxKeyHash, setBoxKeyHash);
					}
					boxMaterializer.invoke(UiBridges.SkippableUpdater(cardComposer), cardComposer, 0);
					cardComposer.startReplaceableGroup(2058660585);
					BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
					// The icon is padded by 8 dp and sized from the shared icon height ratio,
					// which matches the status icon's size.
					Modifier iconModifier = UiBridges.size
									(UiBridges.padding(companion, UiBridges.Dp(spacing)), UiBridges
													  .Dp(CommonUtil.getIconHeightRatio(cardComposer, 
																  0)));
					IconResources icons = IconResources.INSTANCE;
					// The icon is tinted with the card's primary color using SrcIn, so the image's
					// shape is filled with that color.
					ImageKt.Image(ImageResourceKt.painterResource(icons.getSettings(), cardComposer, 8), 
									   "settings icon", iconModifier, 
															  null, null, 0.0f, 
															  ScreenBridges.tint(ColorResourcesKt
																			  .colorResource(colors
																					  .getCardPrimary(), cardComposer, 8), ScreenBridges.BlendModeSrcIn()), cardComposer, 56, 56);
					// Closes the box content, box node, box node group and box group, in reverse
					// of their opening.
					cardComposer.endReplaceableGroup();
					cardComposer.endNode();
					cardComposer.endReplaceableGroup();
					cardComposer.endReplaceableGroup();
					if (ComposerKt.isTraceInProgress())
					{
						ComposerKt.traceEventEnd();
					}
				}
			}
			
			@Override
			public Object invoke(Object scope, Object cardComposer, Object flags)
			{
				drawContent((BoxScope)scope, (Composer)cardComposer, ((Number)flags).intValue());
				return Unit.INSTANCE;
			}
		}
		
		// The card content lambda is remembered under key -1623747892, the same key its trace
		// event uses.
		SimpleCardKt.SimpleCard
		(null, ComposableLambdaKt.composableLambda
						   (restartComposer, -1623747892, true, new CardContent()), 
							restartComposer, 48, 1);
		if (ComposerKt.isTraceInProgress())
		{
			ComposerKt.traceEventEnd();
		}
		// A null restart scope means no Restart lambda is registered.
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null)
		{
			final class Restart extends Lambda implements Function2
			{
				Restart()
				{
					super(2);
				}
				
				public void redraw(Composer nextComposer, int i)
				{
					// Recomposes with the same widget and callback, with bit 0 of changed set
					// before updateChangedFlags.
					StateSWidgetKt.StateSWidget(widget, openDetailScreen, nextComposer, 
												RecomposeScopeImplKt.updateChangedFlags(changed | 1));
					
				}
				
				@Override
				public Object invoke(Object nextComposer, Object flags)
				{
					redraw((Composer)nextComposer, ((Number)flags).intValue());
					return Unit.INSTANCE;
				}
			}
			
			scope.updateScope(new Restart());
		}
	}
}
