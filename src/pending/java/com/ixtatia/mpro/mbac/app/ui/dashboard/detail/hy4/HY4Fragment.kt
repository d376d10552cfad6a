package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import b2.LevelingConfirmationDialog

import k2.DialogState

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import l2.StatusContinuation

import p8.VehicleActions

import y1.SchedulingViewModel

/**
 * Base fragment for screens that handle the HY4 function.
 */
abstract class HY4Fragment : Fragment() {
    /**
     * @return The layout res id used by the fragment.
     */
    abstract fun getLayoutResId(): Int

    /**
     * @return The HY4 state which this [HY4Fragment] uses.
     */
    abstract fun getHy4State(): StatusContinuation

    /**
     * @return The [ViewGroup] used as container by the fragment.
     */
    abstract fun getContainer(): ViewGroup

    /**
     * Get the [DialogState] instance which provides the dialogs.
     */
    abstract fun getDialogState(): DialogState

    /**
     * The view model shared with the hosting activity.
     */
    private val viewModel: SchedulingViewModel by activityViewModels()

    /**
     * @return The [viewModel] instance.
     */
    fun getHy4ViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        x().lifecycleScope.launch {
            // The block restarts each time the view reaches STARTED and is cancelled when it drops
            // below, so the switched-off dialog is offered again on every return to the screen.
            x().repeatOnLifecycle(Lifecycle.State.STARTED) {
                handleHY4SwitchedOffToShowDialog()
            }
        }
    }

    /**
     * Launches the HY4 handling in the fragment's lifecycle scope on the main dispatcher.
     */
    fun launchHy4Observers() {
        // Dialogs have to be shown on the main thread, so the deactivation flow is pinned to
        // Dispatchers.Main.
        lifecycleScope.launch(Dispatchers.Main) { deactivateHY4IfWanted() }
    }

    /**
     * Holds the deactivation dialog while it waits for an answer. It is cleared only after a
     * button is pressed.
     */
    var deactivateDialog: AlertDialog? = null

    /**
     * True while a confirmation runs. Calls made during that time return without doing anything.
     */
    var busy = false

    var switchOffDialog: AlertDialog? = null

    var dialogSuppressed = false

    /**
     * Shows the dialog that allows the user to activate the HY4 again while it is switched off.
     */
    suspend fun handleHY4SwitchedOffToShowDialog() {
        // The default dialog will be shown if the HY4 is off.
        if (getHy4State().hy4On.value) {
            return
        }

        // When set, the switched-off dialog is never shown, even if HY4 is off.
        if (this.dialogSuppressed) {
            return
        }

        val dialog = getDialogState().switchedOffDialog.value
        // Stored even when null, so an earlier reference is replaced.
        this.switchOffDialog = dialog
        if (dialog == null) {
            return
        }
        // Resolves to true or false for a button press, or null when the dialog closes without
        // one. The finally block also closes the dialog if the coroutine is cancelled.
        val activate = try {
            suspendCancellableCoroutine<Boolean?> { continuation ->
                val listener = DialogInterface.OnClickListener { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> continuation.resume(true)
                        DialogInterface.BUTTON_NEGATIVE -> continuation.resume(false)
                    }
                }
                // Dismisses the dialog together with the fragment's lifecycle.
                val observer = object : DefaultLifecycleObserver {
                    override fun e(owner: LifecycleOwner) {
                        super.e(owner)
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
                Q?.a(observer)
                // Removes the observer when the wait is cancelled, for example when the lifecycle
                // block above stops.
                continuation.invokeOnCancellation {
                    lifecycle.removeObserver(observer)
                }
                dialog.show()
                // getButton returns null until the dialog is shown, so the buttons are read only
                // after show(). Their text is kept and their listener replaced.
                val positiveButton = requireNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE)) {
                    "The dialog has no positive button or has not been shown yet."
                }
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButton.text, listener)
                val negativeButton = requireNotNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE)) {
                    "The dialog has no negative button or has not been shown yet."
                }
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButton.text, listener)
                dialog.setOnDismissListener {
                    // A button press resumes first and the dialog then closes. This check stops a
                    // second resume, which would throw.
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            }
        } finally {
            dialog.dismiss()
        }
        // A dismissal without a choice keeps switchOffDialog. Only a button answer clears it.
        if (activate != null) {
            switchOffDialog = null
            if (activate) {
                getHy4State().activate()
            }
        }
    }

    /**
     * Function to handle the action of turning the HY4 on.
     */
    open suspend fun activateHY4IfWanted() =
        confirmHY4Activation()

    /**
     * Function to handle the action of turning HY4 off.
     * This will show a dialog on which the user can confirm the action.
     */
    private suspend fun deactivateHY4IfWanted() {
        // The state is read once. It is not checked again after the dialog closes.
        val on = getHy4State().hy4On.value
        if (!on) {
            // If HY4 is already off, there is no need to deactivate it.
            return
        }

        val dialog = getDialogState().deactivationDialog.value
        deactivateDialog = dialog
        if (dialog == null) {
            return
        }
        val deactivate = try {
            suspendCancellableCoroutine<Boolean?> { continuation ->
                val listener = DialogInterface.OnClickListener { _, which ->
                    when (which) {
                        DialogInterface.BUTTON_POSITIVE -> continuation.resume(true)
                        DialogInterface.BUTTON_NEGATIVE -> continuation.resume(false)
                    }
                }
                // Dismisses the dialog together with the fragment's lifecycle.
                val observer = object : DefaultLifecycleObserver {
                    override fun e(owner: LifecycleOwner) {
                        super.e(owner)
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
                Q?.a(observer)
                continuation.invokeOnCancellation {
                    lifecycle.removeObserver(observer)
                }
                dialog.show()
                val positiveButton = requireNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE)) {
                    "The dialog has no positive button or has not been shown yet."
                }
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButton.text, listener)
                val negativeButton = requireNotNull(dialog.getButton(DialogInterface.BUTTON_NEGATIVE)) {
                    "The dialog has no negative button or has not been shown yet."
                }
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButton.text, listener)
                dialog.setOnDismissListener {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            }
        } finally {
            dialog.dismiss()
        }
        // Null means the dialog closed without a choice, so nothing runs and deactivateDialog is
        // kept.
        if (deactivate != null) {
            deactivateDialog = null
            if (deactivate) {
                val state = getHy4State()
                VehicleActions.execute(state.getDeactivationActions(), state.vehicleHolder.getVehicle())
            }
        }
    }

    /**
     * Shows the confirmation dialog and then runs the configured actions for the vehicle.
     */
    private suspend fun confirmHY4Activation() {
        // Ignore calls while a confirmation is running.
        if (busy) return
        val vehicle = getHy4ViewModel().getSelectedVehicle()
        // Set before suspending, so a second call made while the dialog is open is ignored.
        busy = true
        val config = getHy4State().getConfirmationConfig()
        val hy4ViewModel = getHy4ViewModel()
        val newConfig = LevelingConfirmationDialog().apply {
            items = config
            vin = vehicle
            viewModel = hy4ViewModel
        }
        // The actions below run only when the user confirms the dialog.
        val confirmed = newConfig.awaitResult(v())
        if (confirmed != true) {
            busy = false
            return
        }
        // The config is read again after the dialog, so changes made while it was open are used.
        val cfg = getHy4State().getConfirmationConfig()
        VehicleActions.execute(cfg.actions, vehicle)
        busy = false
    }
}
