/*
 * Central table of the TupleType constants that the parser compares decoded tuples against. Each
 * constant is built once with a fixed number and flag set. getAll exposes all fourteen, while the
 * individual getters cover only some of them. RawDataParser matches by equality against these
 * getters, so a new response type needs both a constant here and a branch there.
 */
package app.rawdata.parser;

import app.rawdata.TupleType;

public final class RawDataEvents {
	public final static RawDataEvents INSTANCE=new RawDataEvents();

	/**
	 * The constants built with 10, 11, 14 and 21 share the pattern true, false, false, 12; those
	 * built with 30 and 31 use false, true, false, 10; the rest use false, false, false, 14.
	 */
	private final static TupleType dalvoRio=new TupleType((short)10, true, false, false, 12, null);
	private final static TupleType lightPrimary=new TupleType((short)11, true, false, false, 12, null);
	private final static TupleType lightGroup=new TupleType((short)14, true, false, false, 12, null);
	private final static TupleType lightAll=new TupleType((short)21, true, false, false, 12, null);
	private final static TupleType lightIntensity=new TupleType((short)30, false, true, false, 10, null);
	private final static TupleType lightBrightness=new TupleType((short)31, false, true, false, 10, null);
	private final static TupleType climate=new TupleType((short)41, false, false, false, 14, null);
	private final static TupleType seat=new TupleType((short)91, false, false, false, 14, null);
	private final static TupleType doorLock=new TupleType((short)100, false, false, false, 14, null);
	private final static TupleType trunk=new TupleType((short)101, false, false, false, 14, null);
	private final static TupleType window=new TupleType((short)105, false, false, false, 14, null);
	private final static TupleType roof=new TupleType((short)106, false, false, false, 14, null);
	private final static TupleType engine=new TupleType((short)110, false, false, false, 14, null);
	private final static TupleType horn=new TupleType((short)111, false, false, false, 14, null);

	/**
	 * Holds every constant in declaration order; doorLock and trunk are reachable only through
	 * this array.
	 */
	private final static TupleType[] allEvents= {
		dalvoRio,
		lightPrimary,
		lightGroup,
		lightAll,
		lightIntensity,
		lightBrightness,
		climate,seat,doorLock,trunk,window,roof,engine,horn,
	};

	private RawDataEvents()
	{

	}

	public final TupleType getHorn() {
		return horn;
	}

	public final TupleType getClimate() {
		return climate;
	}

	public final TupleType getEngine() {
		return engine;
	}

	public final TupleType getBrightness() {
		return lightBrightness;
	}

	public final TupleType getRoof() {
		return roof;
	}

	public final TupleType getSeat() {
		return seat;
	}

	public final TupleType getWindow() {
		return window;
	}

	public final TupleType getLightPrimary() {
		return lightPrimary;
	}

	public final TupleType getDalvoRio() {
		return dalvoRio;
	}

	public final TupleType getLightIntensity() {
		return lightIntensity;
	}

	public final TupleType getLightGroup() {
		return lightGroup;
	}

	public final TupleType getLightAll() {
		return lightAll;
	}

	/**
	 * Returns the shared array itself rather than a copy.
	 */
	public final TupleType[] getAll() {
		return allEvents;
	}
}
