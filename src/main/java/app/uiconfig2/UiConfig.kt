/*
 * Deserializes a UI configuration's root into UiConfig, decoding its single gui field with
 * GuiConfig's generated serializer. All the alias properties return that same gui object, so every
 * factory walks one shared tree whatever name it uses.
 */
package app.uiconfig2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Root of a vehicle's UI configuration file: one "gui" object (menu, status icons, status line,
 * message types). Equality and hash use gui alone.
 */
@Serializable
@SerialName("com.ixtatia.kmp.mbac.uiconfig.structure.UiConfig")
data class UiConfig(@Serializable(with = GuiSerializer::class) val gui: GuiConfig) {
    /** The tree the factories walk: its children are the root menu items. */
    val root: GuiConfig get() = gui

    /** Same as [root] (the light providers' name). */
    val screen: GuiConfig get() = gui

    /** Same as [root] (the colour light provider's name). */
    val rootMenuItem: GuiConfig get() = gui

    /** Same as [root] (the awning factory's name). */
    val packageTree: GuiConfig get() = gui

    /** Same as [root] (the step factory's name). */
    val layout: GuiConfig get() = gui

    /** Same as [root] (the inverter provider's name). */
    val pages: GuiConfig get() = gui

    /** Same as [root] (the tank valve provider's name). */
    val menu: GuiConfig get() = gui

    /** Same as [root] (the warm-water factory's name). */
    val rootMenu: GuiConfig get() = gui

    /** Same as [root] (the charger factory's name). */
    val content: GuiConfig get() = gui
}

/**
 * A private object is needed because the with argument takes a class; it delegates every call to
 * the shared GuiConfigSerializer.INSTANCE, cast to KSerializer<GuiConfig>.
 */
@Suppress("UNCHECKED_CAST")
private object GuiSerializer : KSerializer<GuiConfig> by (GuiConfig.GuiConfigSerializer.INSTANCE as KSerializer<GuiConfig>)
