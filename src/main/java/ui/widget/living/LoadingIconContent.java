/*
 * Draws a widget's status icon inside a loading skeleton, as a four-argument composable lambda
 * taking the skeleton scope, modifier, composer and change flags. The icon is sized from the
 * shared icon height ratio and tinted with the card's primary color. It is clickable only while
 * the widget is checked, and a click runs IconOpenDetailAction to open the detail screen. Widget,
 * state and callback are captured at construction, so a new state needs a new instance.
 */
package ui.widget.living;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.graphics.painter.Painter;
import bridge.UiBridges;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.resources.ThemeColors;

import app.ui.util.ColorResourcesKt;
import app.ui.util.CommonUtil;
import app.ui.util.ImageResourceKt;

import app.widget.model.SwitchWidget;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
	
	public final void drawIcon(BoxScope 
						skeletonScope, Modifier 
						modifier, Composer 
						composer, int changed)
	{
		Intrinsics.checkNotNullParameter(skeletonScope, 
			  "$this$LoadingSkeleton");
		Intrinsics.checkNotNullParameter(modifier, "modifier");
		// When the caller left the modifier's flag bits (mask 112) empty, the composer decides: 32
		// marks the modifier changed, 16 marks it unchanged.
		if ((changed & 112) == 0)
		{
			changed |= composer.changed(modifier) ? 32 : 16;
		}
		// Redrawing is skipped only when the bits under mask 721 equal 144 and the composer allows
		// skipping; 144 needs the 16 "unchanged" mark and a clear bit 0.
		if ((changed & 721) == 144 && composer.getSkipping())
		{
			composer.skipToGroupEnd();
		}
		else
		{
			if (ComposerKt.isTraceInProgress())
			{
				ComposerKt.traceEventStart(-927379220, 
										 changed, -1, "com.example.app.ui.wid" +
										 "get.living.StateSWidget.<anonymous>.<anonymous>.<anonymous> (StateSWidget.kt:62)");
			}
			// Clicks are enabled by isChecked, so an unchecked widget shows the icon but never
			// opens the detail screen.
			Modifier iconModifier = UiBridges.clickable(UiBridges
										   .size(modifier, UiBridges.Dp(CommonUtil.
																	  getIconHeightRatio(composer, 0))), this.widget.isChecked(), 
																				   null, 
																				 null, new IconOpenDetailAction
																			  (this.openDetailScreen, this.widget));
			Painter painter = ImageResourceKt.painterResource(this.state.getIcon(),
									   composer, 8);
			ColorFilter tint = bridge.ScreenBridges
										 .tint(ColorResourcesKt
									.colorResource
										   (ThemeColors.INSTANCE.getCardPrimary()
												  , composer, 8), 
												  bridge.ScreenBridges.BlendModeSrcIn());
			ImageKt.Image(painter, this.widget.getTitle() + " icon", 
							   iconModifier, null, 
												  null, 0.0F, tint, composer, 8, 56);
			if (ComposerKt.isTraceInProgress())
			{
				ComposerKt.traceEventEnd();
			}
		}
	}
	
	@Override
	public Object invoke(Object a, Object b, Object c, Object d) {
		drawIcon((BoxScope) a, (Modifier) b, (Composer) c, ((Number) d).intValue());
		return Unit.INSTANCE;
	}
}
