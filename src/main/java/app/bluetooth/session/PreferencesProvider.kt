/*
 * Exposes the current Bluetooth session's settings store as a static property; it is read afresh
 * on every access, so a replaced session is picked up.
 */
package app.bluetooth.session

import com.russhwolf.settings.Settings

class PreferencesProvider {
   companion object {
      /**
       * No fallback: throws IllegalArgumentException when there is no session or it has no settings
       * store.
       */
      @JvmStatic
      val preferences: Settings
         get() = requireNotNull(BluetoothSession.instance?.settingsStore)
   }
}
