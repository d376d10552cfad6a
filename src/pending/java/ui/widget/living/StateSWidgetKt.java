package ui.widget.living;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.resources.IconResources;
import app.resources.TextResource;
import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.IconSizeKt;
import app.ui.util.ImageResourceKt;

import app.widget.model.SwitchWidget;

import ui.component.AppTextKt;
import ui.component.LoadingSkeletonKt;
import ui.component.SimpleCardKt;

import G0.p0_2;

import T0.D_2;
import T0.v_2;

import V0.g_2;

import b1.G_2;

import c0.K_2;
import c0.M_2;

import i9.Unit;

import m0.a0_2;

import o0.A1_2;
import o0.Composer;
import o0.ComposerKt;
import o0.H0_2;
import o0.ScopeUpdateScope;
import o0.T0_2;
import o0.i_2;
import o0.l1_2;
import o0.w_2;

import o1.h_2;

import w9.Function0;
import w9.Function1;
import w9.Function2;
import w9.Function3;

import x9.Intrinsics;
import x9.Lambda;

public abstract class StateSWidgetKt
{
	/**
	 * Card for a switch widget: the state icon, the title with optional status text, and a
	 * settings icon. The icon, the title and the settings icon all call openDetailScreen with the
	 * same kind of detail item.
	 */
	public static final void StateSWidget(final SwitchWidget widget, final Function1 
										  openDetailScreen, Composer composer, final int changed)
	{
		Intrinsics.g(widget, "widget");
		Intrinsics.g(openDetailScreen, "openDetailScreen");
		Composer restartComposer = composer.t(994734707);
		if (ComposerKt.G())
		{
			ComposerKt.S(994734707, 
									 changed, -1, "com.example.app.ui.widget.living." + 
									 		"StateSWidget (StateSWidget.kt:45)");
		}
		// The state is read once per run and captured by CardContent and its children, so every
		// part of the card draws from the same value.
		final SwitchWidget.SwitchWidgetState state = (SwitchWidget.SwitchWidgetState) l1_2.b
												 (widget.getState(), null, restartComposer, 
												 8, 1).getValue();
		
		final class CardContent extends Lambda implements Function3
		{
			CardContent()
			{
				super(3);
			}
			
			public void drawContent(c0.c_2 simpleCard, Composer cardComposer, int i)
			{
				Intrinsics.g(simpleCard, "$this$SimpleCard");
				// When the flag bits under mask 14 are still 0, they become 4 or 2 depending on
				// the check on the scope.
				if ((i & 14) == 0)
				{
					i |= cardComposer.T(simpleCard) ? 4 : 2;
				}
				// When the flags under mask 91 equal 18 and the check passes, the body is skipped.
				if ((i & 91) == 18 && cardComposer.w())
				{
					cardComposer.C();
					return;
				}
				if (ComposerKt.G())
				{
					ComposerKt.S(-1623747892, i, -1, "com.example." + 
									"app.ui.widget.living.StateSWidget.<anonymous> (Stat" + 
									"eSWidget.kt:49)");
				}
				Modifier.Companion companion = Modifier.Companion;
				Modifier fillWidth = SizeKt.f(companion, 0.0f, 1, null);
				float horizontalPadding = h_2.l(16);
				float spacing = 8;
				// The row gets 16 and 8 dp of padding. spacing (8) is reused for the icon gap and
				// the settings icon padding.
				Modifier rowModifier = PaddingKt.i(fillWidth, horizontalPadding, h_2.l(spacing));
				A0.b_2.a_2 alignments = A0.b_2.a;
				A0.b_2.c_2 verticalAlignment = alignments.g();
				SwitchWidget.SwitchWidgetState currentState = state;
				SwitchWidget currentWidget = widget;
				Function1 openDetail = openDetailScreen;
				// Row: status icon, then a column with title and status text
				cardComposer.e(693286680);
				c0.b_2 arrangement = c0.b_2.a;
				D_2 rowPolicy = K_2.a(arrangement.g(), verticalAlignment, cardComposer, 48);
				cardComposer.e(-1323940314);
				int rowKeyHash = i_2.a(cardComposer, 0);
				w_2 rowLocals = cardComposer.H();
				g_2.a_2 nodeFactory = g_2.f_4;
				Function0 rowConstructor = nodeFactory.a();
				Function3 rowMaterializer = v_2.c(rowModifier);
				if (cardComposer.y() == null)
				{
					i_2.c();
				}
				cardComposer.v();
				if (cardComposer.p())
				{
					cardComposer.D(rowConstructor);
				}
				else
				{
					cardComposer.J();
				}
				Composer rowUpdater = A1_2.a(cardComposer);
				A1_2.c(rowUpdater, rowPolicy, 
					   nodeFactory.e());
				A1_2.c(rowUpdater, rowLocals, 
					   nodeFactory.g());
				Function2 setRowKeyHash = nodeFactory.b();
				// The key hash is written only when p() is true or the stored value differs from
				// rowKeyHash.
				if (rowUpdater.p() || !Intrinsics.b(rowUpdater.g(), 
												  rowKeyHash))
				{
					rowUpdater.K(rowKeyHash);
					rowUpdater.j(rowKeyHash, setRowKeyHash);
				}
				rowMaterializer.invoke(T0_2.a(T0_2.b(cardComposer)), cardComposer, 0);
				cardComposer.e(2058660585);
				M_2 rowScope = M_2.a;
				// The icon skeleton shows only while loading and only when status text exists.
				// Loading without status text draws the icon normally.
				boolean showIconSkeleton = currentState.isLoading() && currentState.hasStatusText();
				LoadingSkeletonKt.LoadingSkeleton(PaddingKt.l(companion, 
								  0.0f, 0.0f, h_2.l(spacing), 0.0f, 11, null), 
								  showIconSkeleton, 
						 w0.c_2.b
						(cardComposer, -927379220, true, new LoadingIconContent(currentWidget, currentState, openDetail)), 
						cardComposer, 390, 0);
				cardComposer.e(-483455358);
				D_2 columnPolicy = c0.g_2.a(arrangement.h(), alignments.i(), 
								   cardComposer, 0);
				cardComposer.e(-1323940314);
				int columnKeyHash = i_2.a(cardComposer, 0);
				w_2 columnLocals = cardComposer.H();
				Function0 columnConstructor = nodeFactory.a();
				Function3 columnMaterializer = v_2.c(companion);
				if (cardComposer.y() == null)
				{
					i_2.c();
				}
				cardComposer.v();
				if (cardComposer.p())
				{
					cardComposer.D(columnConstructor);
				}
				else
				{
					cardComposer.J();
				}
				Composer columnUpdater = A1_2.a(cardComposer);
				A1_2.c(columnUpdater, columnPolicy, 
					   nodeFactory.e());
				A1_2.c(columnUpdater, columnLocals, 
					   nodeFactory.g());
				Function2 setColumnKeyHash = nodeFactory.b();
				if (columnUpdater.p() || !Intrinsics.b(columnUpdater.g(), 
												columnKeyHash))
				{
					columnUpdater.K(columnKeyHash);
					columnUpdater.j(columnKeyHash, setColumnKeyHash);
				}
				columnMaterializer.invoke(T0_2.a(T0_2.b(cardComposer)), cardComposer, 0);
				cardComposer.e(2058660585);
				c0.i_2 columnScope = c0.i_2.a;
				// Mask 6 defaults only the second and third options, so the isChecked() value
				// passed here decides whether the title is clickable.
				Modifier titleModifier = ClickableKt.e(companion, 
							   currentWidget.isChecked(), 
							  null, null, new TitleOpenDetailAction(openDetail, currentWidget), 6, null);
				TextResource title = currentWidget.getTitle();
				G_2 titleStyle = a0_2.a.c(cardComposer, a0_2.b).h();
				ThemeColors colors = ThemeColors.INSTANCE;
				AppTextKt.ResourceText(title, titleModifier, 
													  ColorResourcesKt.colorResource
													  (colors.getCardPrimary(), cardComposer, 8), 
													  2, titleStyle, null, cardComposer, 
												   3080, 32);
				cardComposer.e(-1886879993);
				// The status line exists only when hasStatusText(). Its skeleton follows
				// isLoading() alone.
				if (currentState.hasStatusText())
				{
					LoadingSkeletonKt.LoadingSkeleton(null, currentState.isLoading(), w0.c_2.
								  b(cardComposer, 1720396477, true, new LoadingTitleContent(currentState)),
								  cardComposer, 384, 1);
				}
				// Closes the status, column and row groups in reverse order of opening: seven P()
				// calls and two Q() calls.
				cardComposer.P();
				cardComposer.P();
				cardComposer.Q();
				cardComposer.P();
				cardComposer.P();
				cardComposer.P();
				cardComposer.Q();
				cardComposer.P();
				cardComposer.P();
				// The settings icon is only shown for a checked widget
				if (!widget.isChecked())
				{
					if (ComposerKt.G())
					{
						ComposerKt.R();
						return;
					}
				}
				else
				{
					// Mask 7 also defaults the false passed here, so the library default for
					// enabled (true) applies. This box is reached only for a checked widget.
					Modifier settingsModifier = ClickableKt.e(simpleCard.b
								  (companion, alignments.b()), false, null, null, new OpenSettingsAction
										(openDetailScreen, widget), 7, null);
					A0.b_2 boxAlignment = alignments.c();
					cardComposer.e(733328855);
					D_2 boxPolicy = BoxKt.g
								 (boxAlignment, false, cardComposer, 6);
					cardComposer.e(-1323940314);
					int boxKeyHash = i_2.a(cardComposer, 0);
					w_2 boxLocals = cardComposer.H();
					Function0 boxConstructor = nodeFactory.a();
					Function3 boxMaterializer = v_2.c(settingsModifier);
					if (cardComposer.y() == null)
					{
						i_2.c();
					}
					cardComposer.v();
					if (cardComposer.p())
					{
						cardComposer.D(boxConstructor);
					}
					else
					{
						cardComposer.J();
					}
					Composer boxUpdater = A1_2.a(cardComposer);
					A1_2.c(boxUpdater, boxPolicy, 
						   nodeFactory.e());
					A1_2.c(boxUpdater, boxLocals, 
						   nodeFactory.g());
					Function2 setBoxKeyHash = nodeFactory.b();
					if (boxUpdater.p() || !Intrinsics.b(boxUpdater.g(), 
													boxKeyHash))
					{
						boxUpdater.K(boxKeyHash);
						boxUpdater.j(boxKeyHash, setBoxKeyHash);
					}
					boxMaterializer.invoke(T0_2.a(T0_2.b(cardComposer)), cardComposer, 0);
					cardComposer.e(2058660585);
					BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
					// The settings icon is padded by spacing on every side and sized by iconSize.
					Modifier iconModifier = SizeKt.p
									(PaddingKt.h(companion, h_2.l(spacing)), h_2
													  .l(IconSizeKt.iconSize(cardComposer, 
																  0)));
					IconResources icons = IconResources.INSTANCE;
					Y.v_2.a(ImageResourceKt.toPainter(icons.getSettingsIcon(), cardComposer, 8), 
									   "settings icon", iconModifier, 
															  null, null, 0.0f, 
															  p0_2.a_2.b(p0_2.b, ColorResourcesKt
																			  .toColor(colors
																					  .getCardPrimary(), cardComposer, 8), 0, 2, null), cardComposer, 56, 56);
					// Closes the three box groups and the box node opened above.
					cardComposer.P();
					cardComposer.Q();
					cardComposer.P();
					cardComposer.P();
					if (ComposerKt.G())
					{
						ComposerKt.R();
					}
				}
			}
			
			@Override
			public Object invoke(Object scope, Object cardComposer, Object flags)
			{
				drawContent((c0.c_2)scope, (Composer)cardComposer, ((Number)flags).intValue());
				return Unit.INSTANCE;
			}
		}
		
		SimpleCardKt.SimpleCard
		(null, w0.c_2.b
						   (restartComposer, -1623747892, true, new CardContent()), 
							restartComposer, 48, 1);
		if (ComposerKt.G())
		{
			ComposerKt.R();
		}
		ScopeUpdateScope scope = restartComposer.A();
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
					// Bit 0 is always set on the changed value handed back on a re-run.
					StateSWidgetKt.StateSWidget(widget, openDetailScreen, nextComposer, 
												H0_2.a(changed | 1));
					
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
