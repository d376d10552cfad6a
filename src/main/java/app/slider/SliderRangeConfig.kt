package app.slider

/** The climate view model's name for a range's state (minimum, maximum, step size). */
typealias SliderRangeConfig = SliderRange.State
