package app.digital.value

import app.values.Values

/** The on/off state of a digital input or output service, one boolean byte on the wire. */
class DigitalValue(value: Boolean) : Values.BooleanValue(value)
