package app.menu.child

/** The menu item config under the name the Kotlin factories import it by. */
typealias MenuItemConfig = BaseMenuItemConfig.MenuItemConfig
