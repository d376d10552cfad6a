/*
 * Contract for a permission screen. It publishes its UiState as a StateFlow, and it can start a
 * request for one permission with an optional callback that receives the permission, a
 * BluetoothState and a boolean. It can also be dismissed or marked as requesting. UiState holds
 * the per-permission states and a separately supplied required-denied flag, and it can work out
 * from those states whether a runtime-request permission is still missing.
 */
package app.permission;

import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public interface PermissionView {
	StateFlow<UiState> getState();

	void requestPermission(PermissionType permission, Function3<? super PermissionType, ? super BluetoothState, ? super Boolean, Unit> function3);

	void dismiss();

	void setRequesting(boolean isRequesting);

	public static abstract class DefaultImpls {
		/**
		 * Fills in omitted arguments before delegating: a set bit 2 in flag turns the callback
		 * into null, and a non-null marker is rejected with UnsupportedOperationException.
		 */
		public static void requestPermission(PermissionView permissionView, PermissionType permission, Function3 function3, int flag, Object marker) {
			if (marker == null) {
				// Bit 2 of the mask means the callback was left out.
				if ((flag & 2) != 0) {
					function3 = null;
				}
				permissionView.requestPermission(permission, function3);
			} else {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestPermission");
			}
		}
	}

	public final static class UiState {
		private final List permissionStates;
		/**
		 * Stored as given and never recomputed from permissionStates.
		 */
		private final boolean requiredDenied;

		public UiState(List permissionStates, boolean requiredDenied) {
			Intrinsics.checkNotNullParameter(permissionStates, "permissionStates");

			this.permissionStates = permissionStates;
			this.requiredDenied = requiredDenied;
		}

		public final List<PermissionState> getPermissionStates() {
			return this.permissionStates;
		}

		/**
		 * Looks only at states whose type needs a runtime request and reports true if any of them
		 * is not granted; an empty list gives false. Example: Camera denied with Location granted
		 * gives false, because Camera is filtered out and Location is granted.
		 */
		public final boolean hasDeniedRequired() {
			Iterable states = this.permissionStates;
			Collection runtimeStates = new ArrayList();
			Iterator iterator = states.iterator();

			// Only permissions that need a runtime request are considered.
			while (iterator.hasNext()) {
				Object element = iterator.next();
				PermissionState state = (PermissionState)element;
				if (state.getPermission().isRuntimeRequest()) {
					runtimeStates.add(element);
				}
			}

			if (runtimeStates.isEmpty()) {
				return false;
			}
			for (Object element : runtimeStates) {
				if (!((PermissionState)element).isGranted()) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Returns the stored flag, which can differ from what hasDeniedRequired computes.
		 */
		public final boolean isRequiredDenied() {
			return this.requiredDenied;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UiState)) {
				return false;
			} else {
				UiState uiState = (UiState)other;
				if (!Intrinsics.areEqual(this.permissionStates, uiState.permissionStates)) {
					return false;
				} else {
					return this.requiredDenied == uiState.requiredDenied;
				}
			}
		}

		public int hashCode() {
			return this.permissionStates.hashCode() * 31 + Boolean.hashCode(this.requiredDenied);
		}

		public String toString() {
			List states = this.permissionStates;
			boolean isDenied = this.requiredDenied;
			return "UiState(permissionStates=" + states + ", isRequiredPermissionIsDenied=" + isDenied + ")";
		}
	}
}
