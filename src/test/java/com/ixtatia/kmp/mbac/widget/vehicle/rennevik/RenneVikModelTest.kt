/*
 * Builds three RenneVikItemModels, each on its own selection flow, and a RenneVikModel over them,
 * then flips selections and reads the model's options icon. The icon is the all-off text when none
 * is on, a plural count when some are, and the all-on text when every option is on.
 */
package com.ixtatia.kmp.mbac.widget.vehicle.rennevik

import app.resources.PluralStringResource
import app.resources.ResourceKeys
import app.resources.StringResource
import app.resources.StringResources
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
class RenneVikModelTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun optionsLabelIsAllOffSomeOrAllOnAsTheOptionsReport() = runTest(UnconfinedTestDispatcher()) {
        val scope = object : KMMViewModel() {}.viewModelScope
        val selected = List(3) { MutableStateFlow(false) }
        val options = selected.mapIndexed { i, flow ->
            RenneVikItemModel(StringResource("option_$i"), scope, {}, flow, null)
        }
        val model = RenneVikModel(options, {}, scope, MutableStateFlow(true), null)
        val job = model.state.launchIn(backgroundScope)
        // The options' states are collected too, so each selection change reaches them while the
        // model's state is read.
        options.forEach { it.state.launchIn(backgroundScope) }

        assertEquals(ResourceKeys.instance.renneVikAllOptionsOff, model.state.value.optionsIcon)
        selected[0].value = true
        selected[2].value = true
        // Options 0 and 2 are on, so the plural takes a count of 2.
        assertEquals(PluralStringResource(StringResources.INSTANCE.renneVikOptionsOn, 2), model.state.value.optionsIcon)
        selected[1].value = true
        // With option 1 set too, all three are on.
        assertEquals(ResourceKeys.instance.renneVikAllOptionsOn, model.state.value.optionsIcon)
        job.cancel()
    }
}
