/*
 * Holds a transaction already turned into display text, colored values and flags. TransactionCell
 * reads its descriptions, the two optional values, the time text and the AML rating.
 */
package cash.p.terminal.modules.transactions

import cash.p.terminal.ui_compose.ColoredValue
import java.util.Date

/** A transaction as its cell shows it. */
data class TransactionViewItem(
    val uid: String,
    val progress: Float?,
    val primaryDescription: String,
    val secondaryDescription: String,
    val primaryValue: ColoredValue?,
    val secondaryValue: ColoredValue?,
    val date: Date,
    val timeAgo: String,
    val sendingTransaction: Boolean,
    val failed: Boolean,
    val checked: Boolean,
    val icon: Icon,
    val amlStatus: AmlStatus?,
) {
    sealed class Icon {
        data object Incoming : Icon()
        data object Outgoing : Icon()
        data object Failed : Icon()
    }
}
