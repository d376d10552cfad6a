package device

/** The function a service serves (actuator output, digital input ...): the unit's object class. */
typealias FunctionId = app.objects.ObjectClass
