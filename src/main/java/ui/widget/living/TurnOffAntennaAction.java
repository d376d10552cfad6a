/*
 * A bound reference to turnOff on a SatelliteAntennaWidget: invoking it casts the receiver, which
 * is stored as Object, to that type, calls turnOff, and returns Unit.
 */
package ui.widget.living;

import com.ixtatia.kmp.mbac.widget.living.satelliteantenna.SatelliteAntennaWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class TurnOffAntennaAction extends FunctionReferenceImpl implements Function0
{
	TurnOffAntennaAction(Object antenna)
	{
		super(0, antenna, SatelliteAntennaWidget.class, "turnOff", 
												 "turnOff()V", 0);
	}
	
	@Override
	public Object invoke()
	{
		turnOffAntenna();
		return Unit.INSTANCE;
	}
	
	public final void turnOffAntenna()
	{
		((SatelliteAntennaWidget)this.receiver).turnOff();
	}
}
