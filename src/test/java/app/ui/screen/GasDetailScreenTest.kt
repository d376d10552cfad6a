/*
 * Builds a gas status view model over fixed flows, with automatic on and heating off, and renders
 * the gas detail screen into a bare activity. It then clicks the screen's two toggleable nodes in
 * order. The model's change callbacks append labelled entries to one list, so the test can read
 * both which control fired and the value it asked for.
 */
package app.ui.screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources.ResourceKeys
import app.ui.util.StringResourceKt
import com.ixtatia.kmp.mbac.widget.status.gas.GasStatusViewModel
import com.rickclephas.kmm.viewmodel.KMMViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The gas detail screen (dashboard gas tile -> detail) shows the unit's automatic / heating states as two switches;
 * switching one asks the unit for the opposite of the state it reports.
 */
@RunWith(RobolectricTestRunner::class)
class GasDetailScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun switchesAskTheUnitForTheOppositeState() {
        val requested = mutableListOf<String>()
        // Automatic starts true and heating false, so each switch's click must request the negated
        // value; both enabled flows are left null.
        val model = GasStatusViewModel(
            onAutomaticChange = { requested += "automatic=$it" },
            onHeatingChange = { requested += "heating=$it" },
            viewModelScope = object : KMMViewModel() {}.viewModelScope,
            isAutomaticOnOffFlow = MutableStateFlow(true),
            automaticOnOffEnabledFlow = null,
            isHeatingOnOffFlow = MutableStateFlow(false),
            heatingOnOffEnabledFlow = null,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GasDetailScreenKt.GasDetailScreen(model, {}, currentComposer, 0, 0) }
        compose.waitForIdle()

        compose.onNodeWithText(StringResourceKt.resolveString(ResourceKeys.instance.gasAutomatic, activity)).assertExists()
        // Switches are taken in tree order, with index 0 expected to be automatic and index 1
        // heating, so reordering them on screen would swap the recorded entries.
        val switches = compose.onAllNodes(isToggleable())
        switches[0].performClick()
        compose.waitForIdle()
        switches[1].performClick()
        compose.waitForIdle()

        // Both entries appear in click order: automatic's true becomes false, and heating's false
        // becomes true.
        assertEquals(listOf("automatic=false", "heating=true"), requested)
    }
}
