/*
 * Feeds a scenario group from flows the test owns and reads the group's combined uiState after
 * each change; there is one on flag per scenario and one customised flag. Each test wraps
 * runTest's backgroundScope in a ViewModelScope and collects uiState there so that it stays live.
 * Coroutines in that scope are cancelled when the test body ends, so the collectors never keep
 * runTest waiting. Every change is followed by advancing virtual time and running the due tasks
 * before the state is read.
 */
package com.ixtatia.kmp.mbac.widget.light.lightscenarios

import com.rickclephas.kmm.viewmodel.ViewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The scenario group's selection rules: the scenario shown as selected is the first switched-on one
 * in the group's order (whatever order the unit reports them in), a scenario chosen for editing
 * turns edit mode on until it is cleared, and the reset button follows the unit's customised flag.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DalvoRioGroupWidgetTest {
    @Test
    fun theFirstSwitchedOnScenarioIsSelectedAndAChosenOneTurnsEditModeOn() = runTest {
        val scope = ViewModelScope(backgroundScope)
        // All three start off, so the first state has no selection.
        val isOn = List(3) { MutableStateFlow(false) }
        // group order Night (index 1), Balance (2), Comfort (3)
        val scenarios = listOf(DalvoRio.Night, DalvoRio.Balance, DalvoRio.Comfort).mapIndexed { position, dalvoRio ->
            DalvoRioWidget(scope, {}, isOn[position], null, index = position + 1, selectedId = position, dalvoRioDevice = dalvoRio)
        }
        val customised = MutableStateFlow(false)
        val group = DalvoRioGroupWidget(scope, emptyList(), scenarios, true, customised, null, {}, {})
        group.uiState.launchIn(backgroundScope)
        // advanceTimeBy runs only tasks scheduled before the new virtual time, and runCurrent then
        // runs the ones due exactly at it.
        fun settle() { advanceTimeBy(20); runCurrent() }
        settle()
        // The state equals the defaults apart from supportCustomizeDalvoRio, with no selection
        // because nothing is switched on.
        assertEquals(DalvoRioGroupWidget.UiState(supportCustomizeDalvoRio = true), group.uiState.value)

        isOn[2].value = true
        settle()
        assertEquals(DalvoRio.Comfort.label, group.uiState.value.selectedDalvoRio?.title)
        // Comfort stays on, yet switching Night on moves the selection to Night, the first in
        // group order.
        isOn[0].value = true
        settle()
        assertEquals(DalvoRio.Night.label, group.uiState.value.selectedDalvoRio?.title)

        // choosing one for editing: edit mode, while a switched-on scenario stays the one shown
        group.setSelectedScenario(scenarios[1])
        settle()
        assertEquals(true to DalvoRio.Night.label, group.uiState.value.let { it.isInEditMode to it.selectedDalvoRio?.title })
        // With Night and Comfort off, only the chosen Balance is left to show, although its own
        // flag is off.
        isOn[0].value = false
        isOn[2].value = false
        settle()
        assertEquals(true to DalvoRio.Balance.label, group.uiState.value.let { it.isInEditMode to it.selectedDalvoRio?.title })
        // Both changes land before one settle, so the assertion sees them together: no selection,
        // edit mode off and the reset button following customised.
        group.clearSelectedScenario()
        customised.value = true
        settle()
        assertEquals(DalvoRioGroupWidget.UiState(supportCustomizeDalvoRio = true, resetButtonEnabled = true), group.uiState.value)
    }

    @Test
    fun withoutAnOperationHandlerTheSwitchedOnScenarioStillShows() = runTest {
        val scope = ViewModelScope(backgroundScope)
        val isOn = MutableStateFlow(true)
        val night = DalvoRioWidget(scope, {}, isOn, null, index = 1, selectedId = 0, dalvoRioDevice = DalvoRio.Night)
        // This uses the shorter constructor, passing null as the third argument, where the first
        // test passes its scenario list.
        val group = DalvoRioGroupWidget(scope, emptyList(), null, listOf(night))
        group.uiState.launchIn(backgroundScope)
        advanceTimeBy(20)
        runCurrent()
        assertEquals(DalvoRio.Night.label, group.uiState.value.selectedDalvoRio?.title)
    }
}
