/*
 * Adapts the dashboard presenter's connect call to a no-argument function for use as a callback.
 */
package com.ixtatia.mbac

import app.dashboard.DashboardPresenter

internal class ConnectAction(private val presenter: DashboardPresenter) : () -> Unit {
    override fun invoke() {
        presenter.connect()
    }
}
