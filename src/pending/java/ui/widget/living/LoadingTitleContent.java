package ui.widget.living;

import ui.component.AppTextKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.Y_2;

import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.LocalizedTextKt;

import app.widget.model.SwitchWidget;

import b1.G_2;

import i9.Unit;

import m0.a0_2;

import o0.Composer;
import o0.ComposerKt;

import o1.h_2;

import w9.Function4;

import x9.Intrinsics;
import x9.Lambda;

/**
 * Draws the status text inside a loading skeleton. The state is fixed at construction, so a
 * changed state needs a new instance.
 */
final class LoadingTitleContent extends Lambda implements Function4
{
	final SwitchWidget.SwitchWidgetState state;
	
	LoadingTitleContent
		(SwitchWidget.SwitchWidgetState state)
	{
		super(4);
		this.state = state;
	}
	
	public final void drawTitle(c0.c_2 skeletonScope, Modifier modifier, 
															  Composer composer, int changed)
	{
		Intrinsics.g(skeletonScope, "$this$LoadingSkeleton");
		Intrinsics.g(modifier, "modifier");
		// Only the modifier's flags (mask 112) are filled in, with 32 or 16.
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
				ComposerKt.S(1720396477, 
										 changed, -1, "com.example.app.ui.widget.li" + 
										 "ving.StateSWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StateSWidget.kt:87)");
			}
			// Mask 11 (0b1011) defaults every value but the third, which gives 12 dp of end
			// padding.
			modifier = PaddingKt.l(modifier, 0.0F, 0.0F, h_2.l(12), 0.0F, 11, null);
			// Localizing the status text needs an Android Context, which is cast from the value
			// read through the composer.
			String statusText = LocalizedTextKt.toLocalizedString(this.state.getStatusText(), (android.content.Context)composer.q(Y_2.g()));
			G_2 textStyle = a0_2.a.c(composer, a0_2.b).h();
			// The status line uses the secondary card color, while the title uses the primary one.
			AppTextKt.StringText(statusText, modifier, ColorResourcesKt.colorResource
																			   (ThemeColors.INSTANCE.getCardSecondary(), composer, 8), 1, textStyle, 
						  null, composer, 3072, 32);
			if (ComposerKt.G())
			{
				ComposerKt.R();
			}
		}
	}
	
	@Override
	public Object invoke(Object a, Object b, Object c, Object d) {
		drawTitle((c0.c_2) a, (Modifier) b, (Composer) c, ((Number) d).intValue());
		return Unit.INSTANCE;
	}
}
