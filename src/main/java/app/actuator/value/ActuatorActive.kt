package app.actuator.value

/** The active flag of an actuator output (what ActuatorOutput decodes and SetActive sends). */
typealias ActuatorActive = app.binary.BooleanValue
