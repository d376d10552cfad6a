/*
 * Shows the detail page for one dashboard menu item: while the view is started it collects the
 * shared UI configuration, looks up the menu item named by the navigation argument, and rebuilds a
 * column of widgets from that item's detail configs on each emission. Each rebuild first
 * unregisters and releases the previous widgets, creates new ones, registers action handlers,
 * replaces the container's views and updates the settings button; invalidateUI then pushes the
 * current data state into every widget. Widgets call back into the fragment for scheduler and
 * value changes, which open a transaction dialog once the fragment is resumed. On stop, the
 * widgets are cleaned up and any open dialog is dismissed.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ixtatia.mbac.ece.android.R
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.ActivityTwoWayConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.AlwaysIgnoredWidget
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.BarGraphConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.HsbPickerConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.IgnoredWidget
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.ImageConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.LabelConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.DalvoRioButtonConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.DalvoRioSettingsConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.RadioButtonGroupConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.RangeConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.SchedulerConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.SchedulerToggleButtonConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.SliderConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.StepperConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.ToggleButtonConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.TriggerTwoWayConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.ValueStartEndConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.menu.BaseMenuItemConfig

import kotlinx.coroutines.launch

import actions.ActionViewModel
import config.ResourceResolver
import config.UiConfiguration
import details.DashboardViewModel
import details.DetailsFragmentArgs
import details.DetailsNavigation
import details.DetailsViews
import di.Injection
import dialog.TransactionDialog
import dalvorio.ScenarioButton
import logging.logDebug
import logging.logError
import settings.SettingsViewModel
import widgetbase.ActionWidget
import widgetbase.DetailsWidget
import widgetbase.WidgetHost
import widgetcallback.WidgetCallback
import widgets.ActivityTwoWayWidget
import widgets.BarGraphWidget
import widgets.HsbPickerWidget
import widgets.ImageWidget
import widgets.LabelWidget
import widgets.RadioButtonGroupWidget
import widgets.RangeWidget
import widgets.SchedulerToggleButtonWidget
import widgets.SchedulerWidget
import widgets.SliderWidget
import widgets.StepperWidget
import widgets.ToggleButtonWidget
import widgets.TriggerTwoWayWidget
import widgets.ValueStartEndWidget
import widgettree.flattenWidgets

/**
 * Acts as navigation target, widget callback and widget host, so widgets built in showDetails
 * receive this fragment as their callback and host.
 */
class DetailsFragment :
    Fragment(),
    DetailsNavigation,
    WidgetCallback,
    WidgetHost {

    /**
     * Activity-scoped, so the data state read here is shared with other screens of the same
     * activity.
     */
    private val mainViewModel: DashboardViewModel by activityViewModels()
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val widgetViewModel: ActionViewModel by activityViewModels()
    /**
     * Supplies itemId, which selects the menu item on every configuration update.
     */
    private val args: DetailsFragmentArgs by navArgs()
    /**
     * Built once per fragment instance. The settings click reads pendingAction at click time, so
     * clicks before updateSettingsButton has set an action do nothing.
     */
    private val binding by lazy {
        DetailsViews(layoutInflater).apply {
            settingsButton.setOnClickListener { pendingAction?.invoke() }
        }
    }

    /**
     * Widgets of the latest rebuild; cleanup in onStop and showDetails works on whatever list is
     * stored here.
     */
    private var widgets: List<DetailsWidget> = emptyList()

    private val resolver: ResourceResolver = Injection.instance()

    /**
     * Opens the scenario dialog; set only by updateSettingsButton.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Kept so onStop can dismiss the dialog; each new dialog replaces the stored reference.
     */
    private var pendingTransaction: TransactionDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The callback is bound to the view lifecycle, so it is removed with the view and not
        // added twice when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            },
        )
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Cleanup the widgets from details page.
        lifecycleScope.launch {
            unregisterActionWidgets()
        }
        // Release runs in its own coroutine, so it does not wait for unregistering to finish.
        lifecycleScope.launch {
            releaseWidgets()
        }
        // Both coroutines above start at once and have already read the list, so the next update
        // does not clean up these widgets a second time.
        widgets = emptyList()
        // Leaves no dialog open while stopped; a later configuration update rebuilds the page from
        // scratch.
        pendingTransaction?.dismiss()
        pendingTransaction = null
    }

    private suspend fun unregisterActionWidgets() {
        // Only widgets that implement ActionWidget have handlers; each one is unregistered against
        // the current data state.
        widgets.filterIsInstance<ActionWidget>().forEach { widget ->
            widget.actionHandler().unregister(mainViewModel.dataState())
        }
    }

    private suspend fun releaseWidgets() {
        // Releases every widget, action widgets included, after or alongside unregistering.
        widgets.forEach { widget ->
            widget.release(mainViewModel.dataState())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only collect configuration updates while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled at onStop and restarted at the next start, so any value
            // emitted then rebuilds the widgets that onStop cleared.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                settingsViewModel.configuration.collect { item ->
                    onConfigurationUpdate(item)
                }
            }
        }
    }

    private suspend fun onConfigurationUpdate(item: UiConfiguration) {
        // The safe cast yields null both when no item has this id and when the item is a different
        // menu item type; in either case the current widgets stay as they are.
        val config = item.menuItem(args.itemId) as? BaseMenuItemConfig.MenuItemConfig
        if (config == null) {
            logError("details-fragment", "Can't extract config")
            return
        }
        // The rebuild must run before invalidateUI, so that the data update reaches the new
        // widgets and not the released ones.
        showDetails(item, config)
        invalidateUI()
    }

    override fun onSchedulerChanged(widget: SchedulerConfig) {
        // Showing is postponed until the fragment is resumed, so the dialog is not committed while
        // the fragment is stopped.
        lifecycleScope.launchWhenResumed {
            pendingTransaction = TransactionDialog(widget).also {
                it.show(childFragmentManager, null)
            }
        }
    }

    override fun onMessage(message: String) {
        // Messages are not handled on the details page.
    }

    /**
     * Opens the transaction dialog when the entry and exit actions are enabled or when an
     * immobilizer dialog is needed. For example, disabled functions with no immobilizer dialog
     * needed show the unavailable hint instead.
     */
    override fun onValueChanged(widget: ValueStartEndConfig) {
        val start = widget.entryActionList
        val end = widget.exitActionList
        val isFunctionEnabled =
            widgetViewModel.repository.functions().isEnabled(start, end)
        val needsImmobilizerDlg =
            widgetViewModel.needsImmobilizerDialog(start, end, widget.startValue, widget.endValue)
        if (needsImmobilizerDlg || isFunctionEnabled) {
            lifecycleScope.launchWhenResumed {
                pendingTransaction = TransactionDialog(widget).also {
                    it.show(childFragmentManager, null)
                }
            }
        } else {
            binding.unavailableHint.show()
        }
    }

    /**
     * The button changes only when a label was built. If the settings config is missing,
     * showsLightScenarios is null or false, or the title does not resolve, the button keeps its
     * visibility, text and action from the previous update.
     */
    private suspend fun updateSettingsButton(
        item: UiConfiguration,
        config: BaseMenuItemConfig.MenuItemConfig,
    ) {
        val settingsWidgetConfig = item.dalvoRioSettings()
        val buttonConfigs = if (settingsWidgetConfig != null && config.showsLightScenarios == true) {
            buildScenarioButtons(settingsWidgetConfig)
        } else {
            null
        }

        // The settings button is only visible with a non-blank label
        buttonConfigs?.let {
            with(binding.settingsButton) {
                isVisible = !it.first.isNullOrBlank()
                text = it.first
                pendingAction = it.second
            }
        }
    }

    /**
     * Returns the resolved settings title together with a click action that opens the scenario
     * dialog. Titles and icons are resolved now, so the dialog shows the state of this update, not
     * the state at click time.
     */
    private suspend fun buildScenarioButtons(
        settingsWidgetConfig: DalvoRioSettingsConfig,
    ): Pair<String, () -> Unit>? {
        // Without a resolved label there is no settings button
        val presenceDimValue = settingsWidgetConfig.title.resolve(resolver, mainViewModel.dataState())
            ?: return null

        // Collect the scenario buttons of the settings widget
        val scenarioButtonConfigs =
            flattenWidgets(settingsWidgetConfig.widgets, true)
                .mapNotNull { it as? DalvoRioButtonConfig }.map { scenarioButtonConfig ->
                    scenarioButtonConfig.scenarioId?.let { buttonId ->
                        ScenarioButton(
                            buttonId,
                            scenarioButtonConfig.title.resolve(resolver, mainViewModel.dataState()),
                            resolver.drawableId(
                                scenarioButtonConfig.icon.resolve(mainViewModel.dataState())?.firstOrNull(),
                            ),
                            true,
                        )
                    }
                }

        // The lambda captures the label and the scenario list. The list keeps a null entry for
        // each button config without a scenarioId, because mapNotNull drops only widgets that are
        // not buttons.
        return Pair(presenceDimValue, {
            pendingTransaction = TransactionDialog(presenceDimValue, scenarioButtonConfigs).also {
                it.show(childFragmentManager, null)
            }
        })
    }

    /**
     * Replaces the page content for one configuration. Any detail config type not listed in the
     * when block throws IllegalStateException out of the update; the listed settings, button and
     * ignored types produce no widget.
     */
    private suspend fun showDetails(
        item: UiConfiguration,
        config: BaseMenuItemConfig.MenuItemConfig,
    ) {
        val details = item.detailWidgets(config, true)
        val toolbar = binding.toolbar
        val title = config.title.resolve(resolver, mainViewModel.dataState())
        val titleView = toolbar.findViewById<TextView>(R.id.title)
        // The text is set only when it differs, so repeated updates with the same title leave the
        // view untouched.
        if (titleView.text != title) {
            titleView.text = title
        }

        // Clean up the widgets of the previous update before replacing them
        unregisterActionWidgets()
        releaseWidgets()

        // Create widgets
        widgets = details.mapNotNull { detailsWidget ->
            when (detailsWidget) {
                is ActivityTwoWayConfig -> ActivityTwoWayWidget(detailsWidget, this)
                is BarGraphConfig -> BarGraphWidget(detailsWidget)
                is ImageConfig -> ImageWidget(detailsWidget)
                is LabelConfig -> LabelWidget(detailsWidget)
                is RadioButtonGroupConfig -> RadioButtonGroupWidget(detailsWidget, this)
                is RangeConfig -> RangeWidget(detailsWidget)
                is SliderConfig -> SliderWidget(detailsWidget)
                is StepperConfig -> StepperWidget(detailsWidget, this)
                is ToggleButtonConfig -> ToggleButtonWidget(detailsWidget, this)
                is TriggerTwoWayConfig -> TriggerTwoWayWidget(detailsWidget)
                is SchedulerConfig -> SchedulerWidget(detailsWidget, this)
                is SchedulerToggleButtonConfig -> SchedulerToggleButtonWidget(detailsWidget, this, this)
                is ValueStartEndConfig -> ValueStartEndWidget(detailsWidget, this)
                is HsbPickerConfig -> HsbPickerWidget(detailsWidget)
                // Widgets that are not shown on the details page
                is DalvoRioSettingsConfig,
                is DalvoRioButtonConfig,
                is AlwaysIgnoredWidget,
                is IgnoredWidget -> null
                else -> throw IllegalStateException(
                    "Unsupported DetailsWidgetConfig: ${detailsWidget.javaClass.simpleName}",
                )
            }
        }

        // Register the actions of all action widgets
        widgets.run {
            // Handlers are registered before views are created and before invalidateUI, so widgets
            // are connected when they first receive data.
            filterIsInstance<ActionWidget>().forEach { actionWidget ->
                actionWidget.actionHandler().register(mainViewModel.dataState())
            }
        }

        // Add widgets to layout
        val views = widgets.map { widget -> widget.createView(binding) }
        // Clearing first keeps views of released widgets out of the container; views are added in
        // the order of the detail configs.
        binding.widgetContainer.run {
            removeAllViews()
            views.forEach { view ->
                val viewLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // The params start as WRAP_CONTENT, then the width is overridden, so each widget
                // spans the container width while keeping its own height.
                viewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                addView(view, viewLayoutParams)
            }
        }

        // The settings button is updated last, after the widget container has been rebuilt.
        updateSettingsButton(item, config)
    }

    private fun invalidateUI() {
        logDebug("details-fragment", "invalidateUI")

        // Passes the fragment's lifecycleScope, not the view's, so any work a widget launches here
        // follows the fragment lifecycle.
        widgets.forEach { widget ->
            widget.update(lifecycleScope, resolver, mainViewModel.dataState())
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
