/*
 * Drives the PIN-entry screen of the pairing second step. Its view model is scoped to the activity
 * and exposes a state flow. onViewCreated collects that flow while the view is at least STARTED,
 * and renderState redraws the input type, labels, error styling, login button, progress indicator
 * and remaining-attempts snack from each emitted state. Back presses, successful authentication
 * and dashboard requests are forwarded to the view model in coroutines, and pausing dismisses any
 * open snack.
 */
package com.ixtatia.mpro.mbac.app.ui.pairing.secpin

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.AppContext
import com.ixtatia.mbac.ece.android.R
import delegate.LazyValue
import dialog.GenericAlertDialog
import extensions.setOnDoneAction
import fb.a_2
import fc.v_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pairing.ButtonState
import pairing.SecPinUiState
import pairing.SecPinViewModel
import pin.SecPinBinding
import pin.SecPinView
import snack.SnackManager
import snack.SnackModel
import snack.SnackType
import va.i_2

class SecPinFragment : Fragment(), SecPinView {

    /**
     * Scoped to the hosting activity, so other fragments of that activity asking for it through
     * activityViewModels get this same instance and state.
     */
    private val viewModel: SecPinViewModel by activityViewModels()

    val binding: SecPinBinding by LazyValue { SecPinBinding(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The enabled callback replaces the default back behaviour while the view exists, so
        // leaving the screen always goes through navigateBack.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

        // The keyboard's done action becomes a click on the login button, so both routes reach the
        // same button handler.
        binding.pinField.pinField.setOnDoneAction {
            binding.buttonLogin.performClick()
        }

        // Stops the window from resizing or panning for the soft keyboard; the mode is set on the
        // activity's window and is not reset when this fragment goes away.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps the remaining-attempts snack from staying on screen after the
        // user leaves.
        SnackManager.dismiss()
    }

    /**
     * Renders state changes while the view lifecycle is at least started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and started again on
            // return, so renderState only runs while the views are shown.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect {
                    renderState(it)
                }
            }
        }
    }

    /**
     * Renders all views with current state, called whenever state changed.
     */
    private suspend fun renderState(state: SecPinUiState) {
        v_2.G0(TAG, state.toString())
        with(binding) {
            val keyboardInputType = state.keyboardInputType
            val pinEditText = pinField.pinField
            // Assigning inputType only when it differs avoids resetting the field's input type on
            // every state emission.
            if (keyboardInputType != pinEditText.inputType) {
                pinEditText.inputType = keyboardInputType
            }
            val viewContext: Context = this.context
            val label1 = viewContext.resources.getText(state.label1)
            val label2 = viewContext.resources.getText(state.label2)
            // Every occurrence of the second label's text inside the first is wrapped in bold tags
            // before parsing. For example, label1 "Enter the PIN from the device" with label2
            // "PIN" becomes "Enter the <b>PIN</b> from the device".
            val labelHtml = Html.fromHtml(
                label1.toString().replace(label2.toString(), "<b>$label2</b>"),
                Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            )
            description.text = labelHtml
            val secondStepError = state.pinFieldUiSecondStepError
            // A null error clears the error text and selects the normal box style below.
            errorDescription.text = secondStepError

            // Pin boxes show the error style while an error text is present
            val boxStyle = when (secondStepError != null) {
                true -> Pair(
                    pinField.context.getDrawable(R.drawable.shape_pin_field_box_error),
                    a_2.E(pinField.context, R.color.text_color_error)
                )
                false -> Pair(
                    pinField.context.getDrawable(R.drawable.shape_pin_field_box),
                    a_2.E(pinField.context, R.color.colorOnBackground)
                )
            }
            // The same drawable and colour pair is applied to every box, so all boxes switch style
            // together.
            for (box in pinField.pinFieldBoxes) {
                box.background = boxStyle.first
                box.setTextColor(boxStyle.second)
            }

            val buttonState = state.buttonState
            // Example: a state of ENABLED with a non-null error still leaves the button disabled.
            buttonLogin.isEnabled =
                secondStepError == null && buttonState == ButtonState.ENABLED

            // Only ENABLED takes the first branch; every other state, including LOADING and
            // errors, takes the second.
            if (buttonState is ButtonState.ENABLED) {
                v_2.x1(pinField, state.keyboardInputType)
            } else {
                i_2.t1(this@SecPinFragment)
            }

            // The progress indicator is shown only for LOADING and hidden only for ENABLED; the
            // other states leave its visibility as it was.
            when (buttonState) {
                ButtonState.LOADING -> {
                    progressIndicator.visibility = View.VISIBLE
                }
                ButtonState.SECOND_STEP_AUTHENTICATED -> {
                    // Waits until the fragment is resumed, and each emission of this state starts
                    // another such launch.
                    lifecycleScope.launchWhenResumed {
                        viewModel.launchDashboard()
                    }
                }
                is ButtonState.Generic.Error -> {
                    val dialog = GenericAlertDialog()
                    // Both parts of titleAndMessage() are cast to Int, so they must be string
                    // resource ids or the cast throws ClassCastException.
                    dialog.title = getString(buttonState.error.titleAndMessage().first as Int)
                    dialog.message = getString(buttonState.error.titleAndMessage().second as Int)
                    dialog.positiveButtonText = getString(R.string.sid_generic_buttontitle_ok)
                    dialog.showAndAwait(childFragmentManager)
                    // Runs once showAndAwait returns; the CANCELLED_SECOND_STEP branch makes the
                    // same call directly.
                    i_2.M1(this@SecPinFragment)
                }
                ButtonState.CANCELLED_SECOND_STEP -> {
                    i_2.M1(this@SecPinFragment)
                }
                ButtonState.ENABLED -> {
                    progressIndicator.visibility = View.GONE
                }
                // Nothing to do here, because the button was already disabled above.
                ButtonState.DISABLED -> {
                }
            }

            val remainingAttempts = state.remainingAttempts
            // A non-null count clears the entered PIN and moves the cursor to the start before
            // showing the snack. For remainingAttempts 2, the snack text is the attempts label
            // followed by " 2".
            if (remainingAttempts != null) {
                pinEditText.text.clear()
                pinEditText.setSelection(0)
                val attemptsText = AppContext.get().resources
                    .getText(R.string.sid_apppairing_remaining_pin_attempts)
                SnackManager.show(
                    this.context,
                    snackAnchor,
                    SnackModel(
                        text = "$attemptsText $remainingAttempts",
                        icon = R.drawable.ic_warning_triangle,
                        type = SnackType.CLOSABLE_WITH_OVERLAY
                    )
                )
            } else {
                // A later state without a count hides any warning left from an earlier one.
                SnackManager.dismiss()
            }
        }
    }

    /**
     * Drives back navigation last step.
     */
    override fun navigateBack() {
        // Launched in the fragment's lifecycleScope rather than the view's, so the call is only
        // cancelled when the fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.navigateBack()
        }
    }

    /**
     * Navigates to the dashboard.
     */
    override fun launchDashboard() {
        // Forces the main dispatcher; renderState reaches the same view-model call through
        // launchWhenResumed, not through this method.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.launchDashboard()
        }
    }

    private companion object {
        private const val TAG = "SecPinFragment"
    }
}
