/*
 * A bound reference to the stop method of a SatelliteAntennaWidget: invoking it casts the stored
 * receiver to that type, calls stop, and returns Unit.
 */
package ui.widget.living;

import com.ixtatia.kmp.mbac.widget.living.satelliteantenna.SatelliteAntennaWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class StopAntennaAction extends FunctionReferenceImpl implements Function0
{
	StopAntennaAction(Object antenna)
	{
		super(0, antenna, 
			  SatelliteAntennaWidget.class, "stop", "stop()V", 0);
	}
	
	@Override
	public Object invoke()
	{
		stopAntenna();
		return Unit.INSTANCE;
	}
	
	public final void stopAntenna()
	{
		((SatelliteAntennaWidget)this.receiver).stop();
	}
}
