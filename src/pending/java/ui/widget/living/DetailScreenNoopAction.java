package ui.widget.living;

import i9.Unit;

import w9.Function0;

import x9.Lambda;

/**
 * Shared close action that does nothing. The detail screen uses it when onClose is not passed.
 */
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
