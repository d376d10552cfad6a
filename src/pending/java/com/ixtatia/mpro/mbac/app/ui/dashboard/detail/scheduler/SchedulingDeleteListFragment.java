/*
 * Lists the schedule entries picked for deletion, each as a ScheduleListItem with a zero-padded
 * time range and weekday names colored by whether the day is active. updateList() takes the
 * schedules and indices from DeleteArgs and filters the TimeSelectionViewModel entries with them.
 * It then builds the items and sets the delete button and empty views from the result, popping
 * back to the scheduling list when nothing is left. onViewCreated() launches a DeleteListCollector
 * in the view lifecycle scope; updateList is static and takes the fragment as its argument.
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

import f2.ConstantCompanion;

import fb.CoroutineUtils;

import fc.ResourceResolver;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;

import jb.ProgressColors;

import kb.CollectionUtils;
import kb.ListUtils;

import r0.IfConditionsBindingCompanion;

import s7.ScheduleEntry;
import s7.WeekDaySelection;

import ua.SerializationHelper;

import v2.DeleteArgs;
import v2.DeleteListCollector;
import v2.DeleteListView;
import v2.SchedulingDeleteBinding;
import v2.TimeSelectionViewModel;

import va.KotlinIntrinsics;

import w2.ScheduleListItem;

import wb.StatusCompanion;

import wc.SynchronizedLazyImpl;
import wc.UninitializedValue;

import x1.FragmentOwnerFactory;

public final class SchedulingDeleteListFragment extends Fragment implements DeleteListView {
    public static final int STABLE;
    /**
     * The entryStore indexer of this view model both filters the entries and gives each entry's
     * index, and updateList relies on both.
     */
    public final ViewModelLazy schedulingViewModel = SerializationHelper.createViewModelLazy(this, StatusCompanion.getOrCreateKotlinClass(TimeSelectionViewModel.class), new ConstantCompanion(16, this), new FragmentOwnerFactory(this, 12), new ConstantCompanion(17, this));
    /**
     * Resolves to DeleteArgs, whose schedules and indices select which entries this screen lists.
     */
    public final IfConditionsBindingCompanion args = new IfConditionsBindingCompanion(StatusCompanion.getOrCreateKotlinClass(DeleteArgs.class), new ConstantCompanion(18, this));
    public final SynchronizedLazyImpl binding;

    static {
        STABLE = 0;
    }

    /**
     * The binding's initializer is a c1_2 built with 12 and this fragment.
     */
    public SchedulingDeleteListFragment() {
        c1_2 bindingInitializer = new c1_2(12, this);
        Object uninitialized = UninitializedValue.INSTANCE;
        binding = new SynchronizedLazyImpl(bindingInitializer);
    }

    /**
     * Rebuilds the whole list on every call, starting by clearing the busy flag, so repeated calls
     * never add to an earlier list.
     */
    public static final void updateList(SchedulingDeleteListFragment fragment) {
        SchedulingDeleteBinding deleteBinding = fragment.getBinding();
        int visible = 0;
        deleteBinding.setBusy(false);
        TimeSelectionViewModel viewModel = fragment.getSchedulingViewModel();
        IfConditionsBindingCompanion args = fragment.args;
        List schedules = CollectionUtils.toList(((DeleteArgs) args.getValue()).schedules);
        List indices = CollectionUtils.toList(((DeleteArgs) args.getValue()).indices);
        List entries = viewModel.entryStore.getIndexer().filter(schedules, indices);
        // The method does not return after popping, so the button, the list and the empty views
        // are still updated for the empty result.
        if (entries.isEmpty()) {
            KotlinIntrinsics.popBackStack(com.ixtatia.mbac.ece.android.R.id.schedulingListFragment, fragment, false);
        }
        fragment.getBinding().deleteButton.setEnabled(!entries.isEmpty());
        Iterable iterable = KotlinIntrinsics.toIterable(entries);
        ArrayList items = new ArrayList<>();
        for (ScheduleEntry entry : (Iterable<ScheduleEntry>) iterable) {
            TimeSelectionViewModel entryViewModel = fragment.getSchedulingViewModel();
            KotlinIntrinsics.checkNotNullParameter("entry", entry);
            // Entries for which the indexer finds no index get no item and are left out of the
            // list.
            Integer index = entryViewModel.entryStore.getIndexer().indexOf(entry);
            ScheduleListItem item;
            if (index != null) {
                int intValue = index;
                // Example: a start of 7:05 and an end of 18:30 give the time range "07:05 -
                // 18:30".
                Format format = new DecimalFormat("00");
                ProgressColors start = entry.start;
                String startTime = format.format(start.hours) + ":" + format.format(start.minutes);
                ProgressColors end = entry.end;
                String endTime = format.format(end.hours) + ":" + format.format(end.minutes);
                // Names are picked by position in activeDays, starting with Monday; an activeDays
                // array longer than seven would make get fail.
                List weekdays = KotlinIntrinsics.listOf(new Integer[]{com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_monday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_tuesday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_wednesday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_thursday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_friday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_saturday,
                        com.ixtatia.mbac.ece.android.R.string.sid_scheduling_weekday_sunday});
                WeekDaySelection days = entry.days;
                String string;
                // With no active day, the text is only the no-active-weekdays string, without any
                // color.
                if (!days.hasActiveDays()) {
                    Context context = fragment.getContext();
                    KotlinIntrinsics.checkNotNull(context);
                    string = context.getResources()
                            .getString(com.ixtatia.mbac.ece.android.R.string.sid_scheduling_no_active_weekdays);
                    KotlinIntrinsics.checkNotNullExpressionValue("resources.getString(stringResId)", string);
                } else {
                    boolean[] activeDays = days.getActiveDays();
                    string = "";
                    int dayIndex = 0;
                    // Each weekday name is colored by whether the day is active
                    for (boolean active : activeDays) {
                        int nextIndex = dayIndex + 1;
                        int weekdayResId = ((Number) weekdays.get(dayIndex)).intValue();
                        Context context = fragment.getContext();
                        KotlinIntrinsics.checkNotNull(context);
                        CharSequence text = context.getResources().getText(weekdayResId);
                        KotlinIntrinsics.checkNotNullExpressionValue("resources.getText(stringResId)", text);
                        // Example: with Monday and Wednesday active, all seven names appear, each
                        // followed by a space, two in the active color and five in the inactive
                        // one.
                        string = string + KotlinIntrinsics.colorize(active
                                ? com.ixtatia.mbac.ece.android.R.color.Mercedes_TimeSelection_Day_Active
                                : com.ixtatia.mbac.ece.android.R.color.Mercedes_TimeSelection_Day_Inactive,
                                fragment.Z(), text) + " ";
                        dayIndex = nextIndex;
                    }
                }
                String timeRange = startTime + " - " + endTime;
                // Flag 0 parses the built text as HTML, so any markup from the colorize calls
                // becomes spans.
                Spanned spanned = Html.fromHtml(string, 0);
                KotlinIntrinsics.checkNotNullExpressionValue("fromHtml(scheduledDaysSt\u2026at.FROM_HTML_MODE_LEGACY)", spanned);
                item = new ScheduleListItem(intValue, timeRange, spanned);
            } else {
                item = null;
            }
            if (item != null) {
                items.add(item);
            }
        }
        ResourceResolver.logDebug("scheduling-delete-list-fragment",
                "Setting items: ".concat(ListUtils.joinToString(items, null, null, null, null, 63)));
        // The second argument is true only when at least one item was built.
        fragment.getBinding().schedulingList.setItems(items, !items.isEmpty());
        SchedulingDeleteBinding visibilityBinding = fragment.getBinding();
        // Visibility keys on entries, not items, so when all entries lack an index the list is
        // empty and the empty views stay hidden.
        boolean empty = entries.isEmpty();
        visibilityBinding.getClass();
        // 0 is View.VISIBLE and 8 is View.GONE.
        int emptyVisibility = empty ? 0 : 8;
        visibilityBinding.emptyView.setVisibility(emptyVisibility);
        // Because visible is 0, secondaryEmptyView follows the same rule as emptyView and is shown
        // only when there are no entries.
        int secondaryVisibility = !empty ? 8 : visible;
        visibilityBinding.secondaryEmptyView.setVisibility(secondaryVisibility);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        return getBinding().root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter("view", view);
        // The collector gets STARTED and runs in the view lifecycle owner's scope.
        Lifecycle.State state = Lifecycle.State.STARTED;
        CoroutineUtils.launch(SerializationHelper.getLifecycleScope(getViewLifecycleOwner()), null, 0, new DeleteListCollector(this, state, null, this), 3);
    }

    public final TimeSelectionViewModel getSchedulingViewModel() {
        return (TimeSelectionViewModel) schedulingViewModel.getValue();
    }

    public final SchedulingDeleteBinding getBinding() {
        return (SchedulingDeleteBinding) binding.getValue();
    }
}
