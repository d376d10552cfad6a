/*
 * Renders a leveling detail screen from the leveling configuration held on hy4State. Each
 * configured text, flag and image is resolved through a BindingEvaluator and a resource context.
 * The fragment supplies its binding and container views through lazy providers. The companion's
 * updateLevelingUi writes the resolved values into the info, indicator and title containers, then
 * submits one item per preset to the adapter, built by createPresetItem. Loading awaits an
 * activation check and then launches loadData on the main dispatcher, while view creation hands
 * off to viewCreated with the STARTED state.
 */
package com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.leveling.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.g_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.l0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.ixtatia.mbac.ece.android.R
import com.ixtatia.mpro.mbac.app.ui.dashboard.detail.hy4.HY4Fragment
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling.LevelingConfig
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.hy4.leveling.PresetConfig

import detail.HY4DetailFragment

import errors.ErrorType

import evaluation.BindingEvaluator
import evaluation.ResourceContext

import factory.ViewModelFactories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import leveling.LevelingBinding
import leveling.LevelingState
import leveling.LevelingView
import leveling.PresetItem
import leveling.ViewBindingProvider

import resolver.AppResourceContext

import util.ResourceResolver

import views.getColorResId
import views.setColorResId

class LevelingDashboardFragment : HY4DetailFragment(), LevelingView {

    companion object {
        
        /**
         * Resolves every configured value again on each call and writes it straight into the
         * fragment's views. It must therefore run while the binding is available and on the main
         * thread. Text and color are only reassigned when they differ, so repeated calls leave
         * unchanged views untouched.
         */
        suspend fun updateLevelingUi(
            fragment: LevelingDashboardFragment,
            resourceContext: AppResourceContext,
            evaluator: BindingEvaluator
        ) {
            ResourceResolver.log("leveling-fragment", "initLevelingUi")
            
            val levelingConfiguration = fragment.hy4State.levelingConfig()
            val levelingInfoText = levelingConfiguration.infoText.resolve(resourceContext, evaluator)
            with(fragment.binding.infoContainer) {
                val infoTextView = findViewById<TextView>(R.id.info)
                
                // The text is reassigned only when the resolved value differs from what is shown.
                if (infoTextView.text != levelingInfoText) {
                    infoTextView.text = levelingInfoText
                }
                
                visibility = View.VISIBLE
            }
            
            // A null result leaves the indicator container's visibility as it was. Otherwise only
            // the first code is used, which requires a non-empty result.
            val indicatorCodes = levelingConfiguration.indicatorImage.resolve(evaluator)
            if (indicatorCodes != null) {
                with(fragment.binding) {
                    val indicatorCode = indicatorCodes.first()
                    val indicator = resourceContext.drawableIdOf(indicatorCode)
                    
                    // A code with no matching drawable hides the container instead of leaving an
                    // earlier image visible.
                    val indicatorContainerVisibility = if (indicator != null) {
                        icon.setImageResource(indicator)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    
                    indicatorContainer.visibility = indicatorContainerVisibility
                }
            }
            
            val manualData = levelingConfiguration.manual
            val manualTitle = manualData.title.resolve(resourceContext, evaluator)
            with(fragment.binding.titleContainer) {
                val titleTextView = findViewById<TextView>(R.id.Mercedes_DetailsBanner_Title)
                if (titleTextView.text != manualTitle) {
                    titleTextView.text = manualTitle
                }
                
                visibility = View.VISIBLE
            }
            
            // The title is enabled only when both flags resolve to exactly true. A null or false
            // from either disables it: for example, manual true with engine null gives false and
            // light grey text.
            val isButtonEnabled = manualData.enabled.resolve(evaluator) == true &&
                    levelingConfiguration.engineRunning.resolve(evaluator) == true
            
            val colorResId = if (isButtonEnabled) {
                R.color.internal_color_black
            } else {
                R.color.internal_color_light_grey
            }
            
            with(fragment.binding.titleContainer) {
                // This is the same title TextView used above. The isEnabled below applies to the
                // container, not to this view.
                val titleContainer = findViewById<TextView>(R.id.Mercedes_DetailsBanner_Title)
                
                // The applied color resource is remembered on the view so it is only recolored on change
                if (colorResId != titleContainer.getColorResId()) {
                    val titleColor = ContextCompat.getColor(context, colorResId)
                    titleContainer.setTextColor(titleColor)
                    titleContainer.setColorResId(colorResId)
                }
                
                isEnabled = isButtonEnabled
            }
            
            // Sorting returns a new list, so the configuration's own preset order is left as it
            // is, and the adapter receives items in the comparator's order.
            val presets = levelingConfiguration.presets.sortedWith(g_2(3))
            val adapterList = presets.map { preset ->
                fragment.createPresetItem(
                    preset,
                    resourceContext,
                    evaluator,
                    levelingConfiguration
                )
            }
            
            // Each update replaces the adapter's whole list with the newly built items.
            fragment.binding.presetAdapter.submitList(adapterList)
        }
    }
    
    /**
     * Both delegates are lazy, so their views are only created on first access of binding or
     * getContainerView. The two providers differ only in their second argument.
     */
    private val containerViewDelegate = lazy(ViewBindingProvider(this, 0))
    
    private val bindingDelegate = lazy(ViewBindingProvider(this, 1))
    
    override val binding: LevelingBinding
        get() = bindingDelegate.value as LevelingBinding
    
    private val viewModel: LevelingState by navArgs()
    
    val viewModelFactory = ViewModelFactories.DEFAULT
    
    override suspend fun loadLevelingData() {
        // The activation check is awaited first. The load is then launched in the fragment's
        // lifecycle scope, so this method returns without waiting for loadData.
        HY4Fragment.confirmHY4Activation(this)
        
        lifecycleScope.launch(Dispatchers.Main) {
            loadData(this@LevelingDashboardFragment)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Resets the error state on the shared hy4State every time the fragment is created.
        hy4State.errorType = ErrorType.NoError
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registering with viewLifecycleOwner removes the back callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, l0_2(5, this))
        
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Running in the view's lifecycle scope cancels this work when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewCreated(this@LevelingDashboardFragment, Lifecycle.State.STARTED)
        }
    }
    
    /**
     * The title comes from the navigation arguments and may be null.
     */
    override fun getScreenTitle(): String? = viewModel.title
    
    override fun getContainerView(): ViewGroup = containerViewDelegate.value as ViewGroup
    
    suspend fun createPresetItem(
        presetConfiguration: PresetConfig,
        resourceContext: ResourceContext,
        evaluator: BindingEvaluator,
        levelingConfiguration: LevelingConfig
    ): PresetItem {
        val presetItemText = presetConfiguration.text
            .resolve(resourceContext, evaluator)
            .toString()
        val makeButtonEnabled = presetConfiguration.enabled
            .resolve(evaluator) == true
        
        // The engine state is only queried when the preset itself is enabled
        val isEngineRunning = makeButtonEnabled &&
            levelingConfiguration.engineRunning.resolve(evaluator) == true
        
        // A missing iconVisible binding yields null through the safe call, which counts as not
        // visible.
        val isMakeButtonVisible = presetConfiguration.iconVisible
            ?.resolve(evaluator) == true
        
        // The icon is passed on unresolved, unlike the text and flags.
        val terminalDrawable = presetConfiguration.icon
        
        return PresetItem(
            text = presetItemText,
            isEnabled = makeButtonEnabled && isEngineRunning,
            isLoudSpeakerVisible = isMakeButtonVisible,
            bottomIcon = terminalDrawable,
        )
    }
}
