/*
 * Lists the contacts for the filter's blockchain, plus an All row, and writes the chosen one into
 * the injected TransactionFilterService before popping back. The filter is read without being
 * observed. The check mark therefore reflects the value read when this content was composed.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.contacts.Contact
import cash.p.terminal.modules.contacts.ContactsRepository
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.HsCheckbox
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import org.koin.compose.koinInject

/** Picks the contact whose address on the filter's blockchain the transactions list is filtered to. */
class SelectContactFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val service = koinInject<TransactionFilterService>()
        val repository = koinInject<ContactsRepository>()
        val filter = service.filter.value
        // Remembered without keys, so the repository is queried once per composition of this
        // screen, using the blockchain type the filter held at that time.
        val contacts = remember { repository.getContactsFiltered(filter.blockchainType) }
        // Both the All row and the contact rows go through here. The contact is copied into the
        // service's current filter, keeping wallet, chain and type, and then the screen closes.
        fun select(contact: Contact?) {
            service.filter.value = service.filter.value.copy(contact = contact)
            navController.popBackStack()
        }
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                HsBackButton(onClick = { navController.popBackStack() })
                SelectContactFragmentSingletons.contactsTitle()
            }
            LazyColumn {
                item(content = SelectContactFragmentSingletons.chooseContactHint)
                // All is checked when no contact is set, and choosing it clears the contact.
                item { ContactRow(stringResource(R.string.SelectContacts_All), filter.contact == null) { select(null) } }
                // Rows are keyed and compared by uid, so a contact whose other fields changed
                // still shows as chosen.
                items(contacts, key = { it.uid }) { contact ->
                    ContactRow(contact.name, contact.uid == filter.contact?.uid) { select(contact) }
                }
                item(content = SelectContactFragmentSingletons.bottomSpacer)
            }
        }
    }
}

@Composable
private fun ContactRow(name: String, selected: Boolean, onClick: () -> Unit) {
    RowUniversal(modifier = Modifier.padding(horizontal = 16.dp), onClick = onClick) {
        body_leah(text = name)
        Spacer(Modifier.weight(1f))
        // The checkbox only marks the choice. Its null onCheckedChange leaves clicks to the row.
        if (selected) HsCheckbox(checked = true, onCheckedChange = null)
    }
}
