/*
 * Shows a fixed-length captcha code as a row of character boxes, all driven by one text field
 * whose own text is never drawn. CaptchaCodeInput cleans each edit (uppercase, letters and digits
 * only, cut to codeLength) and passes it out through onCodeChange. The caller keeps the code and
 * passes it back in, so what is shown always comes from the caller's state. CharacterCell draws
 * each box and places a cursor line in the first empty box while the field has focus. An optional
 * message appears below the row, and the previews cover the empty, partial, full, error and
 * disabled states.
 */
package cash.p.terminal.feature.miniapp.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

@Composable
fun CaptchaCodeInput(
    code: String,
    onCodeChange: (String) -> Unit,
    onDone: () -> Unit = {},
    isError: Boolean = false,
    errorMessage: String? = null,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    codeLength: Int = 5
) {
    val focusRequester = remember { FocusRequester() }
    // Focus is kept in state so the cells recompose and show or hide the cursor when focus moves
    // into or out of the field.
    val isFocused = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
    ) {
        // The decorationBox lambda never calls its inner text field parameter, so the raw text and
        // the system cursor are not drawn; the transparent cursor brush keeps the caret hidden as
        // well. Example edit: "ab-1" becomes "AB1". With codeLength 5, pasting "abcdefg" gives
        // "ABCDE".
        BasicTextField(
            value = code,
            onValueChange = { newText: String ->
                val filteredText = newText
                    .uppercase()
                    .filter { it.isLetterOrDigit() }
                    .take(codeLength)
                onCodeChange(filteredText)
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    isFocused.value = focusState.isFocused
                }
                .fillMaxWidth(),
            enabled = enabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Ascii,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            singleLine = true,
            cursorBrush = SolidColor(Color.Transparent),
            decorationBox = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        8.dp,
                        Alignment.CenterHorizontally
                    ),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The cursor goes in the cell whose index equals the code length. For "AB"
                    // with codeLength 5, that is cell 2. When the code is full at length 5, no
                    // index matches, so no cell shows a cursor.
                    repeat(codeLength) { index ->
                        CharacterCell(
                            character = code.getOrNull(index),
                            isFocused = enabled && isFocused.value && code.length == index,
                            isError = isError,
                            enabled = enabled
                        )
                    }
                }
            }
        )

        // isError only recolours the borders, and the text appears only when errorMessage is
        // non-null, so the two can be set independently.
        if (errorMessage != null) {
            VSpacer(8.dp)
            Text(
                text = errorMessage,
                color = ComposeAppTheme.colors.lucian,
                style = ComposeAppTheme.typography.caption,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Draws one 50dp rounded box holding an optional character, with a cursor line drawn over it when
 * isFocused is true.
 */
@Composable
private fun CharacterCell(
    character: Char?,
    isFocused: Boolean,
    isError: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The error colour comes first, so a disabled field in the error state still shows the error
    // border at full alpha.
    val borderColor = when {
        isError -> ComposeAppTheme.colors.lucian
        enabled.not() -> ComposeAppTheme.colors.steel20.copy(alpha = 0.5f)
        else -> ComposeAppTheme.colors.steel20
    }
    val charBackground = if (enabled) {
        ComposeAppTheme.colors.lawrence
    } else {
        ComposeAppTheme.colors.lawrence.copy(alpha = 0.5f)
    }
    val charTextColor = if (enabled) {
        ComposeAppTheme.colors.leah
    } else {
        ComposeAppTheme.colors.grey50
    }
    // The cursor colour is read here, during composition, because the theme colours cannot be read
    // inside the draw lambda, which runs outside composition.
    val color = ComposeAppTheme.colors.jacob

    Box(
        modifier = modifier
            .size(50.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(8.dp)
            )
            .background(charBackground)
            .drawWithContent {
                // The background and character are drawn first so the cursor line is painted on
                // top of them.
                drawContent()
                // Vertical cursor line, centered in the cell, half its height
                if (isFocused) {
                    // In a 50dp cell the line is 25dp long and runs from y = 12.5dp to y = 37.5dp
                    // at x = 25dp. It is 2dp wide, converted to pixels for the current density.
                    val lineLength = size.height * 0.5f
                    val lineWidth = 2.dp.toPx()
                    drawLine(
                        color = color,
                        start = Offset(x = size.width / 2f, y = ((size.height - lineLength) / 2f)),
                        end = Offset(
                            x = size.width / 2f,
                            y = ((size.height - lineLength) / 2f + lineLength)
                        ),
                        strokeWidth = lineWidth
                    )
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // Cells past the end of the code get null and stay blank.
        if (character != null) {
            Text(
                text = character.toString(),
                color = charTextColor,
                style = ComposeAppTheme.typography.title3,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * This preview and the next three keep the code in local remembered state, so typing in an
 * interactive preview updates the cells.
 */
@Preview(name = "Empty Light", showBackground = true)
@Composable
private fun CaptchaCodeInputEmptyPreview() {
    ComposeAppTheme {
        var code by remember { mutableStateOf("") }
        CaptchaCodeInput(
            code = code,
            onCodeChange = { code = it },
            onDone = { },
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Preview(name = "Partial Code Light", showBackground = true)
@Composable
private fun CaptchaCodeInputPartialPreview() {
    ComposeAppTheme {
        var code by remember { mutableStateOf("AB") }
        CaptchaCodeInput(
            code = code,
            onCodeChange = { code = it },
            onDone = { },
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Preview(name = "Full Code Light", showBackground = true)
@Composable
private fun CaptchaCodeInputFullPreview() {
    ComposeAppTheme {
        var code by remember { mutableStateOf("12345") }
        CaptchaCodeInput(
            code = code,
            onCodeChange = { code = it },
            onDone = { },
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * Shows three filled cells with error borders and the caption below the row.
 */
@Preview(name = "Error Light", showBackground = true)
@Composable
private fun CaptchaCodeInputErrorPreview() {
    ComposeAppTheme {
        var code by remember { mutableStateOf("123") }
        CaptchaCodeInput(
            code = code,
            onCodeChange = { code = it },
            onDone = { },
            isError = true,
            errorMessage = "Invalid code",
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * Passes a fixed code and a no-op callback, so the disabled cells cannot change.
 */
@Preview(name = "Disabled Light", showBackground = true)
@Composable
private fun CaptchaCodeInputDisabledPreview() {
    ComposeAppTheme {
        CaptchaCodeInput(
            code = "123",
            onCodeChange = { },
            onDone = { },
            enabled = false,
            modifier = Modifier.padding(16.dp)
        )
    }
}
