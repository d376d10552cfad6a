package ui.state

import app.uiconfig2.GuiConfig
import app.uiconfig2.StatusIcon

/** The configuration's top-level status icons (GuiConfig.getStatusIcons), as the status icon factory reads them. */
@Suppress("UNCHECKED_CAST")
internal val GuiConfig.icons: List<StatusIcon>? get() = statusIcons as List<StatusIcon>?
