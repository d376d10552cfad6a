package app.resources

/** [StringResource.format] in the call form the light view models use: `key(args = arrayOf(...))`. */
operator fun StringResource.invoke(args: Array<out Any?>): FormattedStringResource = format(*args)
