/*
 * Shows a PIN entry as a row of fixed-size boxes, one per digit, drawn in the decoration box of a
 * BasicTextField that owns the text and keyboard input. The caller holds the pin as a
 * TextFieldValue and gets only filtered digit strings through onPinChange, so the boxes change
 * only when the caller passes a new pin back. Focus is requested once on first composition and
 * tracked in local state. That state and the current pin length decide which box gets the
 * highlighted border, while isValid switches every digit between the normal and error colours.
 */
package ui.component

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.ThemeColors.INSTANCE as ThemeColors
import app.ui.util.colorResource
import app.resources.ColorToken

/**
 * @param onDone will be called if clearFocusOnDone is true and 'Done' is clicked
 * @param onPinChange will be called with the new pin when it contains only digits and does not exceed pinLength
 */
@Composable
fun PinInputField(
    modifier: Modifier = Modifier,
    pin: TextFieldValue,
    clearFocusOnDone: Boolean,
    isValid: Boolean,
    pinLength: Int,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.NumberPassword,
        imeAction = ImeAction.Done,
    ),
    onDone: () -> Unit = {},
    onPinChange: (String) -> Unit = {},
) {
    // The focus requester and focused flag are remembered so they survive recomposition and are
    // shared by the modifier chain, the decoration box and the launched effect below.
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val focusedState = remember { mutableStateOf(false) }

    // The caller's modifier is extended here, so any sizing or padding it carries applies to the
    // whole field, not to individual boxes.
    val focusedModifier =
        modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                focusedState.value = it.isFocused
            }

    // When clearFocusOnDone is false, pressing Done calls neither clearFocus nor onDone.
    val keyboardActions = KeyboardActions(
        onDone = {
            if (clearFocusOnDone) {
                focusManager.clearFocus()
                onDone.invoke()
            }
        }
    )

    // Rejected input is dropped and onPinChange is not called, so the field keeps showing the
    // previous pin. With pinLength 4, "12a" and "12345" are both ignored. An empty string passes,
    // because TextUtils.isDigitsOnly returns true for it, so clearing sends "".
    val textFieldOnChange =
        remember(pinLength, onPinChange) {
            { textFieldValue: TextFieldValue ->
                if (TextUtils.isDigitsOnly(textFieldValue.text) && textFieldValue.text.length <= pinLength) {
                    onPinChange(textFieldValue.text)
                }
            }
        }

    BasicTextField(
        value = pin,
        onValueChange = textFieldOnChange,
        modifier = focusedModifier,
        enabled = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The highlighted box is the one at index equal to the pin length, which is the
                // next digit to type. For pin "12" with length 4, box 2 is highlighted. Once the
                // pin has 4 digits, no index reaches 4, so no box is highlighted.
                repeat(pinLength) { index ->
                    SingleTextField(
                        modifier = Modifier.pinBoxBorder(
                            isFocused = focusedState.value && index == pin.text.length
                        ),
                        text = pin.text.getOrNull(index)?.toString() ?: "",
                        color = if (isValid)
                            ThemeColors.cardInput
                        else
                            ThemeColors.cardInputError,
                    )

                    // Weighted spacers go only between boxes, giving pinLength - 1 equal gaps that
                    // spread the free width.
                    if (index < pinLength - 1) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    )

    // Keying on Unit runs this once when the field enters composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun SingleTextField(
    modifier: Modifier,
    text: String,
    color: ColorToken,
) {
    // Clipping comes before the background so the fill follows the rounded corners, and
    // wrapContentSize centres the glyph inside the fixed 30 by 40 box.
    Text(
        modifier = modifier
            .size(width = 30.dp, height = 40.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(ThemeColors.cardInputBackground))
            .wrapContentSize(Alignment.Center)
            .focusable(),
        text = text,
        color = colorResource(color),
        style = MaterialTheme.typography.h5,
        textAlign = TextAlign.Center,
    )
}

/**
 * composed is used because colorResource must be called from composition. When focused, both
 * gradient ends are blue, so the border is a solid colour.
 */
private fun Modifier.pinBoxBorder(isFocused: Boolean): Modifier =
    this.composed {
        val topColor = if (isFocused) {
            ThemeColors.blue
        } else {
            ThemeColors.cardInputBorderTop
        }

        val bottomColor = if (isFocused) {
            ThemeColors.blue
        } else {
            ThemeColors.cardInputBorderBottom
        }

        val brush = Brush.verticalGradient(
            colors = listOf(colorResource(topColor), colorResource(bottomColor))
        )

        then(
            Modifier.border(
                width = 1.dp,
                brush = brush,
                shape = RoundedCornerShape(4.dp)
            )
        )
    }
