/*
 * A bound reference to turnOn on a SatelliteAntennaWidget: invoking it casts the receiver, which
 * is stored as Object, to that type, calls turnOn, and returns Unit.
 */
package ui.widget.living;

import com.ixtatia.kmp.mbac.widget.living.satelliteantenna.SatelliteAntennaWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class TurnOnAntennaAction extends FunctionReferenceImpl implements Function0
{
	TurnOnAntennaAction(Object antenna)
	{
		super(0, antenna, 
			  SatelliteAntennaWidget.class, "turnOn", "turnOn()V", 0);
	}
	
	@Override
	public Object invoke()
	{
		turnOnAntenna();
		
		return Unit.INSTANCE;
	}
	
	public final void turnOnAntenna()
	{
		((SatelliteAntennaWidget)this.receiver).turnOn();
	}
}
