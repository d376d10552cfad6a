/*
 * Wraps one Firebase Analytics instance per process behind AnalyticsBridge, built lazily from the
 * application context; setTrackingEnabled gates collection, and the track and log methods pack
 * their arguments into Bundles.
 */
import android.content.Context
import android.os.Bundle
import app.bluetooth.session.AnalyticsBridge
import app.bluetooth.session.PreferencesProvider
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics: events go to Firebase Analytics. Collection is on only while the terms are
 * accepted (setTrackingEnabled) and the user's analytics choice allows it (stored by the pop-up
 * and the app settings through AcuDeviceManager.setAnalyticsAllowed). One instance per process.
 */
class Analytics private constructor(private val firebase: FirebaseAnalytics) : AnalyticsBridge {

    fun setTrackingEnabled(enabled: Boolean) {
        // A missing analytics_allowed preference reads as false, so enabled=true turns collection
        // on only once the choice has been stored as allowed.
        firebase.setAnalyticsCollectionEnabled(enabled && PreferencesProvider.preferences.getBoolean("analytics_allowed", false))
    }

    fun trackScreen(screen: String) {
        firebase.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screen)
        })
    }

    fun trackEvent(event: String) {
        firebase.logEvent(event, Bundle())
    }

    override fun logEvent(name: String, params: Map<String, Any?>) {
        val bundle = Bundle()
        // Every value goes in as its toString() text, so 5 and true arrive as "5" and "true"; a
        // null value is put as a null string.
        params.forEach { (key, value) -> bundle.putString(key.toString(), value?.toString()) }
        firebase.logEvent(name, bundle)
    }

    companion object {
        @Volatile
        private var instance: Analytics? = null

        /**
         * Double-checked locking: the second null check inside synchronized stops two threads that
         * both saw null from creating two instances.
         */
        fun getInstance(context: Context): Analytics = instance ?: synchronized(this) {
            instance ?: Analytics(FirebaseAnalytics.getInstance(context.applicationContext)).also { instance = it }
        }
    }
}
