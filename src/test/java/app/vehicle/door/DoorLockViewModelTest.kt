/*
 * Drives DoorLockViewModel directly with shared flows that the test emits into, on an unconfined
 * main dispatcher, so each emit shows in state before the next line runs. The first test checks
 * loading, shows that the door toggle waits for a reported door state, and checks that it then
 * sends the opposite of that state. The second test shows that doors still appear when the lock
 * and toggle flows are null.
 */
package app.vehicle.door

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
class DoorLockViewModelTest {

    /**
     * An unconfined Main makes work launched on Main run eagerly, so the tests never advance the
     * scheduler by hand.
     */
    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun reportedLockAndDoorsAreShownAndTheDoorButtonSendsTheOppositeOfItsReportedState() = runTest(UnconfinedTestDispatcher()) {
        val locked = MutableSharedFlow<Boolean?>()
        val doors = MutableSharedFlow<List<Door>>()
        val doorOpen = MutableSharedFlow<Boolean?>()
        // sent records toggle values and the string refresh in call order, so one list checks both
        // handlers and their sequence.
        val sent = mutableListOf<Any>()
        val model = DoorLockViewModel(
            scope = object : KMMViewModel() {}.viewModelScope,
            toggleHandler = { sent += it },
            refreshHandler = { sent += "refresh" },
            lockFlow = doorOpen,
            toggleEnabledFlow = MutableSharedFlow<Boolean?>(),
            isLockedFlow = locked,
            doorStateFlow = doors,
            refreshingFlow = null,
        )
        // Collecting in backgroundScope keeps state subscribed while the emits below run.
        val job = model.state.launchIn(backgroundScope)
        val keys = ResourceKeys.instance

        doors.emit(listOf(Door(Door.Part.SlideDoor, true)))
        assertEquals(true, model.state.value.isLoading)
        // The door button waits for the unit to report the door's state.
        model.toggleDoor()
        assertEquals(emptyList<Any>(), sent)

        locked.emit(false)
        doorOpen.emit(true)
        assertEquals(keys.doorsUnlocked, model.state.value.label)
        assertEquals(listOf(Door(Door.Part.SlideDoor, true)), model.state.value.doors)
        assertEquals(false, model.state.value.isLoading)

        model.toggleDoor()
        model.refresh()
        // doorOpen reported true, so the toggle sends false, and refresh then appends its marker.
        assertEquals(listOf<Any>(false, "refresh"), sent)
        job.cancel()
    }

    @Test
    fun doorsShowWithoutAToggleButton() = runTest(UnconfinedTestDispatcher()) {
        val doors = MutableSharedFlow<List<Door>>()
        val model = DoorLockViewModel(
            scope = object : KMMViewModel() {}.viewModelScope,
            lockFlow = null,
            toggleEnabledFlow = null,
            isLockedFlow = MutableSharedFlow(),
            doorStateFlow = doors,
            refreshingFlow = null,
        )
        val job = model.state.launchIn(backgroundScope)

        // lockFlow and toggleEnabledFlow are null and isLockedFlow never emits, yet the door list
        // still reaches state.
        doors.emit(listOf(Door(Door.Part.SlideDoor, true)))
        assertEquals(listOf(Door(Door.Part.SlideDoor, true)), model.state.value.doors)
        job.cancel()
    }
}
