/*
 * Enumerates four kinds of external-device value, each carrying an int code from 0 to 3 that
 * matches its declaration position.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource.binding;

import bindings.ExternalDeviceValueTypeCompanion;
import bindings.ExternalDeviceValueTypeSerializer;

public enum ExternalDeviceValueType {
	CommunicationError(0),

	ErrorCodeMask(1),
	
	Version(2),
	
	ErrorCodes(3);

	public static final ExternalDeviceValueTypeCompanion Companion = new ExternalDeviceValueTypeCompanion();

	public static final jb.c_2 byCode = va.i_2
			.C1(2, ExternalDeviceValueTypeSerializer.serializerProvider);

	/**
	 * The code is fixed per constant by its declared argument, not by declaration order.
	 */
	public final int code;

	ExternalDeviceValueType(int code) {
		this.code = code;
	}
}
