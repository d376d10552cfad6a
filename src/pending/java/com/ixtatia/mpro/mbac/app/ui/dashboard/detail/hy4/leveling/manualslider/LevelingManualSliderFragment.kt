/*
 * Shows a manual leveling screen: a two-way slider plus an info text, a title and two direction
 * labels, all taken from the current leveling config. While the view is started, each emitted UI
 * state first re-evaluates whether the slider may be used and then refreshes the texts. The
 * optional `confirmationJob` is shared by these steps: while it is active, enablement updates are
 * skipped, and it is cancelled on stop, when the slider gets disabled and before activation is
 * confirmed.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.leveling.manualslider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ixtatia.mbac.ece.android.R
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling.LevelingConfig
import com.google.android.material.slider.Slider
import execution.SliderState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import levelingbase.LevelingBaseFragment
import levelingslider.LevelingManualSliderFragmentArgs
import levelingslider.ManualSliderBinding
import levelingslider.ManualSliderListener
import uistate.UiState

class LevelingManualSliderFragment : LevelingBaseFragment(), ManualSliderListener {

    private val args by navArgs<LevelingManualSliderFragmentArgs>()
    override val binding: ManualSliderBinding by lazy { ManualSliderBinding(requireContext()) }
    override val container: ViewGroup by lazy { binding.root as ViewGroup }

    private var sliderState: SliderState? = null
    private var confirmationJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Because the callback is enabled and does nothing, the system back action never runs
        // while this view exists; it is tied to `viewLifecycleOwner`, so it is removed when the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Consumes the back press while the slider is shown.
                }
            }
        )
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Drops any pending confirmation once the fragment is no longer visible.
        confirmationJob?.cancel("onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeState { state ->
                    updateSliderEnabled(getHy4State().currentConfig())
                    updateTexts(state)
                }
            }
        }
    }

    private suspend fun updateSliderEnabled(config: LevelingConfig) {
        // Leaves the slider untouched while a confirmation runs, so the slider is not reset
        // partway through it.
        if (confirmationJob?.isActive == true) return
        val evaluator = getBindingScope().bindingEvaluator()
        val isOn = config.manual.isOn.resolve(evaluator)
        // Both values must resolve to exactly true; null counts as off, so for example `isOn ==
        // true` with `ignitionDisabled == null` disables the slider.
        val enabled = isOn == true && config.ignitionDisabled.resolve(evaluator) == true
        if (!enabled) {
            confirmationJob?.cancel()
            // A disabled slider is also moved back to 0.
            binding.sliderContainer.findViewById<Slider>(R.id.activityTwoWaySlider).value = 0f
        }
        binding.sliderContainer.isEnabled = enabled
    }

    private suspend fun updateTexts(state: UiState) {
        val config = getHy4State().currentConfig()
        val evaluator = getBindingScope().bindingEvaluator()
        val infoText = args.info
        val infoView = binding.infoContainer.findViewById<TextView>(R.id.info)
        // Only assigns when the text differs, so an unchanged state does not reset the view's
        // text.
        if (infoView.text != infoText) {
            infoView.text = infoText
        }
        binding.infoContainer.visibility = View.VISIBLE

        val title = config.manual.primaryLabel.resolve(state, evaluator)
        val titleView = binding.header.findViewById<TextView>(R.id.title)
        if (titleView.text != title) {
            titleView.text = title
        }

        // The config's up label is shown in the retract view and its down label in the extend
        // view.
        val retract = config.manual.upLabel.resolve(state, evaluator).toString()
        val retractView = binding.sliderContainer.findViewById<TextView>(R.id.retract)
        if (retractView.text != retract) {
            retractView.text = retract
        }

        val extend = config.manual.downLabel.resolve(state, evaluator).toString()
        val extendView = binding.sliderContainer.findViewById<TextView>(R.id.extend)
        if (extendView.text != extend) {
            extendView.text = extend
        }

        // `getOrThrow` rethrows a failed action run inside the state collector, so the failure
        // ends that collection.
        sliderState = config.manual.runActions(evaluator).getOrThrow()
    }

    override suspend fun activateHY4IfWanted() {
        // Stops any running confirmation before confirming activation directly.
        confirmationJob?.cancel("Confirmation triggered.")
        confirmHY4Activation()
    }

    override fun getTitleText(): String? = args.label

    companion object {
        const val INITIAL_STATE = 0
    }

}
