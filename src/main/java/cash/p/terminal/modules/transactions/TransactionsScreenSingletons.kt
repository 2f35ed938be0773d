/*
 * Holds two spacers and one sample transaction row for the transactions list. Both spacers take
 * LazyItemScope as receiver, so they fit only as lazy list items, while the row lambda has no
 * receiver. The row builds a TransactionViewItem from fixed text and values and passes it to
 * TransactionCell inside a padded box, with click and long tap doing nothing. Each lambda is
 * created once with the object and reused by every caller.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cash.p.terminal.ui_compose.ColorName
import cash.p.terminal.ui_compose.ColoredValue
import cash.p.terminal.ui_compose.entities.SectionItemPosition
import java.util.Date

internal object TransactionsScreenSingletons {
    /**
     * Adds a fixed 20 dp vertical gap as a single lazy list item.
     */
    val spacerHeight20: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
    }

    /**
     * wrapContentHeight lets the box take the cell's own height, and the 16 dp horizontal padding
     * insets the cell on both sides.
     */
    val transactionCell: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
        ) {
                        // Date() is read again each time this lambda composes, while timeAgo stays
                        // the fixed text "12:00". The sample marks the transaction as sending,
                        // failed and checked, with the Failed icon and a Low AML status.
                        val item = TransactionViewItem(
                            uid = "uid",
                            progress = null,
                            primaryDescription = "Received Bitcoin",
                            secondaryDescription = "From Alice to My Bitcoin Wallet",
                            primaryValue = ColoredValue(
                                "0.00123 BTC",
                                ColorName.Leah
                            ),
                            secondaryValue = ColoredValue(
                                "\$45.67",
                                ColorName.Leah
                            ),
                            date = Date(),
                            timeAgo = "12:00",
                            sendingTransaction = true,
                            failed = true,
                            checked = true,
                            icon = TransactionViewItem.Icon.Failed,
                            amlStatus = AmlStatus.Low,
                        )
                        TransactionCell(
                            item = item,
                            position = SectionItemPosition.Middle,
                            onClick = {},
                            onLongTap = {}
                        )
        }
    }

    /**
     * This is the 12 dp counterpart to the 20 dp spacer and is likewise usable only as a lazy list
     * item.
     */
    val spacerHeight12: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(12.dp))
    }
}
