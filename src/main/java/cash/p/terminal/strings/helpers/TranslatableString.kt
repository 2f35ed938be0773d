package cash.p.terminal.strings.helpers

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A text to show: a string resource, translated when shown, or a plain string.
 */
sealed class TranslatableString {
    data class ResString(@StringRes val id: Int) : TranslatableString()
    data class PlainString(val text: String) : TranslatableString()

    @Composable
    fun getString(): String = when (this) {
        is ResString -> stringResource(id)
        is PlainString -> text
    }
}
