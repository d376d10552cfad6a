package acu.transfer

import app.bluetooth.session.AnalyticsBridge

/** logEvent under the parameter names the transfer code uses. */
internal fun AnalyticsBridge.logEvent(event: String, values: Map<String, Any?>) = logEvent(event, values)
