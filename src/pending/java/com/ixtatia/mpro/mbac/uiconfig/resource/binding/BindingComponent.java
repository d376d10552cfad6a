/*
 * Models two kinds of binding target as immutable value objects under one abstract base. One is a
 * device service, keyed by a string device id and two integers, with two optional integers. The
 * other is an external device, addressed by four integers and a value kind. Each kind has a
 * constructor that takes a bit mask of present properties and checks the required bits before
 * assigning any field. Both kinds compare, hash and print every field in declaration order. The
 * device-service kind can also turn itself into a BindingRequest that wraps a RangeRequest.
 */
package com.ixtatia.mpro.mbac.uiconfig.resource.binding;

import bindings.BindingComponentCompanion;
import requests.BindingRequest;
import requests.RangeRequest;

public abstract class BindingComponent {
	public static final BindingComponentCompanion Companion = new BindingComponentCompanion();

	/**
	 * The int argument is ignored. Subclasses call this with 0, and it only delegates to the
	 * private no-arg constructor.
	 */
	public BindingComponent(int i) {
		this();
	}

	private BindingComponent() {
	}

	/**
	 * Device service target: deviceId, serviceId and serviceType are always assigned, while
	 * valueType and compositeId may end up null.
	 */
	public static final class DraderioService extends BindingComponent {
		public static final DraderioServiceCompanion Companion = new DraderioServiceCompanion();
		
		public final String deviceId;
		public final int serviceId;
		public final int serviceType;
		public final Integer valueType;
		public final Integer compositeId;

		// i: bit mask of the properties present in the decoded input; the first three are required
		public DraderioService(int i, String deviceId, int serviceId, int serviceType, Integer valueType, Integer compositeId) {
			super(0);
			// The three low bits cover the three required properties, so a mask of 7 or 15 passes.
			// A mask of 5 (binary 101) lacks the second property and fails.
			if (7 != (i & 7)) {
				ua.q_2.y1(i, 7, DraderioServiceSerializer.descriptor);
				// This line runs only if the call above returns; throw null then raises a
				// NullPointerException, so no half-built object escapes.
				throw null;
			}
			this.deviceId = deviceId;
			this.serviceId = serviceId;
			this.serviceType = serviceType;
			// An absent optional property is stored as null whatever argument was passed. With
			// mask 23 (16+7), valueType becomes null and compositeId keeps its argument.
			if ((i & 8) == 0) {
				this.valueType = null;
			} else {
				this.valueType = valueType;
			}
			if ((i & 16) == 0) {
				this.compositeId = null;
			} else {
				this.compositeId = compositeId;
			}
		}

		/**
		 * Direct constructor with no presence mask, so every argument, including a null valueType
		 * or compositeId, is stored as given.
		 */
		public DraderioService(String deviceId, int serviceId, int serviceType, Integer valueType,
				Integer compositeId) {
			super(0);
			va.i_2.A("deviceId", deviceId);
			this.deviceId = deviceId;
			this.serviceId = serviceId;
			this.serviceType = serviceType;
			this.valueType = valueType;
			this.compositeId = compositeId;

		}

		/**
		 * Splits the fields: deviceId, serviceId, serviceType and valueType go into the
		 * RangeRequest, and compositeId is passed next to it into the BindingRequest.
		 */
		public final BindingRequest toRequest() {
			int serviceType = this.serviceType;
			Integer valueType = this.valueType;

			String deviceId = this.deviceId;
			int serviceId = this.serviceId;

			RangeRequest rangeRequest = new RangeRequest(deviceId, serviceId, serviceType, valueType);

			Integer compositeId = this.compositeId;
			return new BindingRequest(rangeRequest, compositeId);
		}

		@Override // java.lang.Object
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof DraderioService)) {
				return false;
			}
			DraderioService draderioService = (DraderioService) obj;
			// Fields are checked in declaration order and the first mismatch returns false. The
			// int fields use ==, and the string and boxed fields go through va.i_2.q.
			if (!va.i_2.q(this.deviceId, draderioService.deviceId)) {
				return false;
			}
			if (this.serviceId != draderioService.serviceId) {
				return false;
			}
			if (this.serviceType != draderioService.serviceType) {
				return false;
			}
			if (!va.i_2.q(this.valueType, draderioService.valueType)) {
				return false;
			}
			if (!va.i_2.q(this.compositeId, draderioService.compositeId)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Uses a multiplier-31 fold in declaration order, with a null optional field counting
			// as 0. For deviceId hash h, serviceId 2, serviceType 3, valueType null and
			// compositeId 5, the result is ((((h*31+2)*31+3)*31+0)*31)+5, wrapping on int
			// overflow.
			int i = ((((this.deviceId.hashCode() * 31) + this.serviceId) * 31) + this.serviceType) * 31;
			Integer valueType = this.valueType;
			int compositeHash = 0;
			int hashCode = (i + (valueType == null ? 0 : valueType.hashCode())) * 31;
			Integer compositeId = this.compositeId;
			if (compositeId != null) {
				compositeHash = compositeId.hashCode();
			}
			return hashCode + compositeHash;
		}

		@Override
		public final String toString() {
			String deviceId = this.deviceId;
			int serviceId = this.serviceId;
			int serviceType = this.serviceType;
			Integer valueType = this.valueType;
			Integer compositeId = this.compositeId;
			StringBuilder sb = new StringBuilder();
			sb.append("DraderioService(deviceId=");
			sb.append(deviceId);
			sb.append(", serviceId=");
			sb.append(serviceId);
			sb.append(", serviceType=");
			sb.append(serviceType);
			sb.append(", valueType=");
			sb.append(valueType);
			sb.append(", compositeId=");
			sb.append(compositeId);
			sb.append(")");
			return sb.toString();
		}
	}

	/**
	 * External device target whose only constructor takes the presence mask, so all five fields
	 * must be flagged present.
	 */
	public static final class ExternalDeviceManagement extends BindingComponent {
		public static final ExternalDeviceManagementCompanion Companion = new ExternalDeviceManagementCompanion();
		public final int externalDeviceBusType;
		public final int externalDeviceBusIndex;
		public final int externalDeviceIndex;
		public final int externalDeviceId;
		public final ExternalDeviceValueType externalDeviceValueType;
		
		// i: bit mask of the properties present in the decoded input; all five are required
		public ExternalDeviceManagement(int i, int externalDeviceBusType, int externalDeviceBusIndex, int externalDeviceIndex, int externalDeviceId, ExternalDeviceValueType externalDeviceValueType) {
			super(0);
			// All five properties are required, so the mask must include 31 (bits 1 through 16). A
			// mask of 15 lacks the fifth bit, the value kind, and fails.
			if (31 != (i & 31)) {
				ua.q_2.y1(i, 31, ExternalDeviceManagementSerializer.descriptor);
				throw null;
			}
			this.externalDeviceBusType = externalDeviceBusType;
			this.externalDeviceBusIndex = externalDeviceBusIndex;
			this.externalDeviceIndex = externalDeviceIndex;
			this.externalDeviceId = externalDeviceId;
			this.externalDeviceValueType = externalDeviceValueType;
		}


		
		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof ExternalDeviceManagement)) {
				return false;
			}
			ExternalDeviceManagement externalDeviceManagement = (ExternalDeviceManagement) obj;
			if (this.externalDeviceBusType != externalDeviceManagement.externalDeviceBusType) {
				return false;
			}
			if (this.externalDeviceBusIndex != externalDeviceManagement.externalDeviceBusIndex) {
				return false;
			}
			if (this.externalDeviceIndex != externalDeviceManagement.externalDeviceIndex) {
				return false;
			}
			if (this.externalDeviceId != externalDeviceManagement.externalDeviceId) {
				return false;
			}
			// Enum constants are single instances, so == gives the exact comparison here.
			if (this.externalDeviceValueType != externalDeviceManagement.externalDeviceValueType) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Folds the four integers with multiplier 31 and adds the enum's hash last. For 1, 2,
			// 3 and 4 the integer part is ((((1*31+2)*31+3)*31+4)*31) = 986110. The enum's
			// identity hash can differ between runs, so the total should not be stored.
			return this.externalDeviceValueType.hashCode() + (((((((Integer.hashCode(this.externalDeviceBusType) * 31) + this.externalDeviceBusIndex) * 31) + this.externalDeviceIndex) * 31) + this.externalDeviceId) * 31);
		}

		@Override
		public final String toString() {
			int busType = this.externalDeviceBusType;
			int busIndex = this.externalDeviceBusIndex;
			int deviceIndex = this.externalDeviceIndex;
			int deviceId = this.externalDeviceId;
			ExternalDeviceValueType externalDeviceValueType = this.externalDeviceValueType;
			StringBuilder sb = new StringBuilder();
			sb.append("ExternalDeviceManagement(externalDeviceBusType=");
			sb.append(busType);
			sb.append(", externalDeviceBusIndex=");
			sb.append(busIndex);
			sb.append(", externalDeviceIndex=");
			sb.append(deviceIndex);
			sb.append(", externalDeviceId=");
			sb.append(deviceId);
			sb.append(", externalDeviceValueType=");
			sb.append(externalDeviceValueType);
			sb.append(")");
			return sb.toString();
		}
	}
}
