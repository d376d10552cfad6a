/*
 * A no-argument callback that forwards each call to the dashboard presenter's onConnectNewDevice.
 */
package com.ixtatia.mbac

import app.dashboard.DashboardPresenter

internal class ConnectNewDeviceAction(private val presenter: DashboardPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onConnectNewDevice()
    }
}
