/*
 * Hosts a dashboard screen. Its toolbar is set up for demo or normal mode when the view is
 * created, and its tile list is rebuilt whenever the activity-scoped DashboardViewModel emits a
 * binding event. Events are collected while the view is at least STARTED, and each event cancels
 * the previous handling job. Selecting a new index pushes it onto a stack, rebuilds the tiles from
 * the cached descriptions for that index and swaps the header image. Navigation requests resolve a
 * config ID first among root menus, then among submenu items, and hand the match to the view
 * model.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard

import action.TimedActionConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import binding.BindingEvaluator
import binding.ResourceContext
import com.ixtatia.mbac.ece.android.R
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.DalvoRioSettingsConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.RadioButtonGroupConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.SchedulerConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.ValueStartEndConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling.LevelingConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling.WeighingConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.menu.BaseMenuItemConfig
import common.CoroutineUtils
import dashboard.DashboardFragmentArgs
import dashboard.DashboardView
import dashboard.DashboardViewModel
import dashboard.NavigationListener
import dashboard.ToolbarMode
import demo.DemoMode
import description.ActionCallback
import description.UiDescription
import detail.DetailListener
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import leveling.LevelingViewModel
import leveling.WeighingViewModel
import menu.MenuViewModel
import menuconfig.BindingEvent
import menuconfig.RootMenuConfig
import scheduling.SchedulingViewModel
import shared.SharedViewModel
import tile.ProgressCallback
import util.SerializationHelper
import widgets.ValueInterpolator

/**
 * Dashboard that shows the UI descriptions of the selected index and opens the menu targets it links to.
 */
class DashboardFragment : Fragment(), NavigationListener, DetailListener {

	/**
	 * Activity-scoped instances, so this state is shared with other fragments of the same activity
	 * and outlives this fragment's view.
	 */
	private val viewModel by activityViewModels<DashboardViewModel>()
	private val menuViewModel by activityViewModels<MenuViewModel>()
	private val sharedViewModel by activityViewModels<SharedViewModel>()
	/**
	 * Lazy because requireContext only succeeds once the fragment is attached.
	 */
	private val resourceContext by lazy { ResourceContext(requireContext()) }
	val schedulingViewModel: SchedulingViewModel by activityViewModels()
	private val levelingViewModel by activityViewModels<LevelingViewModel>()
	private val weighingViewModel by activityViewModels<WeighingViewModel>()
	private val args by navArgs<DashboardFragmentArgs>()
	/**
	 * Created on first access without synchronization; the instance lives on the fragment, so a
	 * recreated view reuses the same DashboardView and its stored mode.
	 */
	val dashboardView by lazy(LazyThreadSafetyMode.NONE) { DashboardView(layoutInflater) }
	/**
	 * Keyed by dashboard index; showDescriptions reads the list for one index, while refreshAll
	 * and notifyEachListener walk every list.
	 */
	private val uiDescriptions = HashMap<Int, List<UiDescription>>()
	/**
	 * Receives each index that selectIndex actually switches to; reselecting the current index
	 * pushes nothing.
	 */
	private val selectionStack = Stack<Int>()

	/**
	 * Resolves navigation targets in onNavigate, which logs and returns while this is null; its
	 * TimedActionConfig children run on resume.
	 */
	private var bindingEvaluator: RootMenuConfig? = null
	private var viewState: fc.u0_2? = null
	private var leftJob: Job? = null
	/**
	 * Holds the job handling the latest binding event so onBindingChanged can cancel it when a
	 * newer event arrives.
	 */
	private var rightJob: Job? = null

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val dashboard = dashboardView
		// creates the shared menu view model before the view is shown
		menuViewModel

		// The toolbar is only reconfigured when the mode differs from the one stored on the reused
		// DashboardView, so recreating the view in the same mode changes nothing.
		val newMode = if (DemoMode.isActive) ToolbarMode.DEMO else ToolbarMode.NORMAL
		if (newMode != dashboard.mode) {
			val toolbar = dashboard.toolbar
			when (newMode) {
				ToolbarMode.NORMAL -> {
					val logoRes = R.drawable.topbar_mercedes_logo
					val logoToolbar = toolbar.findViewById<Toolbar>(R.id.toolbar)
					// the logo is only set again if another one is shown
					if (logoRes != ValueInterpolator.getLogoResource(logoToolbar)) {
						logoToolbar.setLogo(logoRes)
						ValueInterpolator.setLogoResource(logoToolbar, logoRes)
					}

					// bluetooth menu item
					if (SerializationHelper.findMenuItem(toolbar, 178591800) == null) {
						val drawable = toolbar.context.getDrawable(R.drawable.topbar_bluetooth)
						// The tint is applied only when the drawable resolved.
						drawable?.setTint(
							CoroutineUtils.getColor(toolbar.context, R.color.internal_color_light_grey)
						)
						toolbar.findViewById<Toolbar>(R.id.toolbar).menu
							.add(0, 178591800, 0, "").setIcon(drawable)
							.setOnMenuItemClickListener {
								dashboard.onBluetoothClicked()
								true
							}
							.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
					}

					// user menu item
					if (SerializationHelper.findMenuItem(toolbar, 1177384477) == null) {
						val drawable = toolbar.context.getDrawable(R.drawable.topbar_user)
						toolbar.findViewById<Toolbar>(R.id.toolbar).menu
							.add(0, 1177384477, 0, "").setIcon(drawable)
							.setOnMenuItemClickListener {
								dashboard.onUserClicked()
								true
							}
							.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
					}
				}

				ToolbarMode.DEMO -> {
					val demoText = toolbar.context.resources.getText(R.string.sid_toolbar_title_demo)
					toolbar.findViewById<TextView>(R.id.title).apply {
						if (text != demoText) text = demoText
					}
					val title = toolbar.findViewById<TextView>(R.id.title)
					val layoutParams = title.layoutParams as ConstraintLayout.LayoutParams
					layoutParams.v = -1
					// Converts 56 dp to pixels with the screen density; at density 2.0 the start
					// margin is 112 px.
					layoutParams.marginStart = (56 * toolbar.context.resources.displayMetrics.density).toInt()
					title.layoutParams = layoutParams

					toolbar.findViewById<Toolbar>(R.id.toolbar).apply {
						navigationIcon = context.getDrawable(R.drawable.Mercedes_Icon_ArrowBack)
						setNavigationOnClickListener { dashboard.onBackClicked() }
					}
				}
			}
		}
		// Stored after any reconfiguration so the next view creation compares against it.
		dashboard.mode = newMode

		// Tied to the view lifecycle, so it is removed when the view is destroyed. On back it
		// disables itself and dispatches again, so the next enabled callback or the default
		// handling takes the press.
		activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				isEnabled = false
				requireActivity().onBackPressedDispatcher.onBackPressed()
			}
		})

		return dashboardView.root
	}

	override fun onResume() {
		super.onResume()

		// Runs the timed actions and description callbacks with the scheduling evaluator, and in a
		// second coroutine updates every cached description.
		lifecycleScope.launch {
			notifyEachListener(schedulingViewModel.evaluator)
		}
		lifecycleScope.launch {
			refreshAll()
		}
	}

	override fun onStart() {
		super.onStart()

		// Descriptions are refreshed on start as well as on resume, so a start followed by a
		// resume updates them twice.
		lifecycleScope.launch(Dispatchers.Main) {
			refreshAll()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels
		// collection when it drops below it.
		viewLifecycleOwner.lifecycleScope.launch { collectState(Lifecycle.State.STARTED) }
	}

	override fun onSchedulerChanged(config: SchedulerConfig) {
	}

	override fun onValueChanged(config: ValueStartEndConfig) {
	}

	fun onBindingChanged(
		binding: BindingEvent,
		evaluator: BindingEvaluator
	) {
		// only the latest binding is handled
		rightJob?.cancel()
		// Runs on the main dispatcher because handling changes views.
		rightJob = lifecycleScope.launch(Dispatchers.Main) {
			handleBinding(binding, evaluator)
		}
	}

	private suspend fun notifyEachListener(
		evaluator: BindingEvaluator
	) {
		// Does nothing when bindingEvaluator is still null.
		bindingEvaluator?.children?.filterIsInstance<TimedActionConfig>()?.forEach {
			it.execute(evaluator)
		}

		for ((_, descriptions) in uiDescriptions) {
			// Only descriptions that also implement ActionCallback run their action.
			descriptions.filterIsInstance<ActionCallback>().forEach { callback ->
				callback.action.execute(evaluator)
			}
		}
	}

	private suspend fun refreshAll() {
		// Flattening visits a description once for each index list that holds it.
		for (description in uiDescriptions.values.flatten()) {
			description.update(schedulingViewModel.evaluator)
		}
	}

	private suspend fun collectState(state: Lifecycle.State) {
		repeatOnLifecycle(state) {
			viewModel.bindingEvents.collect { event ->
				onBindingChanged(event, schedulingViewModel.evaluator)
			}
		}
	}

	private suspend fun handleBinding(
		binding: BindingEvent,
		evaluator: BindingEvaluator
	) {
		selectIndex(binding.index, resourceContext, evaluator, binding.imageRes)
	}

	private suspend fun selectIndex(
		index: Int,
		resourceContext: ResourceContext,
		evaluator: BindingEvaluator,
		imageRes: Int?
	) {
		// Reselecting the shown index is ignored: no stack push, no tile rebuild, no image change.
		if (dashboardView.currentIndex == index) return

		selectionStack.push(index)
		// Tiles are rebuilt before the image and currentIndex change; if no list is cached for the
		// index, the image and currentIndex still change.
		showDescriptions(index, resourceContext, evaluator)

		val imageSwitcher = dashboardView.imageSwitcher
		if (imageRes != null) {
			imageSwitcher.setImageResource(imageRes)
		} else {
			// A null image clears the switcher instead of keeping the previous picture.
			imageSwitcher.setImageDrawable(null)
		}

		dashboardView.currentIndex = index
	}

	suspend fun showDescriptions(
		index: Int,
		resourceContext: ResourceContext,
		evaluator: BindingEvaluator
	) {
		val descriptions = uiDescriptions[index] ?: return
		// Comparing with true excludes any description whose check does not yield true.
		val applicable = descriptions.filter { it.isApplicable(evaluator) == true }
		// Builds one tile per applicable description, in list order. Each binding uses the
		// fragment's lifecycleScope, so it runs until the fragment, not only the view, is
		// destroyed.
		dashboardView.tiles.value = applicable.filterIsInstance<UiDescription>().map { description ->
			val tile = description.createTile(dashboardView) as ProgressCallback
			description.bind(lifecycleScope, resourceContext, evaluator)
			tile
		}
	}

	override fun onNavigate(configId: String?) {
		// A request without a target ID is logged and dropped.
		if (configId == null) {
			fc.v_2.I0("dashboard-fragment", "Requested navigation without target config ID")
			return
		}
		val run = bindingEvaluator
		if (run == null) {
			fc.v_2.I0("dashboard-fragment", "run isn't initialized yet")
			return
		}

		// top level menu items first
		val rootConfig = run.find(configId)
		if (rootConfig != null) {
			lifecycleScope.launch(Dispatchers.Main) { viewModel.openRootMenu(rootConfig) }
			return
		}

		// then the submenu items
		when (val config = run.findMenu(configId)) {
			is BaseMenuItemConfig.MenuItemConfig -> {
				// The checks run in a fixed order: leveling, then weighing, then a config holding
				// both a radio button group and DalvoRio settings, else a plain menu. For example,
				// a config holding both a LevelingConfig and a WeighingConfig opens leveling with
				// the first LevelingConfig selected.
				if (RootMenuConfig.collect(config, true).filterIsInstance<LevelingConfig>().isNotEmpty()) {
					levelingViewModel.selectConfig(
						RootMenuConfig.collect(config, true).filterIsInstance<LevelingConfig>().first()
					)
					// launchWhenStarted defers opening until the fragment is at least STARTED.
					lifecycleScope.launchWhenStarted { viewModel.openLeveling(config) }
				} else if (RootMenuConfig.collect(config, true).filterIsInstance<WeighingConfig>().isNotEmpty()) {
					weighingViewModel.selectConfig(
						RootMenuConfig.collect(config, true).filterIsInstance<WeighingConfig>().first()
					)
					lifecycleScope.launchWhenStarted { viewModel.openWeighing(config) }
				} else if (
					RootMenuConfig.collect(config, true).filterIsInstance<RadioButtonGroupConfig>().isNotEmpty() &&
					RootMenuConfig.collect(config, true).filterIsInstance<DalvoRioSettingsConfig>().isNotEmpty()
				) {
					lifecycleScope.launchWhenStarted { viewModel.openDalvoRio(config) }
				} else {
					lifecycleScope.launchWhenStarted { viewModel.openMenu(config) }
				}
			}

			is BaseMenuItemConfig.MenuMultiToggleButtonConfig -> {
				// Multi-toggle items open their own screen, with no look into their children.
				lifecycleScope.launchWhenStarted { viewModel.openMultiToggle(config) }
			}

			else -> {
				// Any other result of the lookup, including null, is logged and not opened.
				fc.v_2.I0("dashboard-fragment", "Link target invalid <$config>")
			}
		}
	}
}
