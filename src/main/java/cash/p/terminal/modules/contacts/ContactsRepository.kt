package cash.p.terminal.modules.contacts

import android.content.Context
import io.taldano.core.entities.BlockchainType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.io.File

@Serializable
data class ContactAddress(val blockchainUid: String, val address: String)

@Serializable
data class Contact(val uid: String, val name: String, val addresses: List<ContactAddress>) {
    fun addressOn(blockchainType: BlockchainType): String? =
        addresses.firstOrNull { it.blockchainUid == blockchainType.uid }?.address
}

/**
 * The user's contacts, kept as a JSON list in the app's files (`contacts.json`); no file, no
 * contacts.
 */
class ContactsRepository(private val context: Context) {
    private val json = Json { ignoreUnknownKeys = true }

    private val contacts: List<Contact>
        get() = File(context.filesDir, "contacts.json").takeIf { it.exists() }
            ?.let { json.decodeFromString<List<Contact>>(it.readText()) } ?: emptyList()

    /** The contacts with an address on [blockchainType]; all of them for none. */
    fun getContactsFiltered(blockchainType: BlockchainType?): List<Contact> =
        contacts.filter { blockchainType == null || it.addressOn(blockchainType) != null }

    fun getContactByAddress(blockchainType: BlockchainType, address: String): Contact? =
        contacts.firstOrNull { it.addressOn(blockchainType) == address }
}
