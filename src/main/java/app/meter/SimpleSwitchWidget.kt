package app.meter

/** The name MainActivity's detail dispatch gives the starter battery's meter widget. */
typealias SimpleSwitchWidget = MeterViewModel
