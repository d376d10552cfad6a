/*
 * Builds a SatelliteAntennaWidget with three recording callbacks and calls its controls in a mixed
 * order; the recorded list must match that order, so each control reaches only its own callback.
 */
package com.ixtatia.kmp.mbac.widget.living.satelliteantenna

import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SatelliteAntennaWidgetTest {

    /**
     * The view-model scope runs on the main dispatcher, which an unconfined test dispatcher
     * replaces so launched work finishes before each call returns.
     */
    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun eachControlSendsItsOwnCommandToTheUnit() {
        val sent = mutableListOf<String>()
        val antenna = SatelliteAntennaWidget(
            onTurnOn = { sent += "on" },
            onTurnOff = { sent += "off" },
            onStop = { sent += "stop" },
            viewModelScope = object : KMMViewModel() {}.viewModelScope,
        )

        antenna.turnOn()
        antenna.stop()
        antenna.turnOff()

        assertEquals(listOf("on", "stop", "off"), sent)
    }
}
