/*
 * Checks that SunroofWidget passes extend and retract to its first and second callbacks, in call
 * order. Both the main dispatcher and the test's own dispatcher are unconfined, so each call's
 * work is done when the assertion runs.
 */
package com.ixtatia.kmp.mbac.widget.living.sunroof

import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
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
class SunroofWidgetTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun openingAndClosingTheSunroofReachTheUnitInOrder() = runTest(UnconfinedTestDispatcher()) {
        val sent = mutableListOf<String>()
        // Arguments are positional: the extend callback, the retract callback, then the scope.
        val sunroof = SunroofWidget({ sent += "extend" }, { sent += "retract" }, object : KMMViewModel() {}.viewModelScope)

        sunroof.extend()
        sunroof.retract()
        assertEquals(listOf("extend", "retract"), sent)
    }
}
