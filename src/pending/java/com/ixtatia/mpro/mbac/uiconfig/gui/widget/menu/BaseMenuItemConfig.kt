/*
 * Defines the serializable configurations for menu widgets: a tile, a menu item with children, an
 * on/off toggle, a multi-option toggle, and a placeholder for ignored entries. The base class
 * declares shared properties that return null by default. Each data subclass overrides them
 * through its constructor parameters. On that shared state, the base adds one function that maps
 * the orientation text to an enum and another that turns a bound fill value into a ratio.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui.widget.menu

import action.Action
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.Number
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.detail.GenericDialogueConfig
import com.ixtatia.mpro.mbac.uiconfig.resource.BooleanResource
import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource
import com.ixtatia.mpro.mbac.uiconfig.resource.NumberResource
import com.ixtatia.mpro.mbac.uiconfig.resource.SimpleImage
import com.ixtatia.mpro.mbac.uiconfig.resource.SimpleText
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.BooleanStatusBinding
import contract.MenuItemContract
import core.BindingEvaluator
import core.WidgetConfig
import kotlinx.serialization.Serializable
import option.MultiToggleOption

@Serializable
sealed class BaseMenuItemConfig : WidgetConfig(), MenuItemContract {
    /**
     * A tile must have an orientation and an icon. It has no children or actions, and linkTarget
     * and widgetEnabled are optional.
     */
    @Serializable
    data class TileConfig(
        override val configId: String,
        override val orientation: String,
        val primaryLabel: TextResource,
        val secondaryLabel: TextResource? = null,
        val icon: ImageResource,
        override val fillMinValue: Number? = null,
        override val fillMaxValue: Number? = null,
        override val fillValue: NumberResource? = null,
        override val ignoredBy: String? = null,
        val visible: BooleanResource? = null,
        val linkTarget: String? = null,
        val widgetEnabled: BooleanResource? = null
    ) : BaseMenuItemConfig()

    /**
     * The frequent-update fields go together: frequentUpdateActivated carries the bound status,
     * and the two action lists hold what to run when enabling or disabling it.
     */
    @Serializable
    data class MenuItemConfig(
        override val configId: String,
        val primaryLabel: TextResource,
        val secondaryLabel: TextResource? = null,
        override val orientation: String,
        val icon: ImageResource,
        override val fillMinValue: Number? = null,
        override val fillMaxValue: Number? = null,
        override val fillValue: NumberResource? = null,
        override val ignoredBy: String? = null,
        val visible: BooleanResource? = null,
        val frequentUpdateActivated: BooleanStatusBinding? = null,
        val enableFrequentUpdate: List<Action>? = null,
        val disableFrequentUpdate: List<Action>? = null,
        val widgetEnabled: BooleanResource? = null,

        val isLightSetting: Boolean? = null,

        val children: List<MenuItemChild>
    ) : BaseMenuItemConfig() {
        /**
         * Fills configId and orientation with blank text and uses an empty child list. Every other
         * field keeps its default, so the fill limits are null and getFillRatio returns null for
         * such an item.
         */
        constructor(primaryLabel: SimpleText, icon: SimpleImage) : this(
            configId = "",
            primaryLabel = primaryLabel,
            orientation = "",
            icon = icon,
            children = emptyList()
        )
    }

    /**
     * Unlike a tile, orientation is optional and defaults to null. The indicator and both action
     * lists are required, while the optional dialogue configs are kept apart from the plain on and
     * off actions.
     */
    @Serializable
    data class MenuToggleButtonConfig(
        override val configId: String,
        val primaryLabel: TextResource,
        val icon: ImageResource,
        override val orientation: String? = null,
        val secondaryLabel: TextResource? = null,
        override val fillMinValue: Number? = null,
        override val fillMaxValue: Number? = null,
        override val fillValue: NumberResource? = null,
        override val ignoredBy: String? = null,
        val visible: BooleanResource? = null,
        val indicator: BooleanResource,
        val beforeOnActions: GenericDialogueConfig? = null,
        val beforeOffActions: GenericDialogueConfig? = null,
        val onActions: List<Action>,
        val offActions: List<Action>,
        val widgetEnabled: BooleanResource? = null
    ) : BaseMenuItemConfig()

    /**
     * Orientation defaults to "horizontal". This is the only subclass that keeps both a requested
     * and an actual state as separate number resources, next to its option children and the
     * toggle's on and off actions.
     */
    @Serializable
    data class MenuMultiToggleButtonConfig(
        override val configId: String,
        val primaryLabel: TextResource,
        val icon: ImageResource,
        override val orientation: String? = "horizontal",
        val secondaryLabel: TextResource? = null,
        override val fillMinValue: Number? = null,
        override val fillMaxValue: Number? = null,
        override val fillValue: NumberResource? = null,
        override val ignoredBy: String? = null,
        val visible: BooleanResource? = null,

        val titleLabel: TextResource,
        val hintLabel: TextResource,
        val indicator: BooleanResource,

        val onActions: List<Action>,
        val offActions: List<Action>,
        val children: List<MultiToggleOption>,

        val warningIcon: ImageResource? = null,
        val warningInfoToastText: TextResource? = null,
        val warningInfoToastTimeout: Long? = null,

        val optionsButtonIcon: ImageResource? = null,

        val optionsButtonText: TextResource? = null,

        val optionsButtonRatio: String? = null,

        val optionsPopoverGroupRatio: String? = null,

        val optionsPopoverTitle: TextResource? = null,

        val backgroundImage: ImageResource? = null,

        /**
         * State requested
         */
        val multiOptionsRequestedState: NumberResource? = null,

        /**
         * Current state
         */
        val multiOptionsActualState: NumberResource? = null,
        val widgetEnabled: BooleanResource? = null
    ) : BaseMenuItemConfig()

    /**
     * Overrides only ignoredBy, so every other base property stays null and getFillRatio returns
     * null at its first check.
     */
    @Serializable
    data class IgnoredWidget(override val ignoredBy: String? = null) : BaseMenuItemConfig()

    /**
     * These getters supply null for any subclass that does not declare the property in its
     * constructor.
     */
    open val configId: String?
        get() = null
    open val orientation: String?
        get() = null
    open val fillMinValue: Number?
        get() = null
    open val fillMaxValue: Number?
        get() = null
    open val fillValue: NumberResource?
        get() = null
    override val ignoredBy: String?
        get() = null

    /**
     * Returns the single orientation whose value equals [orientation];
     * throws if none or more than one matches.
     */
    fun orientationType(): MenuItemOrientation =
        MenuItemOrientation.values().single { it.value == orientation }

    /**
     * Resolves the fill value and divides its offset from the lower limit by the span between the fill limits;
     * null when a limit, the fill value or its resolved result is missing.
     */
    suspend fun getFillRatio(binder: BindingEvaluator): Float? {
        // The limits are checked before the binding is resolved, so a missing limit returns null
        // without evaluating anything.
        val fillMin = fillMinValue?.value ?: return null
        val fillMax = fillMaxValue?.value ?: return null
        val resolved = fillValue?.resolve(binder) ?: return null

        // For example, with min 0, max 200 and a resolved value of 50, the result is (50 - 0) /
        // (200 - 0) = 0.25. The result is not clamped, so a value outside the limits gives a ratio
        // below 0 or above 1.
        return (resolved.value - fillMin) / (fillMax - fillMin)
    }
}
