/*
 * Draws a widget's status label inside a loading skeleton, as a four-argument composable lambda
 * taking the skeleton scope, modifier, composer and change flags. The label resource from the
 * captured state is resolved to a string with the Android context of the current composition. The
 * string is then shown in the subtitle2 typography and the card's secondary color.
 */
package ui.widget.living;

import androidx.compose.foundation.layout.BoxScope;
import bridge.UiBridges;

import ui.component.TextKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.ResourceResolverKt;

import app.widget.model.SwitchWidget;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingTitleContent extends Lambda implements Function4
{
	final SwitchWidget.SwitchWidgetState state;
	
	LoadingTitleContent
		(SwitchWidget.SwitchWidgetState state)
	{
		super(4);
		this.state = state;
	}
	
	public final void drawTitle(BoxScope skeletonScope, Modifier modifier, 
															  Composer composer, int changed)
	{
		Intrinsics.checkNotNullParameter(skeletonScope, "$this$LoadingSkeleton");
		Intrinsics.checkNotNullParameter(modifier, "modifier");
		// Without caller-supplied modifier bits (mask 112), the composer decides: 32 for a changed
		// modifier, 16 for an unchanged one.
		if ((changed & 112) == 0)
		{
			changed |= composer.changed(modifier) ? 32 : 16;
		}
		// A masked value of 144 means the modifier is unchanged and no redraw is forced, so when
		// skipping is allowed the previous output is kept.
		if ((changed & 721) == 144 && composer.getSkipping())
		{
			composer.skipToGroupEnd();
		}
		else
		{
			if (ComposerKt.isTraceInProgress())
			{
				ComposerKt.traceEventStart(1720396477, 
										 changed, -1, "com.example.app.ui.widget.li" + 
										 "ving.StateSWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StateSWidget.kt:87)");
			}
			// Adds 12 dp in the third padding slot and leaves the other three at zero.
			modifier = UiBridges.padding(modifier, 0.0F, 0.0F, UiBridges.Dp(12), 0.0F);
			// The context is read through composer.consume, so the text is resolved against the
			// composition's own LocalContext.
			String statusText = ResourceResolverKt.resolveResource(this.state.getLabel(), (android.content.Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
			TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getSubtitle2();
			TextKt.Text(statusText, modifier, ColorResourcesKt.colorResource
																			   (ThemeColors.INSTANCE.getCardSecondary(), composer, 8), 1, textStyle, 
						  null, composer, 3072, 32);
			if (ComposerKt.isTraceInProgress())
			{
				ComposerKt.traceEventEnd();
			}
		}
	}
	
	@Override
	public Object invoke(Object a, Object b, Object c, Object d) {
		drawTitle((BoxScope) a, (Modifier) b, (Composer) c, ((Number) d).intValue());
		return Unit.INSTANCE;
	}
}
