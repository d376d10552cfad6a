package app.state.value

import app.fields.StateIndex

/** The state index of a state output, from its unsigned value. */
fun StateValue(value: UByte): StateIndex = StateIndex(value.toByte(), null)
