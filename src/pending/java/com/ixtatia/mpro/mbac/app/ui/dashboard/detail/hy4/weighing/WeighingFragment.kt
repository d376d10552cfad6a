/*
 * Serves as an abstract base for weighing screens built on HY4Fragment. Subclasses supply a title
 * and a state source, and they share a Hy4StateViewModel scoped to the activity, exposed as
 * hY4State. onCreateView registers a back-press callback, and onViewCreated reruns
 * IfTrueFalseBindingSerializer whenever the view is STARTED. handleAction turns each Hy4Action
 * either into navigateBack or into a coroutine that passes this fragment to a helper.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.weighing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixtatia.mbac.ece.android.R
import com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.HY4Fragment
import kotlinx.coroutines.launch
import l2.Hy4Action
import l2.Hy4StateViewModel

abstract class WeighingFragment : HY4Fragment() {

    /**
     * Scoped to the hosting activity, so every fragment in that activity that requests it gets the
     * same instance, and its state outlives this fragment.
     */
    private val viewModel2: Hy4StateViewModel by activityViewModels()

    abstract fun getTitle(): String
    abstract fun getStateSource(): () -> Unit
    /**
     * Fixed for all subclasses, and passed by navigateBack to findNavController.
     */
    final override val fragmentId = R.id.weighingFragment
    final override val hY4State: Hy4StateViewModel
        get() = viewModel2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                IfTrueFalseBindingSerializer(this@WeighingFragment, this@WeighingFragment)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The callback is bound to viewLifecycleOwner, so it is removed when that lifecycle is
        // destroyed. If activity is null, no callback is registered.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this@WeighingFragment)
        )
        // This implementation creates no view of its own.
        return null
    }

    /**
     * The when is exhaustive over Hy4Action. Scale and Tare both run ConstantSerializer, while
     * Load, Drive and a confirmed Confirm run ConstantCompanion. Hold and Release run
     * IfConditionsContinuation, Close and Back navigate back, and Idle does nothing.
     */
    suspend fun handleAction(action: Hy4Action) {
        when (action) {
            // Uses the fragment's lifecycleScope rather than the view's, and launchWhenStarted
            // suspends the block while the fragment is below STARTED.
            Hy4Action.Scale -> this.lifecycleScope.launchWhenStarted {
                ConstantSerializer(
                    this@WeighingFragment,
                    this@WeighingFragment
                )
            }

            Hy4Action.Confirm -> {
                // For example, when isConfirmed returns false, Confirm just navigates back and no
                // coroutine is launched.
                if (!hY4State.isConfirmed()) {
                    navigateBack()
                } else {
                    this.lifecycleScope.launchWhenStarted {
                        ConstantCompanion(
                            this@WeighingFragment,
                            this@WeighingFragment
                        )
                    }
                }
            }

            Hy4Action.Load -> this.lifecycleScope.launchWhenStarted {
                ConstantCompanion(
                    this@WeighingFragment,
                    this@WeighingFragment
                )
            }

            Hy4Action.Tare -> this.lifecycleScope.launchWhenStarted {
                ConstantSerializer(
                    this@WeighingFragment,
                    this@WeighingFragment
                )
            }

            Hy4Action.Drive -> this.lifecycleScope.launchWhenStarted {
                ConstantCompanion(
                    this@WeighingFragment,
                    this@WeighingFragment
                )
            }

            Hy4Action.Hold -> this.lifecycleScope.launchWhenStarted {
                IfConditionsContinuation(
                    this@WeighingFragment,
                    this@WeighingFragment
                )
            }

            Hy4Action.Release -> this.lifecycleScope.launchWhenStarted {
                IfConditionsContinuation(
                    this@WeighingFragment,
                    this@WeighingFragment
                )
            }

            Hy4Action.Close -> navigateBack()
            // Not handled on this screen
            Hy4Action.Idle -> Unit
            Hy4Action.Back -> navigateBack()
            is Hy4Action.Payload -> this.lifecycleScope.launchWhenStarted {
                IfTrueFalseSerializer(
                    this@WeighingFragment, action,
                    this@WeighingFragment
                )
            }
        }
    }

    fun navigateBack() {
        // Passes the fixed fragmentId and this fragment with replace set to false.
        findNavController(
            fragmentId,
            this@WeighingFragment,
            replace = false
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
