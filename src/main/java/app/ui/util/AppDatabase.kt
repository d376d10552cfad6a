/*
 * Keeps one process-wide store backed by SharedPreferences, holding an enabled flag. getInstance
 * creates the single instance under a lock, with double-checked reads of the volatile field.
 * initialize opens the preferences file once, and setEnabled must be called after it or it throws.
 */
package app.ui.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own store beside the outside services that initServices starts (written from its two
 * calls there): one per process, opened by initialize(), then switched on or off.
 */
class AppDatabase private constructor(private val context: Context) {
    private var store: SharedPreferences? = null

    fun initialize() {
        if (store == null) store = context.getSharedPreferences("app_database", Context.MODE_PRIVATE)
    }

    fun setEnabled(enabled: Boolean) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        checkNotNull(store) { "initialize() first" }.edit().putBoolean("enabled", enabled).apply()
    }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            // Holding applicationContext keeps the singleton from retaining an activity; the
            // context passed to any later call is ignored.
            instance ?: AppDatabase(context.applicationContext).also { instance = it }
        }
    }
}
