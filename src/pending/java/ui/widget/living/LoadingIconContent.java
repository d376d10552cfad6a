package ui.widget.living;

import G0.p0_2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.IconSizeKt;
import app.ui.util.ImageResourceKt;

import app.widget.model.SwitchWidget;

import i9.Unit;

import o0.Composer;
import o0.ComposerKt;

import o1.h_2;

import w9.Function1;
import w9.Function4;

import x9.Intrinsics;
import x9.Lambda;

/**
 * Draws the state icon inside the loading skeleton. widget, state and openDetailScreen are fixed
 * at construction, so a changed state needs a new instance.
 */
final class LoadingIconContent extends Lambda
		implements Function4
{
	final SwitchWidget widget;
	final SwitchWidget.SwitchWidgetState state;
	final Function1 openDetailScreen;
	
	LoadingIconContent(SwitchWidget widget, 
						SwitchWidget.SwitchWidgetState state, 
										  Function1 openDetailScreen)
	{
		super(4);
		this.widget = widget;
		this.state = state;
		this.openDetailScreen = openDetailScreen;
	}
	
	public final void drawIcon(c0.c_2 
						skeletonScope, Modifier 
						modifier, Composer 
						composer, int changed)
	{
		Intrinsics.g(skeletonScope, 
			  "$this$LoadingSkeleton");
		Intrinsics.g(modifier, "modifier");
		// Only the modifier's flags (mask 112) are filled in here, with 32 or 16. The scope is
		// otherwise only null-checked.
		if ((changed & 112) == 0)
		{
			changed |= composer.T(modifier) ? 32 : 16;
		}
		// When the flags under mask 721 equal 144 and the check passes, drawing is skipped.
		if ((changed & 721) == 144 && composer.w())
		{
			composer.C();
		}
		else
		{
			if (ComposerKt.G())
			{
				ComposerKt.S(-927379220, 
										 changed, -1, "com.example.app.ui.wid" +
										 "get.living.StateSWidget.<anonymous>.<anonymous>.<anonymous> (StateSWidget.kt:62)");
			}
			// Mask 6 keeps the isChecked() value as given, so the icon responds to clicks only
			// while the widget is checked.
			Modifier iconModifier = ClickableKt.e(SizeKt
										   .p(modifier, h_2.l(IconSizeKt.
																	  iconSize(composer, 0))), this.widget.isChecked(), 
																				   (String)null, 
																				 null, new IconOpenDetailAction
																			  (this.openDetailScreen, this.widget), 6, null);
			J0.c_2 painter = ImageResourceKt.toPainter(this.state.getIcon(),
									   composer, 8);
			p0_2 tint = p0_2
										 .a_2.b(p0_2.b, ColorResourcesKt
									.toColor
										   (ThemeColors.INSTANCE.getCardPrimary()
												  , composer, 8), 
												  0, 2, null);
			// The content description is the title followed by " icon".
			Y.v_2.a(painter, this.widget.getTitle() + " icon", 
							   iconModifier, null, 
												  null, 0.0F, tint, composer, 8, 56);
			if (ComposerKt.G())
			{
				ComposerKt.R();
			}
		}
	}
	
	@Override
	public Object invoke(Object a, Object b, Object c, Object d) {
		drawIcon((c0.c_2) a, (Modifier) b, (Composer) c, ((Number) d).intValue());
		return Unit.INSTANCE;
	}
}
