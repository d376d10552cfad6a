/*
 * Sends a named analytics event with a parameter map whose values may be null.
 */
package app.bluetooth.session

interface AnalyticsBridge {
   // An omitted params map becomes an empty map.
   fun logEvent(name: String, params: Map<String, Any?> = emptyMap())
}
