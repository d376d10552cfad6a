/*
 * Checks one heating level's control: isSelected mirrors a flow, and isEnabled mirrors a nullable
 * flow in which null reads as disabled. Selecting the mode calls the supplied callback. Unconfined
 * dispatchers make each flow update visible in the state at once.
 */
package com.ixtatia.kmp.mbac.widget.living.heating

import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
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
class HeatingLevelControlTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun levelFollowsTheUnitsSelectionAndAnUnknownEnabledValueDisables() = runTest(UnconfinedTestDispatcher()) {
        val selected = MutableStateFlow(false)
        val enabled = MutableStateFlow<Boolean?>(true)
        var selections = 0
        val control = HeatingLevelControl(
            HeatingLevelControl.HeatingLevel.Level1500,
            selected,
            object : KMMViewModel() {}.viewModelScope,
            { selections++ },
            enabled,
        )
        val job = control.state.launchIn(backgroundScope)

        // The control starts enabled and not selected, as the flows are seeded.
        assertEquals(true to false, control.state.value.let { it.isEnabled to it.isSelected })
        selected.value = true
        // Both changes come before one check, so selected true and a null enabled give false to
        // true.
        enabled.value = null
        assertEquals(false to true, control.state.value.let { it.isEnabled to it.isSelected })

        // invokeModeSelected calls the callback although isEnabled is now false.
        control.invokeModeSelected()
        assertEquals(1, selections)
        job.cancel()
    }
}
