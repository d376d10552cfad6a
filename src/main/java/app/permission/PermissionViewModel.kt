/*
 * Holds UI state for a fixed list of permissions. Each entry pairs the grant status and the
 * rationale flag read from the permission controller, and the state also carries a flag for a
 * declined required permission. The state is rebuilt whenever requestChannel or declinedState
 * emits. requestPermission waits for the controller's request and then calls dismiss, which emits
 * on requestChannel so the new grant status is read.
 */
package app.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.BridgeFactory
import logging.Logs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Provides access to the UI state for permissions that should be requested from the user.
 *
 */
class PermissionViewModel(
	private val permissionManager: PermissionController,
	private val permissions: List<PermissionType>,
	private val analyticsManager: AnalyticsBridge,
) : ViewModel(), PermissionView {

	companion object;

	constructor() : this(permissionManager = PermissionProvider.provide(), permissions = PermissionManifest.getDefaultPermissions(), analyticsManager = BridgeFactory.getBridge())

	/**
	 * Carries no data and keeps no replay. combine only produces a value after this has emitted
	 * once, so until the first dismiss the state stays at its initial value and changes to
	 * declinedState are not seen.
	 */
	private val requestChannel = MutableSharedFlow<Unit>() // Internal trigger to recompute the state
	private val declinedState = MutableStateFlow(false) // Internal state to track if user declined a required permission

	/**
	 * Eager sharing starts collecting when the view model is built, so the combine is already
	 * subscribed when dismiss emits. initialValue reads every permission once, synchronously.
	 */
	private val state: StateFlow<PermissionView.UiState> =
		combine(requestChannel, declinedState) { _, requiredPermissionDeclined ->
			PermissionView.UiState(
				permissions.map { createPermissionState(it) },
				requiredPermissionDeclined
			)
		}.flowOn(EmptyCoroutineContext).stateIn(
			scope = viewModelScope,
			started = SharingStarted.Eagerly,
			initialValue = PermissionView.UiState(
				permissions.map { createPermissionState(it) },
				false
			),
		)

	override fun getState(): StateFlow<PermissionView.UiState> = state

	override fun setRequesting(requiredPermissionDeclined: Boolean) {
		Logs.info("PermissionViewModel", "requiredPermissionDeclined")
		declinedState.value = requiredPermissionDeclined
	}

	override fun requestPermission(
		permission: PermissionType,
		rationale: ((PermissionType, BluetoothState?, Boolean?) -> Unit)?
	) {
		// dismiss runs only after request returns, so the rebuilt state reflects the result of
		// that request.
		viewModelScope.launch {
			permissionManager.request(permission, rationale)
			dismiss()
		}
	}

	override fun dismiss() { viewModelScope.launch { requestChannel.emit(Unit) } }

	private fun createPermissionState(permission: PermissionType) =
		PermissionState(
			permission,
			permissionManager.isGranted(permission),
			permissionManager.shouldShowRationale(permission)
		).also { Logs.info("PermissionViewModel", it.toString()) }
}
