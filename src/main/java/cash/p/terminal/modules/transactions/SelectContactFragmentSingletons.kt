/*
 * Stores three composable lambdas for the contact picker. Two take LazyItemScope as receiver, so
 * they can only be emitted as lazy list items, and one is a plain title. Each is created once with
 * the object and shared by all callers.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.title3_leah

internal object SelectContactFragmentSingletons {
    /**
     * The hint text is read from a string resource, so it follows the app's current locale.
     */
    val chooseContactHint: @Composable LazyItemScope.() -> Unit = {
        InfoText(
            text = stringResource(id = R.string.Transactions_Filter_ChooseContact_Hint)
        )
    }

    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        VSpacer(32.dp)
    }

    val contactsTitle: @Composable () -> Unit = {
        title3_leah(
            text = stringResource(id = R.string.Contacts)
        )
    }
}
