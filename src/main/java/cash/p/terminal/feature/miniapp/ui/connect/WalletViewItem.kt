/*
 * One wallet row; isPremium steers which account is selected by default.
 */
package cash.p.terminal.feature.miniapp.ui.connect

data class WalletViewItem(
    val accountId: String,
    val name: String,
    val isPremium: Boolean
)
