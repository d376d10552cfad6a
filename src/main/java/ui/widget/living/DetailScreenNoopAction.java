/*
 * A shared zero-argument callback that does nothing and returns Unit; the antenna detail screen
 * falls back to it when no close action is given.
 */
package ui.widget.living;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DetailScreenNoopAction extends Lambda implements Function0
{
	public static final DetailScreenNoopAction INSTANCE = new DetailScreenNoopAction();
	
	DetailScreenNoopAction()
	{
		super(0);
	}
	
	public final void doNothing()
	{
	
	}
	
	@Override
	public Object invoke()
	{
		doNothing();
		return Unit.INSTANCE;
	}
}
