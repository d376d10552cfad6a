package app.bluetooth.session;

public abstract class SettingsStoreProvider {
   /**
    * No fallback: throws IllegalArgumentException when there is no session or it has no settings
    * store.
    */
   public static final x8.a_2 getSettingsStore() {
      x8.a_2 store = null;
      BluetoothSession session = BluetoothSession.Companion.getInstance();
      if (session != null) {
         store = session.getSettingsStore();
      }

      if (store != null) {
         return store;
      } else {
         throw new IllegalArgumentException("Required value was null.");
      }
   }
}
