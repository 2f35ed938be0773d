/*
 * Carries the four text values a network fee warning displays.
 */
package cash.p.terminal.modules.send.fee

data class NetworkFeeWarningData(
    val networkName: String,
    val feeAmount: String,
    val balanceThreshold: String,
    val feeCoinCode: String
)
