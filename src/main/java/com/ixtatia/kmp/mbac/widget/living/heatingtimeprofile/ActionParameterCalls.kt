package com.ixtatia.kmp.mbac.widget.living.heatingtimeprofile

/** A configured action parameter (an element of a configuration's untyped parameter list) as the unit's action model. */
fun Any?.toActionModel(): acu.comm.ActionParameter = ActionParameterKt.toActionModel(this as app.device.flows.ActionParameter)
