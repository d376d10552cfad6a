/*
 * Drives a manual leveling screen whose layout binding is inflated once and reused by every
 * method, so all updates act on the same views. After the view is created, a coroutine tied to the
 * view lifecycle repeatedly collects view state while the screen is started. The update methods
 * resolve labels, images and enabled flags from the leveling config through a binding evaluator
 * and a resource lookup, then push them into the binding. Saving shows a preset dialog, runs the
 * chosen preset's actions and reports the outcome in a notification anchored to the header.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.leveling.manual

import actions.run
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import binding.BindingEvaluator
import binding.ResourceContext
import com.ixtatia.mbac.ece.android.R
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling.PairButtonConfig
import kotlinx.coroutines.launch
import leveling.IfTrueFalseSerializer
import leveling.LevelingManualView
import leveling.StatusSerializer
import lookup.ResourceLookup
import lookup.createResourceLookup
import notification.NotificationHost
import notification.NotificationMessage
import notification.NotificationState
import pairbutton.ButtonIcon
import pairbutton.ButtonIconDown
import pairbutton.ButtonIconLeft
import pairbutton.ButtonIconRight
import pairbutton.ButtonIconUp
import pairbutton.PairButtonItem
import preset.PresetDialog
import presetlist.PresetItem

class LevelingManualFragment : BaseFragment(),
        LevelingManualView {

    /**
     * Inflated on the first getBinding call; onCreateView returns its root, so later calls return
     * this same binding.
     */
    private val bindingDelegate = lazy { StatusSerializer.inflate(layoutInflater) }
    /**
     * Uses requireView, so the first read must happen after the view exists and is attached; the
     * parent found then is cached.
     */
    private val containerDelegate = lazy { requireView().parent as ViewGroup }
    /**
     * Fragment arguments read through navArgs; only configKey is used, in getConfigKey.
     */
    private val viewModel by navArgs<IfTrueFalseSerializer>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind to view state observers
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view reaches STARTED and is cancelled when it drops
            // below, so no updates run while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                repeatOnLevelingViewState()
            }
        }
    }

    suspend fun updateButtonEnabledState(resourceLookup: ResourceLookup) {
        val c = levelingViewModel.config
        val bindingEvaluator = bindingEvaluator.value
        getBinding().setLabel(
                c.primaryLabel.resolve(resourceLookup, bindingEvaluator)
        )
        // A null result counts as disabled.
        val manualWidgetEnabled = c.manual.widgetEnabled.resolve(bindingEvaluator) ?: false

        // the ignition state is only resolved when the manual widget is enabled
        val enabled = manualWidgetEnabled && (c.ignitionDisabled.resolve(bindingEvaluator) ?: false)
        // The save button and pair buttons share one flag: widget enabled true with an ignition
        // result of null gives false, disabling both.
        getBinding().saveButton.setEnabled(enabled)
        getBinding().pairButtonView.setEnabled(enabled)
    }

    suspend fun updateTitleAndPairButtons(resourceLookup: ResourceLookup) {
        val c = levelingViewModel.config
        val bindingEvaluator = bindingEvaluator.value
        getBinding().setLabel(
                c.primaryLabel.resolve(resourceLookup, bindingEvaluator)
        )

        // ui label updates
        val title = c.manual.primaryLabel.resolve(resourceLookup, bindingEvaluator)
        getBinding().header.findViewById<TextView>(R.id.title).apply {
            // Compared first so an unchanged title is not reassigned on every update.
            if (text != title) {
                text = title
            }
        }

        val presetButtonLabel = c.manual.saveAction.primaryLabel.resolve(resourceLookup, bindingEvaluator)
        getBinding().saveButton.setText(presetButtonLabel.toString())

        // resolve pair buttons
        val pairButtons = c.manual.children.mapNotNull { pairButtonConfig ->
            resolvePairButton(pairButtonConfig, resourceLookup, bindingEvaluator)
        }
        // mapNotNull drops configs that resolveButton returns null for, so only labelled buttons
        // with a known position are shown.
        getBinding().pairButtonView.setPairButtons(pairButtons)

        // resolve axis image
        c.manual.primaryImage.resolve(bindingEvaluator)?.let { images ->
            val imageId = resourceLookup.resolveId(images.first())
            // Only the first image is looked up; if it has no id, the current axis image stays.
            if (imageId != null) {
                getBinding().pairButtonView.setAxisImageResId(imageId)
            }
        }
    }

    suspend fun onSavePressed() {
        val c = levelingViewModel.config
        val bindingEvaluator = bindingEvaluator.value
        val resourceLookup = createResourceLookup()
        val saveAction = c.manual.saveAction
        val presetItems = saveAction.childSerializers

        // Item ids are the hash codes of the config ids and every item starts preselected;
        // showAndAwait suspends until the dialog closes with a chosen id or null.
        val result = PresetDialog(needReloadLevelingValues = true).apply {
            title = saveAction.dialogTitle.resolve(resourceLookup, bindingEvaluator)
            items = presetItems.map {
                PresetItem(
                        id = it.configId.hashCode(),
                        name = it.primaryLabel.resolve(resourceLookup, bindingEvaluator),
                        null,
                        preselected = true
                )
            }
        }.showAndAwait(childFragmentManager)

        // No selection ends the flow with no action and no notification.
        result ?: return
        // If no config or more than one config has a matching hash code, singleOrNull gives null
        // and the failure text follows.
        val selectedConfig = presetItems.filter { it.configId.hashCode() == result }.singleOrNull()
        // Only a true result from run counts as success; a null config, null actions or false all
        // lead to the failure message.
        val actionSuccess = selectedConfig?.actions?.run {
            run(bindingEvaluator)
        }
        val messageText: String = if (actionSuccess != true) {
            context!!.resources.getText(R.string.sid_leveling_save_preset_failure).toString()
        } else {
            val successText = context!!.resources.getText(R.string.sid_leveling_save_preset_success)
            // Success implies a selected config was found, so the non-null assertion holds here.
            val label = selectedConfig!!.primaryLabel.resolve(resourceLookup, bindingEvaluator)
            "$successText $label"
        }
        NotificationHost.show(
                requireContext(),
                getBinding().header,
                NotificationMessage(
                        message = messageText,
                        state = NotificationState.DISMISSING
                )
        )
    }

    suspend fun resolvePairButton(
            config: PairButtonConfig,
            resourceLookup: ResourceContext,
            bindingEvaluator: BindingEvaluator
    ): PairButtonItem? {
        // A label that resolves to null means no button.
        val label = config.primaryLabel.resolve(resourceLookup, bindingEvaluator) ?: return null
        // A position key that matches no entry, or more than one, also means no button.
        val position = PairPositions.values().singleOrNull { it.key == config.position } ?: return null
        val imageLead: ButtonIcon? = when (position) {
            PairPositions.DOWN -> ButtonIconDown
            PairPositions.LEFT -> ButtonIconLeft
            PairPositions.RIGHT -> ButtonIconRight
            PairPositions.UP -> ButtonIconUp
            else -> null
        }
        return imageLead?.let {
            PairButtonItem(it, label)
        }
    }

    /**
     * Returns the cached parent from containerDelegate, with the same attach requirement.
     */
    override fun getContainer(): ViewGroup {
        return containerDelegate.value
    }

    /**
     * The key comes from the navigation arguments, not from the leveling config.
     */
    override fun getConfigKey(): String {
        return viewModel.configKey
    }

    override fun getBinding(): StatusSerializer {
        return bindingDelegate.value
    }
}
