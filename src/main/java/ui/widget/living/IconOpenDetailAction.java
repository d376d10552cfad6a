/*
 * Click callback for a widget's status icon: invoking it wraps the captured widget in a new
 * HeatingTimeProfileAction detail item, passes that to the openDetailScreen function, and returns
 * Unit.
 */
package ui.widget.living;

import app.widget.model.SwitchWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IconOpenDetailAction extends Lambda
		implements Function0
{
	final Function1 openDetailScreen;
	final SwitchWidget widget;
	
	IconOpenDetailAction(Function1 openDetailScreen, 
											 SwitchWidget widget)
	{
		super(0);
		this.openDetailScreen = openDetailScreen;
		this.widget = widget;
	}
	
	public final void onClick()
	{
		this.openDetailScreen.invoke(new com.ixtatia.mbac.DetailItem.HeatingTimeProfileAction(this.widget));
	}
	
	@Override
	public Object invoke()
	{
		onClick();
		return Unit.INSTANCE;
	}
}
