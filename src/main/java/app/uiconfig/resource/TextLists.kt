package app.uiconfig.resource

/** [textsOf] as a property (the solar card factory reads it so). */
val TextResourceBase.texts: List<String>
    get() = textsOf()
