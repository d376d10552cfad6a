/*
 * Tests a single LightToggle and an AllLightsViewModel fed by shared flows that the test owns, on
 * an unconfined Main so emitted values show at once. A toggle sends the opposite of the last
 * reported on state. The all-lights switch sends nothing until its flow has reported, and its
 * lights are ordered by type code and split into even rows.
 */
package com.ixtatia.kmp.mbac.widget.light

import app.light.LightType
import com.ixtatia.kmp.mbac.widget.light.alllights.AllLightsViewModel
import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggle
import com.ixtatia.kmp.mbac.widget.light.toggle.LightToggleList
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LightsTest {
    /**
     * Because this is a getter, every use builds a new KMMViewModel and scope, so the lights in
     * one test share none.
     */
    private val scope get() = object : KMMViewModel() {}.viewModelScope

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun aLightIsSwitchedToTheOppositeOfItsReportedStateAndShowsWhatTheUnitReports() = runTest(UnconfinedTestDispatcher()) {
        val isOn = MutableSharedFlow<Boolean?>()
        val sent = mutableListOf<Boolean>()
        val light = LightToggle(LightType.values().first(), { sent += it }, scope, null, isOn)
        val job = light.deviceState.launchIn(backgroundScope)

        // Before any report the light shows as dimmed, and the first report of true clears that.
        assertEquals(true, light.deviceState.value.isDimmed)
        isOn.emit(true)
        assertEquals(true to false, light.deviceState.value.let { it.isOn to it.isDimmed })

        // The last report was true, so reset must send false.
        light.reset()
        assertEquals(listOf(false), sent)
        job.cancel()
    }

    @Test
    fun allLightsSwitchOnlyOnceTheUnitReportedTheirStateAndListTheLightsInRowsByType() = runTest(UnconfinedTestDispatcher()) {
        val allOn = MutableSharedFlow<Boolean?>()
        val sent = mutableListOf<Boolean>()
        // These are the five types with the highest codes, in descending order, so the input is
        // deliberately not sorted by code.
        val types = LightType.values().sortedByDescending { it.code }.take(5)
        val lights = types.map { LightToggle(it, {}, scope, null, MutableSharedFlow()) }
        val model = AllLightsViewModel(scope, null, allOn, true, { sent += it }, lights = lights)
        val job = model.uiState.launchIn(backgroundScope)

        // allOn has not emitted yet, so this first call must send nothing.
        model.toggleOnOff()
        assertEquals(emptyList<Boolean>(), sent)
        allOn.emit(false)
        model.toggleOnOff()
        assertEquals(listOf(true), sent)

        // Five lights by type code in rows of at most four, spread evenly: 3 and 2.
        val sortedTypes = types.sortedBy { it.code }
        assertEquals(listOf(sortedTypes.take(3), sortedTypes.drop(3)), model.sortedLights.map { row -> row.map { it.type } })
        // LightToggleList built over the same lights must give the same rows as the view model.
        assertEquals(model.sortedLights, LightToggleList(lights).sortedLights)
        job.cancel()
    }
}
