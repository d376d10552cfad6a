/*
 * Describes a serializable root menu entry: its icon, label, intro image, child menu items and
 * optional bindings that report and toggle frequent updates. Children are serialized through
 * MenuItemConfigSerializer, and the entry can be marked through the Ignorable ignoredBy field. The
 * two suspend apply methods walk the enable or disable binding list in order and apply each
 * binding against a caller-supplied BindingEvaluator. A secondary constructor builds a childless
 * entry from plain image and text resources, and the nested Layout pairs a config id with a child
 * list.
 */
package com.ixtatia.mpro.mbac.uiconfig.gui

import bindings.apply
import com.ixtatia.mpro.mbac.uiconfig.gui.widget.menu.BaseMenuItemConfig
import com.ixtatia.mpro.mbac.uiconfig.resource.ImageResource
import com.ixtatia.mpro.mbac.uiconfig.resource.SimpleImage
import com.ixtatia.mpro.mbac.uiconfig.resource.SimpleText
import com.ixtatia.mpro.mbac.uiconfig.resource.TextResource
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.BooleanStatusBinding
import com.ixtatia.mpro.mbac.uiconfig.resource.binding.SetBinding
import config.BindingEvaluator
import config.WidgetConfig
import filter.Ignorable
import kotlinx.serialization.Serializable
import serializers.MenuItemConfigSerializer

@Serializable
data class RootMenuItemConfig(
    override val ignoredBy: String? = null,
    val widgetType: String,
    val configId: String,
    val icon: ImageResource,
    val primaryLabel: TextResource,
    val intro: ImageResource,
    val children: List<@Serializable(with = MenuItemConfigSerializer::class) BaseMenuItemConfig>,
    val frequentUpdateActivated: BooleanStatusBinding? = null,
    val enableFrequentUpdate: List<SetBinding>? = null,
    val disableFrequentUpdate: List<SetBinding>? = null,
) : WidgetConfig(), Ignorable {

    override fun toString(): String {
        return "RootMenuItemConfig(ignoredBy=$ignoredBy, widgetType=$widgetType, configId=$configId, icon=$icon, primaryLabel=$primaryLabel, intro=$intro, children=$children, frequentUpdateActivated=$frequentUpdateActivated, enableFrequentUpdate=$enableFrequentUpdate, disableFrequentUpdate=$disableFrequentUpdate)"
    }

    /**
     * Bindings run sequentially, one suspend call after another. If one throws, the remaining
     * bindings are not applied, and a null list does nothing.
     */
    suspend fun applyDisableFrequentUpdate(env: BindingEvaluator) {
        disableFrequentUpdate?.forEach {
            it.apply(env)
        }
    }

    /**
     * Follows the same order and failure behaviour as the disable path, only over the enable list.
     */
    suspend fun applyEnableFrequentUpdate(env: BindingEvaluator) {
        enableFrequentUpdate?.forEach {
            it.apply(env)
        }
    }

    /**
     * Sets widgetType to the class name and leaves configId empty and children empty. All
     * frequent-update bindings are null, so both apply methods become no-ops for an entry built
     * this way.
     */
    constructor(
        icon: SimpleImage,
        primaryLabel: SimpleText,
        intro: SimpleImage,
    ) : this(
        ignoredBy = null,
        widgetType = "RootMenuItemConfig",
        configId = "",
        icon = icon,
        primaryLabel = primaryLabel,
        intro = intro,
        children = listOf(),
        frequentUpdateActivated = null,
        enableFrequentUpdate = null,
        disableFrequentUpdate = null,
    )

    @Serializable
    data class Layout(
        val configId: String,
        val children: List<BaseMenuItemConfig>
    ) : WidgetConfig() {

        // The no-argument form gives an empty id and no children.
        constructor() : this(configId = "", children = listOf())

        override fun toString(): String {
            return "Layout(configId=$configId, children=$children)"
        }
    }
}
