package app.ui.screen

import app.resources.ColorToken
import app.resources.ThemeColors

// The three colours the app-settings screen names that the theme holds under other names.

/** The square behind the delete icon of a swiped vehicle row. */
internal val ThemeColors.deleteBackground: ColorToken get() = gray

/** The "connected" label of the connected vehicle. */
internal val ThemeColors.statusConnected: ColorToken get() = green

/** The options icon at the end of a vehicle row, tinted like the vehicle icon at its start. */
internal val ThemeColors.cardIcon: ColorToken get() = cardSecondary
