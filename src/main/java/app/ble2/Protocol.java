/*
 * Base for a protocol definition that pairs a string tag and a byte id with the Session supplying
 * its layers; Default builds one tagged "ble" with id 13 over a new ProtocolStack.
 */
package app.ble2;

import app.comm.ProtocolStack;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Protocol {

    private final String tag;

    private final byte protocolId;

    private final Session binaryComm;

	/**
	 * Kotlin-style synthetic constructor: the marker is ignored and the call goes to the private
	 * constructor, which throws on a null tag or session before storing anything.
	 */
	public Protocol(String tag, byte protocolId, Session binaryComm, DefaultConstructorMarker marker) {
		this(tag, protocolId, binaryComm);
	}

    private Protocol(String tag, byte protocolId, Session binaryComm) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(binaryComm, "binaryComm");
		this.tag = tag;
		this.protocolId = protocolId;
		this.binaryComm = binaryComm;
	}

	public final Session getState() {
		return this.binaryComm;
	}

	public final String getProtocol() {
		return this.tag;
	}


	public static final class Default extends Protocol {
		public Default() {
		 	super("ble", (byte) 13, new ProtocolStack(), null);
		}
	}
}
