package com.ixtatia.kmp.mbac.widget

/** Asks the vehicle unit to send a widget's values often (true) or at its normal pace (false). */
typealias OnFrequentUpdateIsEnabledChange = suspend (Boolean) -> Unit

/** The tank view model's name for the frequent-update base [app.widget.model.ActionItem]. */
typealias ActionWidgetViewModel = app.widget.model.ActionItem
