/*
 * Hosts a screen whose layout comes from a lazily inflated DalvoRioBinding, and whose view is
 * returned from onCreateView. While the view is at least STARTED, it repeatedly runs
 * IfTrueFalseBindingCompanion with this fragment as both arguments. A restore result is reported
 * through a banner, and any held dialog is dismissed when the view is destroyed.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.dalvorio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ixtatia.mbac.ece.android.R
import c9.MessageDialogFragment
import kotlinx.coroutines.launch
import u2.DalvoRioBinding
import u2.DalvoRioContract
import u2.DalvoRioFragmentArgs
import u2.ScenarioViewModel
import x8.DismissMode
import x8.MessageBanner
import x8.MessageConfig

class DalvoRioFragment : Fragment(), DalvoRioContract {

    /**
     * Dismissed and cleared in onDestroyView, so no dialog reference is kept past the view.
     */
    private var dialog: MessageDialogFragment? = null
    private val args: DalvoRioFragmentArgs by navArgs()
    private val viewModel: ScenarioViewModel by viewModels()

    /**
     * Inflated once on first access with the fragment's layoutInflater.
     */
    val binding by lazy { DalvoRioBinding.inflate(layoutInflater) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Allows dismissal even after state has been saved, where a plain dismiss would throw.
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view reaches STARTED and is cancelled when it drops
            // below, so the call reruns after every return to the foreground.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                IfTrueFalseBindingCompanion(this@DalvoRioFragment,this@DalvoRioFragment)
            }
        }
    }

    private suspend fun showRestoreResult() {
        val success = viewModel.restorer.get().restore()
        // The Boolean from restore picks the text: true gives the successful string, false the
        // unsuccessful one.
        val messageStringId = if (success) R.string.sid_restore_settings_successful else R.string.sid_restore_settings_unsuccessful

        MessageBanner.show(requireContext(), binding.toolbar, MessageConfig(getString(messageStringId), dismissMode = DismissMode.DISMISSING))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
