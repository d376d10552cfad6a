package com.ixtatia.kmp.mbac.widget.living.heating

import app.bluetooth.session.ServiceRegistry
import app.uiconfig.detail.RadioButtonConfig

/** A radio button's actions as the handler the heating view models run when the button is chosen. */
internal fun RadioButtonConfig.toWidget(device: ServiceRegistry): suspend () -> Unit = itemsFlow(device)
