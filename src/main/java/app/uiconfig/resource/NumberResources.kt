package app.uiconfig.resource

/** The sound system factory's package for the number resource mapper (the coolbox's object). */
typealias NumberResourceMapper = app.levelcontrol.NumberResourceMapper
