/*
 * A singleton whose only function returns one fixed parameter key; reach it through instance,
 * since the constructor is private.
 */
package app.resources

/**
 * The analytics parameter key under which an event names the text resource of the screen that
 * sent it (the heating time profile's save event), written from its caller.
 */
class LocaleKeys private constructor() {
    fun localeKey(): String = "locale"

    companion object {
        val instance = LocaleKeys()
    }
}
