/*
 * One flag per notification event; every flag defaults to off until stored values are loaded.
 */
package cash.p.terminal.modules.premium.smsnotification

data class SendSmsNotificationUiState(
    val txInfoEnabled: Boolean = false,
    val balanceChangeEnabled: Boolean = false,
    val swapEnabled: Boolean = false,
    val eip20Enabled: Boolean = false,
    val eip721Enabled: Boolean = false,
    val eip1155Enabled: Boolean = false,
    val bep2Enabled: Boolean = false
)
