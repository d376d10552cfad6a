/*
 * Shows the start time, end time and a status text taken from a ValueStartEndValue. The first
 * value is applied directly; a later one that differs from what the views show is only applied
 * after the user confirms it, and at most one confirmation dialog exists at a time. Destroying the
 * view with a confirmation open dismisses the dialogs and leaves the screen.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.valuestartend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixtatia.mbac.ece.android.R
import dialog.MessageDialogFragment
import dialog.ValueDialogFragment
import dialog.createConfirmDialog
import extensions.setEndTime
import extensions.setStartTime
import kotlinx.coroutines.launch
import valuestartend.ValueStartEndArgs
import valuestartend.ValueStartEndBinding
import valuestartend.ValueStartEndValue
import valuestartend.ValueStartEndView
import valuestartend.ValueStartEndViewModel

class ValueStartEndFragment: Fragment(), ValueStartEndView {

    companion object {
        const val NO_ID = 0
    }

    private val valueStartEndViewModel by viewModels<ValueStartEndViewModel>()
    private val args: ValueStartEndArgs by navArgs()
    private val binding by lazy { ValueStartEndBinding(this) }

    /**
     * Last value accepted by updateValue, recorded before any confirmation.
     */
    private var currentValue: ValueStartEndValue? = null
    private var currentUnit: Int? = null

    private var valueDialog: ValueDialogFragment? = null
    private var confirmDialog: MessageDialogFragment? = null
    /**
     * True until the first value is written to the views; that write needs no confirmation.
     */
    private var firstBind = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        confirmDialog?.let {
            it.dismiss()
            confirmDialog = null
            binding.timeRangeView.apply {
                startTimeOverView.timePickerDialog?.dismiss()
                endTimeOverView.timePickerDialog?.dismiss()
            }
            valueDialog?.dismiss()
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Nothing is shown again until a value has been recorded.
                val value = currentValue ?: return@repeatOnLifecycle
                updateValue(value)
            }
        }
    }

    private suspend fun updateValue(value: ValueStartEndValue) {
        // A value lacking start, end or status is ignored, as is one equal to the recorded value.
        val start = value.start ?: return
        val end = value.end ?: return
        val status = value.status ?: return
        if (value == currentValue) {
            return
        }

        // Recorded before asking, so a declined value is not offered again when it arrives a
        // second time.
        currentValue = value
        // Compares what the pickers and banner show now, e.g. pickers at (7, 30) against a start
        // of (7, 30) match, so only a different end or status needs confirmation.
        val startTimeMatches = Pair(binding.timeRangeView.startTimeOverView.hours,
                binding.timeRangeView.startTimeOverView.minutes) == start
        val endTimeMatches = Pair(binding.timeRangeView.endTimeOverView.hours,
                binding.timeRangeView.endTimeOverView.minutes) == end
        val isMetaDataTextMatching = binding.detailsBanner
            .findViewById<TextView>(R.id.Mercedes_DetailsBanner_Status).text == status
        val isUnchanged = startTimeMatches && endTimeMatches && isMetaDataTextMatching
        // Changes after the first bind are only applied once the user confirms them
        if (!isUnchanged && !firstBind) {
            // A confirmation already open means this value is dropped rather than stacking a
            // second dialog.
            if (confirmDialog != null) {
                return
            }
            val confirmed = showConfirmDialog()
            if (confirmed != true) {
                return
            }
        }
        firstBind = false
        binding.timeRangeView.setStartTime(start)
        binding.timeRangeView.setEndTime(end)
        currentUnit = value.unit

        val statusView = binding.detailsBanner.findViewById<TextView>(R.id.Mercedes_DetailsBanner_Status)
        if (statusView.text != status) {
            statusView.text = status
        }
        // A blank status hides the banner text instead of leaving an empty row.
        statusView.visibility = if (status.isNotBlank()) View.VISIBLE else View.GONE
    }

    private suspend fun showConfirmDialog(): Boolean? {
        if (confirmDialog != null) {
            return null
        }
        return createConfirmDialog()
                .also { confirmDialog = it }
                .showAndAwait(childFragmentManager)
                .also { confirmDialog = null }
    }

}
