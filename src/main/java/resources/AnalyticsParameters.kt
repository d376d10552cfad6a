/*
 * As a const val, rollout's string is inlined at every use.
 */
package resources

/** Parameter names of analytics events (the tank view event names the tank's kind). Written from its caller. */
object AnalyticsParameters {
    const val rollout = "tank_type"
}
