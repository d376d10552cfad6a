/*
 * Shows a running leveling preset, chosen by `args.id`, and leaves once that preset has finished.
 * Each UI state refreshes the title and info text, runs the preset's on-actions and then checks
 * for completion; the same check also runs on every start. A preset only counts as finished after
 * it was seen in progress and later resolves to not in progress, which the `executionRunning`
 * latch tracks. Confirming activation stops the preset's cyclical commands, confirms and then
 * navigates back.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.leveling.moving

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ixtatia.mbac.ece.android.R
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.SetBinding
import execution.MovingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import levelingbase.LevelingBaseFragment
import levelingmoving.LevelingMovingFragmentArgs
import levelingmovingui.MovingActionHandler
import levelingmovingui.MovingBinding
import logging.logVerbose
import navigationutil.popBackStackTo
import uistate.UiState

class LevelingMovingFragment : LevelingBaseFragment(), MovingActionHandler {

    private var periodicJob: Job? = null
    private var levelingState: MovingState? = null
    /**
     * Set to true once the preset reports in progress; nothing here resets it, so it stays true
     * for this fragment instance.
     */
    private var executionRunning = false
    private val args by navArgs<LevelingMovingFragmentArgs>()
    override val container: ViewGroup by lazy { binding.root as ViewGroup }
    override val binding: MovingBinding by lazy { MovingBinding(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Uses the fragment's own scope on the main thread, so a single completion check runs on
        // each start, apart from the state collector.
        lifecycleScope.launch(Dispatchers.Main) {
            awaitLevelingCompletion()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeState { state ->
                    updateLevelingView(state)
                    awaitLevelingCompletion()
                }
            }
        }
    }

    override fun onBack() {
        navigateBack()
    }

    override fun onCancel() {
        navigateBack()
    }

    /**
     * Leaves the fragment once the selected preset has started and is no longer in progress.
     */
    private suspend fun awaitLevelingCompletion() {
        // With no preset matching `args.id`, nothing is checked and the screen stays.
        val levelingConfig = getHy4State().currentConfig().presets.firstOrNull { it.id == args.id } ?: return
        val be = getBindingScope().bindingEvaluator()
        // Trace: first call with `inProgress` false returns early; a later true latches
        // `executionRunning`; a following false navigates back. A null value neither latches nor
        // completes.
        if (levelingConfig.inProgress.resolve(be) == true) {
            executionRunning = true
        }
        if (!executionRunning) {
            return
        }
        // Compares with false so that a null result is not taken as completion.
        val isCompleted = levelingConfig.inProgress.resolve(be) == false
        if (isCompleted) {
            periodicJob?.cancel("Execution leveling done")
            navigateBack()
        }
    }

    fun navigateBack() {
        popBackStackTo(R.id.levelingFragment, this, false)
    }

    suspend fun pauseCyclicCommands() {
        // Already paused
        if (periodicJob?.isCancelled == true) return
        logVerbose("leveling-moving-fragment", "Pause cyclic command")
        periodicJob?.cancel("cancel periodic job")
        val levelingConfig = getHy4State().currentConfig().presets.firstOrNull { it.id == args.id } ?: return
        val be = getBindingScope().bindingEvaluator()
        // Only cyclical-command actions are stopped; other on-actions are left alone.
        levelingConfig.onActions
            .mapNotNull { it as? SetBinding.SetCyclicalCommand }
            .forEach { it.stop(be) }
    }

    private suspend fun updateLevelingView(state: UiState) {
        // Leaves the view unchanged when the preset is not found.
        val control = getHy4State().currentConfig().presets.firstOrNull { it.id == args.id } ?: return
        val be = getBindingScope().bindingEvaluator()
        val title = control.primaryLabel.resolve(state, be)
        val titleView = binding.header.findViewById<TextView>(R.id.title)
        if (titleView.text != title) {
            titleView.text = title
        }
        // Unlike the title, the info text is assigned on every update.
        binding.info.text = control.secondaryLabel.resolve(state, be)
        // `getOrThrow` rethrows a failed action run into the state collector.
        this.levelingState = control.runOnActions(be).getOrThrow()
    }

    override suspend fun activateHY4IfWanted() {
        // Cyclical commands stop before activation is confirmed, and the screen is left only after
        // confirmation returns.
        pauseCyclicCommands()
        confirmHY4Activation()
        navigateBack()
    }

    override fun getTitleText(): String? = args.label

    companion object {
        const val INITIAL_STATE = 0
    }

}
