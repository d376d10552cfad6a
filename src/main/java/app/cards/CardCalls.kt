package app.cards

import app.menu.child.BaseMenuItemConfig
import app.menu.child.MenuItemChild
import app.uiconfig.resource.PatternText
import app.uiconfig.resource.SimpleText

// The config members under the names the solar card factory (CardProvider) reads.

/** A pattern text's text id. */
internal val PatternText.id: String? get() = textId

/** A simple text's text id. */
internal val SimpleText.text: String? get() = textId

/** The menu item's children (each a list of config nodes). */
internal val BaseMenuItemConfig.MenuItemConfig.menuItemChildren: List<MenuItemChild>
    get() = children
