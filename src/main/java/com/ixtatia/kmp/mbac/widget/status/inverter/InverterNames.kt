/*
 * Gives each inverter tile two names: FanLevelWidget serves as the inverter view model and its
 * status form, and AltitudeModeWidget as the plain widget and its status form.
 */
package com.ixtatia.kmp.mbac.widget.status.inverter

// The inverter widgets under the names their callers use (dashboard, widget views, detail screen).

/** The inverter tile with on/off, overload state and power (InverterStatusProvider's primary widget). */
internal typealias InverterViewModel = FanLevelWidget
internal typealias InverterStatusViewModel = FanLevelWidget

/** The plain on/off inverter tile (InverterStatusProvider's fallback widget; a TimerWidget). */
internal typealias InverterWidget = AltitudeModeWidget
internal typealias InverterStatusWidget = AltitudeModeWidget
