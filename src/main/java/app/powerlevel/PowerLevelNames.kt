package app.powerlevel

/** The dashboard's name for the warm-water power-level tile's model (its detail screen calls it WarmWaterWidgetViewModel). */
typealias PowerLevelViewModel2 = WarmWaterWidgetViewModel
