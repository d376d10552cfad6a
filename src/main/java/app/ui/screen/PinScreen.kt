/*
 * Draws the PIN step of device pairing from a PairingScreen.UiState and reports user actions only
 * through the three callbacks. PinScreen keeps a bring-into-view requester, a coroutine scope and
 * a scroll state across recompositions. It places a title inside a Card above a scrolling column
 * that stacks, in order, the device row, the PIN field, the confirm button and the attempts text.
 * The keyboard's done action and the confirm button both end in onConfirm, so both paths confirm
 * the PIN the same way.
 */
package app.ui.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.pairing.PairingScreen
import app.resources.IconResources.INSTANCE as IconResources
import app.resources.ResourceKeys.INSTANCE as ResourceKeys
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.ui.util.colorResource
import app.ui.util.painterResource
import app.ui.util.QuantityStringKt.resolveQuantityString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.component.ButtonKt
import androidx.compose.runtime.currentComposer
import ui.component.Card
import ui.component.PinInputField
import ui.component.StringResourceText
import androidx.compose.material.Text as TextResourceText
import ui.component.DeviceView.showDeviceRow
import androidx.compose.material.MaterialTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PinScreen(
    uiState: PairingScreen.UiState,
    onDeviceSelected: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onPinChange: (String) -> Unit = {},
) {
    // The same requester must reach both the field's modifier and its focus handler, so that
    // bringIntoView scrolls that field; remember keeps it stable across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // The column needs this scroll state so bringIntoView has a scrollable ancestor that can move
    // the focused field into sight.
    val scroll = rememberScrollState()

    Card(
        title = {
            PinScreenTitle(uiState)
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scroll),
        ) {

            PinDeviceSection(uiState, onDeviceSelected)

            PinInputSection(uiState, bringIntoViewRequester, scope, onPinChange, onConfirm)

            PinConfirmButton(uiState, onConfirm)

            PinRemainingAttempts(uiState)
        }
    }
}

@Composable
private fun PinRemainingAttempts(
    uiState: PairingScreen.UiState
) {
    // When this is null, no attempts text is shown, but the spacer below is still added.
    val attemptsInfo = uiState.getAttemptsInfo()
    if (attemptsInfo != null) {
        val text = resolveQuantityString(attemptsInfo, LocalContext.current)
        TextResourceText(
            text = text,
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(ThemeColors.cardSecondary),
            style = MaterialTheme.typography.body1
        )
    }

    // The spacer sits outside the if, so the bottom gap is the same whether or not the attempts
    // text is shown.
    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
private fun PinConfirmButton(
    uiState: PairingScreen.UiState,
    onConfirm: () -> Unit,
) {
    // The button's enabled flag comes from getPinEntryEnabled, so it can only fire onConfirm while
    // PIN entry is enabled; its content comes from PinScreenComposables.INSTANCE.buttonLambda.
    ButtonKt.Button(
        Modifier, onConfirm,
        uiState.getPinEntryEnabled(),
        PinScreenComposables.INSTANCE.buttonLambda, currentComposer, 0, 0
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PinInputSection(
    uiState: PairingScreen.UiState,
    bringIntoViewRequester: BringIntoViewRequester,
    coroutineScope: CoroutineScope,
    onPinChange: (String) -> Unit,
    onClick: () -> Unit,
) {
    // A null PIN is shown as an empty field.
    val pin = uiState.getPin().orEmpty()
    // The value is rebuilt from state on every recomposition, so the cursor is placed at the end
    // each time; for a PIN of "1234" the selection is TextRange(4), right after the last digit.
    val selectionRange = TextRange(pin.length)
    val textFieldValue = TextFieldValue(text = pin, selection = selectionRange)

    val pinEntryEnabled = uiState.getPinEntryEnabled()
    // Set from the error flag and passed inverted as isValid, so true here marks the field
    // invalid.
    val carryOverError = uiState.getDisplayPinAsError()

    PinInputField(
        pin = textFieldValue,
        modifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            // Scroll the field into view when it gains focus
            .onFocusEvent {
                if (it.isFocused) {
                    // bringIntoView suspends, so it runs in the remembered scope rather than in
                    // the focus callback itself.
                    coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                }
            }
            .padding(bottom = 20.dp),
        onPinChange = onPinChange,
        clearFocusOnDone = pinEntryEnabled,
        isValid = !carryOverError,
        pinLength = 8,
        onDone = onClick
    )
}

@Composable
private fun PinDeviceSection(
    uiState: PairingScreen.UiState,
    onDeviceSelected: () -> Unit
) {
    // A null device name is shown as an empty row.
    showDeviceRow(
        uiState.getDeviceName().orEmpty(),
        true,
        Modifier.padding(top = 20.dp, bottom = 16.dp), currentComposer, 0, 0
    )

    // The link to pick another device appears only when more than one device was found; tapping it
    // calls onDeviceSelected.
    if (uiState.getMoreThanOneDeviceFound()) {
        StringResourceText(
            text = ResourceKeys.appSettings,
            color = colorResource(ThemeColors.blue),
            style = MaterialTheme.typography.body1,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .clickable { onDeviceSelected() },
        )
    }

    StringResourceText(
        text = uiState.getInstructions(),
        color = colorResource(ThemeColors.cardSecondary),
        style = MaterialTheme.typography.body1,
        modifier = Modifier.padding(bottom = 32.dp)
    )
}

@Composable
private fun PinScreenTitle(
    uiState: PairingScreen.UiState
) {
    // When attempts remain, this branch draws the alert icon before the title text as a side
    // effect and yields the error title key; otherwise it yields the plain title key with no icon.
    val title = if (!uiState.hasRemainingAttempts()) {
        ResourceKeys.pinTitle
    } else {
        Image(
            painter = painterResource(IconResources.roundAlert),
            contentDescription = "title info",
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp),
            colorFilter = ColorFilter.tint(
                colorResource(ThemeColors.cardPrimary)
            ),
        )
        ResourceKeys.pinErrorTitle
    }

    StringResourceText(
        text = title,
        color = colorResource(ThemeColors.cardPrimary),
        style = MaterialTheme.typography.h6
    )
}
