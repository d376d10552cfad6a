/*
 * Shows the start time, end time and weekdays of a scheduler entry, first from the navigation
 * arguments and then from the repository's current schedule. Whenever the view reaches STARTED,
 * the stored entry at the argument index is compared with the last applied one, and a changed
 * entry is only applied after the user confirms it. Afterwards the configuration decides whether
 * another entry may be added; if not, a warning is shown and the scheduling list is restored.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.scheduler.timeselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixtatia.mbac.ece.android.R
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.SchedulerConfig
import dialog.MessageDialogFragment
import dialog.createConfirmDialog
import extensions.log
import extensions.setEndTime
import extensions.setStartTime
import kotlinx.coroutines.launch
import schedule.ScheduleEntry
import scheduler.TimeSelectionViewModel
import scheduling.SchedulingViewModel
import timerange.EndTimeClickListener
import timerange.StartTimeClickListener
import timeselection.TimeSelectionArgs
import timeselection.TimeSelectionBinding
import timeselection.TimeSelectionView
import weekdays.WeekDay

/**
 * Fragment for the time and days selection of a scheduler entry
 */
class SchedulingTimeSelectionFragment
    : Fragment(), TimeSelectionView {

    companion object {
        const val NO_ID = 0
    }
    private val schedulingViewModel by activityViewModels<SchedulingViewModel>()
    private val timeSelectionViewModel by activityViewModels<TimeSelectionViewModel>()
    private val navArgs: TimeSelectionArgs by navArgs()
    private val binding by lazy { TimeSelectionBinding(this) }
    private var config: SchedulerConfig? = null
    private var pendingEntry: ScheduleEntry? = null
    // Last entry applied to the views and the baseline for change detection; null means nothing
    // from the repository has been applied yet, so the next sync applies without asking.
    private var currentEntry: ScheduleEntry? = null
    private var confirmDialog: MessageDialogFragment? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val entry = navArgs
        val startTime = Pair(
            entry.hours,
            entry.minutes
        )
        val endTime = Pair(
            entry.endHours,
            entry.endMinutes
        )
        applyTimesAndDays(startTime, endTime, entry.daysSelected.booleanArray)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only when a confirmation is still open: it is dismissed and the fragment returns to the
        // scheduling list, since the pending change can no longer be answered.
        confirmDialog?.let {
            it.dismiss()
            confirmDialog = null
            closeTimePickers()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on every return to STARTED, so changes made to the schedule while the screen
            // was hidden are caught.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                syncSelectedEntry()
                checkMaxEntries()
            }
        }
    }

    private suspend fun checkMaxEntries() {
        val config = config
        val isSchedulerInitialized = config != null
        if (!isSchedulerInitialized) {
            log("SchedulingTimeSelectionFragment", "config isn't initialized yet")
            findNavController().popBackStack()
            return
        }

        // When canAddEntry refuses, the warning is awaited before the pickers close and the list
        // is shown, so editing cannot go on for an entry beyond the limit.
        if (!timeSelectionViewModel.canAddEntry(config!!.maxEntries, config!!.scheduleType,
                config!!.commandKey, config!!.attributeKey)) {
            val title = context!!.resources
                    .getText(R.string.acu1_0178)
            val message = context!!.resources
                    .getText(R.string.sid_scheduler_maximum_entries_warning)
            val positiveButtonText = context!!.resources
                    .getText(R.string.sid_generic_buttontitle_ok)

            val dialog = MessageDialogFragment()
            dialog.title = title
            dialog.message = message
            dialog.positiveButtonText = positiveButtonText
            dialog.showAndAwait(childFragmentManager)

            closeTimePickers()
        }
    }

    private suspend fun syncSelectedEntry() {
        val entryIndex = navArgs.entryIndex ?: return
        val entry = timeSelectionViewModel.repository.currentSchedule().entryAt(entryIndex.int)

        // Any differing field counts as a change, e.g. a last applied start of (8, 0) against a
        // stored (9, 0) yields true; without a previous entry the result is true as well.
        val isEntryChanged = currentEntry?.let {
            it.startTime != entry?.startTime ||
                it.endTime != entry?.endTime ||
                it.mode != entry?.mode ||
                it.weekDays != entry?.weekDays ||
                it.duration != entry?.duration ||
                it.level != entry?.level ||
                it.isActive != entry?.isActive ||
                it.isRecurring != entry?.isRecurring ||
                it.label != entry?.label
        } ?: true
        // The first sync, or an unchanged entry, is applied without asking.
        if (!isEntryChanged || currentEntry == null) {
            applyEntry(entry)
            return
        }

        pendingEntry = entry
        val confirmedChange = showEntryDialog()
        // A declined dialog, or null when one is already open, leaves currentEntry untouched, so
        // the same difference is asked about again on the next start; a confirmed removal of the
        // entry closes the screen.
        if (confirmedChange == true) {
            if (entry != null) {
                applyEntry(pendingEntry)
            } else {
                closeTimePickers()
            }
        }
    }

    private fun closeTimePickers() {
        binding.timeRangeView.apply {
            startTimeOverView.timePickerDialog?.dismiss()
            endTimeOverView.timePickerDialog?.dismiss()
        }
        // false keeps the scheduling list itself on the back stack and removes only the screens
        // above it.
        findNavController().popBackStack(R.id.schedulingListFragment, false)
    }

    private suspend fun showEntryDialog(): Boolean? {
        // At most one confirmation at a time; null tells the caller that no answer was given.
        if (confirmDialog != null) return null
        return createConfirmDialog()
            .also { confirmDialog = it }
            .showAndAwait(childFragmentManager)
            .also { confirmDialog = null }
    }

    private fun applyTimesAndDays(startTime: Pair<Int?, Int?>, endTime: Pair<Int?, Int?>, daysSelected: BooleanArray) {
        binding.apply {
            val fragmentManager = parentFragmentManager
            timeRangeView.apply {
                setStartTime(startTime)
                setEndTime(endTime)
                startTimeOverView.observeClicks(fragmentManager, StartTimeClickListener(this))
                endTimeOverView.observeClicks(fragmentManager, EndTimeClickListener(this))
            }
            // Position i of daysSelected sets the check box of WeekDay.values()[i]; a day without
            // an item view is skipped.
            daysSelected.forEachIndexed { index, day ->
                weekDaySelection.dayItems[WeekDay.values()[index]]
                    ?.findViewById<CheckBox>(R.id.dayButton)
                    ?.isChecked = day
            }
        }
    }

    // Fields missing from the entry fall back to the navigation arguments, and the entry becomes
    // the new baseline; a null entry resets it, so the next sync applies without confirmation.
    private fun applyEntry(entry: ScheduleEntry?) {
        val startTime = entry?.startTime
            ?: Pair(
                navArgs.hours,
                navArgs.minutes
            )
        val endTime = entry?.endTime
            ?: Pair(
                navArgs.endHours,
                navArgs.endMinutes
            )
        val daysSelected = entry?.weekDays?.toBooleanArray()
            ?: navArgs.daysSelected.booleanArray
        applyTimesAndDays(startTime, endTime, daysSelected)
        currentEntry = entry
    }

}
