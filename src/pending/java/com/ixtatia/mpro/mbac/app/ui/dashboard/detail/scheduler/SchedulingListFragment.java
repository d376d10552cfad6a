/*
 * Shows the saved schedule entries with a time range and colored weekday names, and switches the
 * delete button and a disabled notice by whether scheduling is possible. updateList() needs
 * config; without it, it logs a warning and navigates up. With config, it asks the
 * TimeSelectionViewModel whether scheduling is possible from the config's action lists, count and
 * available indices. It then filters the entries by the entry and exit action lists and sets the
 * list, disabled, empty and list-view visibilities. onViewCreated() launches a
 * SchedulingListCollector in the view lifecycle scope.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.scheduler;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.c1_2;

import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.SchedulerConfig;

import f2.ConstantCompanion;

import fb.CoroutineUtils;

import fc.ResourceResolver;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import jb.ProgressColors;

import kb.ListUtils;

import r0.IfConditionsBindingCompanion;

import s7.ScheduleEntry;
import s7.WeekDaySelection;

import ua.SerializationHelper;

import v2.NavArgs;
import v2.SchedulingListBinding;
import v2.SchedulingListCallbacks;
import v2.SchedulingListCollector;
import v2.TimeSelectionViewModel;

import va.KotlinIntrinsics;

import w2.ScheduleListItem;

import wb.StatusCompanion;

import wc.SynchronizedLazyImpl;
import wc.UninitializedValue;

import x1.FragmentOwnerFactory;

import y1.SchedulingViewModel;

public final class SchedulingListFragment extends Fragment implements SchedulingListCallbacks {
    public static final int STABLE;
    /**
     * Null until assigned; while it is null, updateList() draws nothing and leaves the screen.
     */
    public SchedulerConfig config;
    /**
     * A separate SchedulingViewModel holder; the list itself is built from schedulingViewModel.
     */
    public final ViewModelLazy listViewModel = SerializationHelper.createViewModelLazy(this, StatusCompanion.getOrCreateKotlinClass(SchedulingViewModel.class), new ConstantCompanion(19, this), new FragmentOwnerFactory(this, 13), new ConstantCompanion(20, this));
    public final ViewModelLazy schedulingViewModel = SerializationHelper.createViewModelLazy(this, StatusCompanion.getOrCreateKotlinClass(TimeSelectionViewModel.class), new ConstantCompanion(21, this), new FragmentOwnerFactory(this, 14), new ConstantCompanion(22, this));
    public final IfConditionsBindingCompanion navArgs = new IfConditionsBindingCompanion(StatusCompanion.getOrCreateKotlinClass(NavArgs.class), new ConstantCompanion(23, this));
    public final SynchronizedLazyImpl binding;

    static {
        STABLE = 0;
    }

    /**
     * The binding's initializer is a c1_2 built with 13 and this fragment.
     */
    public SchedulingListFragment() {
        c1_2 bindingInitializer = new c1_2(13, this);
        Object uninitialized = UninitializedValue.INSTANCE;
        binding = new SynchronizedLazyImpl(bindingInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        return getBinding().root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter("view", view);
        // The collector gets STARTED and runs in the view lifecycle owner's scope, not the
        // fragment's.
        Lifecycle.State state = Lifecycle.State.STARTED;
        CoroutineUtils.launch(SerializationHelper.getLifecycleScope(getViewLifecycleOwner()), null, 0, new SchedulingListCollector(this, state, null, this), 3);
    }

    public final NavArgs getNavArgs() {
        return (NavArgs) navArgs.getValue();
    }

    public final TimeSelectionViewModel getSchedulingViewModel() {
        return (TimeSelectionViewModel) schedulingViewModel.getValue();
    }

    public final SchedulingListBinding getBinding() {
        return (SchedulingListBinding) binding.getValue();
    }

    /**
     * Rebuilds the whole list on every call, and config must be assigned before the call.
     */
    public final void updateList() {
        SchedulerConfig config = this.config;
        // Without config, a warning is logged and the screen navigates up instead of drawing an
        // empty list.
        if (config == null) {
            ResourceResolver.logWarning("scheduling-list-fragment", "config isn't initialized yet", null, 12);
            KotlinIntrinsics.navigateUp(this);
            return;
        }
        SchedulingListBinding listBinding = getBinding();
        // dayIndex counts weekdays inside the loop and is reset to 0 after each entry, so it is
        // also 0 when it is used for the listView visibility at the end.
        int dayIndex = 0;
        listBinding.setBusy(false);
        TimeSelectionViewModel viewModel = getSchedulingViewModel();
        int scheduleCount = config.scheduleCount;
        Set availableScheduleIdx = config.availableScheduleIdx;
        List entryActionList = config.entryActionList;
        List exitActionList = config.exitActionList;
        // canSchedule drives two views: true enables the delete button and hides disabledView,
        // while false disables the button and shows disabledView.
        boolean canSchedule = viewModel.canSchedule(entryActionList, exitActionList, scheduleCount, availableScheduleIdx);
        getBinding().deleteButton.setEnabled(canSchedule);
        // Entries are filtered by the config's entry and exit action lists, the same lists that
        // were given to canSchedule.
        List entries = getSchedulingViewModel().entryStore.getIndexer().filter(entryActionList, exitActionList);
        Iterable iterable = KotlinIntrinsics.toIterable(entries);
        ArrayList items = new ArrayList<>();
        for (ScheduleEntry entry : (Iterable<ScheduleEntry>) iterable) {
            TimeSelectionViewModel entryViewModel = getSchedulingViewModel();
            KotlinIntrinsics.checkNotNullParameter("entry", entry);
            // Entries for which the indexer finds no index get no item and are skipped.
            Integer index = entryViewModel.entryStore.getIndexer().indexOf(entry);
            ScheduleListItem item;
            if (index != null) {
                int intValue = index;
                // Example: a start of 9:00 and an end of 17:45 give the time range "09:00 -
                // 17:45".
                Format format = new DecimalFormat("00");
                ProgressColors start = entry.start;
                String startTime = format.format(start.hours) + ":" + format.format(start.minutes);
                ProgressColors end = entry.end;
                String endTime = format.format(end.hours) + ":" + format.format(end.minutes);
                List weekdays = KotlinIntrinsics.listOf(new Integer[]{com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_monday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_tuesday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_wednesday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_thursday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_friday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_saturday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_sunday});
                WeekDaySelection days = entry.days;
                String scheduledDays;
                // toString keeps only the plain text of this resource, which then goes through
                // fromHtml like the colored names.
                if (!days.hasActiveDays()) {
                    Context context = getContext();
                    KotlinIntrinsics.checkNotNull(context);
                    CharSequence text = context.getResources()
                            .getText(com.ixtatia.mbac.ece.android.R.string.sid_scheduling_no_active_weekdays);
                    KotlinIntrinsics.checkNotNullExpressionValue("resources.getText(stringResId)", text);
                    scheduledDays = text.toString();
                } else {
                    boolean[] activeDays = days.getActiveDays();
                    scheduledDays = "";
                    // Each weekday name is colored by whether the day is active
                    for (boolean active : activeDays) {
                        // Example: with only Sunday active, Monday to Saturday get the inactive
                        // color and Sunday the active one; more than seven flags would make get
                        // fail.
                        int nextIndex = dayIndex + 1;
                        int weekdayResId = ((Number) weekdays.get(dayIndex)).intValue();
                        Context context = getContext();
                        KotlinIntrinsics.checkNotNull(context);
                        CharSequence text = context.getResources().getText(weekdayResId);
                        KotlinIntrinsics.checkNotNullExpressionValue("resources.getText(stringResId)", text);
                        scheduledDays = scheduledDays + KotlinIntrinsics.colorize(active ? com.ixtatia.mbac.ece.android.R.color.Mercedes_TimeSelection_Day_Active
                                : com.ixtatia.mbac.ece.android.R.color.Mercedes_TimeSelection_Day_Inactive, Z(), text)
                                + " ";
                        dayIndex = nextIndex;
                    }
                }
                String timeRange = startTime + " - " + endTime;
                // Reset so that the next entry starts at Monday and the final listView visibility
                // reads 0.
                dayIndex = 0;
                Spanned spanned = Html.fromHtml(scheduledDays, 0);
                KotlinIntrinsics.checkNotNullExpressionValue("fromHtml(scheduledDaysSt\u2026at.FROM_HTML_MODE_LEGACY)", spanned);
                item = new ScheduleListItem(intValue, timeRange, spanned);
            } else {
                item = null;
            }
            if (item != null) {
                items.add(item);
            }
        }
        ResourceResolver.logDebug("scheduling-list-fragment", "Setting items: ".concat(ListUtils.joinToString(items, null, null, null, null, 63)));
        // The second argument is true only when at least one item was built.
        getBinding().schedulingList.setItems(items, !items.isEmpty());
        SchedulingListBinding disabledBinding = getBinding();
        disabledBinding.getClass();
        // 0 is View.VISIBLE and 8 is View.GONE, so disabledView is shown only when scheduling is
        // not possible.
        int disabledVisibility = !canSchedule ? 0 : 8;
        disabledBinding.disabledView.setVisibility(disabledVisibility);
        SchedulingListBinding emptyBinding = getBinding();
        // The empty views key on entries, not items, so when all entries lack an index both stay
        // hidden.
        boolean empty = entries.isEmpty();
        emptyBinding.getClass();
        int emptyVisibility = empty ? 0 : 8;
        emptyBinding.emptyView.setVisibility(emptyVisibility);
        int secondaryVisibility = empty ? 0 : 8;
        emptyBinding.secondaryEmptyView.setVisibility(secondaryVisibility);
        SchedulingListBinding listViewBinding = getBinding();
        boolean hasEntries = !entries.isEmpty();
        // dayIndex is 0 at this point, so listView is VISIBLE when entries exist and GONE
        // otherwise.
        listViewBinding.listView.setVisibility(!hasEntries ? 8 : dayIndex);
    }
}
