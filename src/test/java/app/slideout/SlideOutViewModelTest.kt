/*
 * Checks that SlideOutViewModel turns the reported slide-out position into a label and a loading
 * flag, with null meaning the position is unknown. An UnconfinedTestDispatcher runs as Main and as
 * the test scheduler. Each emit therefore reaches the collectors at once, and the state can be
 * read right after without advancing time.
 */
package app.slideout

import app.resources.ResourceKeys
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
class SlideOutViewModelTest {

    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun reportedPositionIsShownAndAnUnknownOneReadsAsLoading() = runTest(UnconfinedTestDispatcher()) {
        val position = MutableSharedFlow<SlideOutState?>()
        val model = SlideOutViewModel(object : KMMViewModel() {}.viewModelScope, position)
        // Collecting state in backgroundScope starts the upstream subscription before the first
        // emit, which a MutableSharedFlow without replay would otherwise drop.
        val job = model.state.launchIn(backgroundScope)
        val keys = ResourceKeys.instance

        position.emit(SlideOutState.Extended)
        assertEquals(keys.extended, model.state.value.label)
        // A known position both sets its label and clears loading.
        assertEquals(false, model.state.value.isLoading)

        position.emit(null)
        // null shows the loading text and sets isLoading, rather than keeping the last position.
        assertEquals(keys.loading, model.state.value.label)
        assertEquals(true, model.state.value.isLoading)
        job.cancel()
    }
}
