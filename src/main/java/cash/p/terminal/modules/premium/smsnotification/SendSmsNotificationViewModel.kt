/*
 * Keeps SendSmsNotificationUiState in step with PremiumSettings. Each setter writes one setting
 * and then reloads every flag from storage, and forceUpdate reloads without writing.
 */
package cash.p.terminal.modules.premium.smsnotification

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings

/** Which events the login notification tells of; each switch persists, [forceUpdate] reloads them. */
class SendSmsNotificationViewModel(private val premiumSettings: PremiumSettings) : ViewModel() {
    /**
     * Read from storage synchronously when the view model is created.
     */
    var uiState by mutableStateOf(load())
        private set

    /**
     * Each setter maps one switch to its own PremiumSetting key, in the same order as the screen's
     * rows.
     */
    fun setTxInfo(enabled: Boolean) = set(PremiumSetting.SMS_TX_INFO, enabled)
    fun setBalanceChange(enabled: Boolean) = set(PremiumSetting.SMS_BALANCE_CHANGE, enabled)
    fun setSwap(enabled: Boolean) = set(PremiumSetting.SMS_SWAP, enabled)
    fun setEip20(enabled: Boolean) = set(PremiumSetting.SMS_EIP20, enabled)
    fun setEip721(enabled: Boolean) = set(PremiumSetting.SMS_EIP721, enabled)
    fun setEip1155(enabled: Boolean) = set(PremiumSetting.SMS_EIP1155, enabled)
    fun setBep2(enabled: Boolean) = set(PremiumSetting.SMS_BEP2, enabled)

    /**
     * Replaces the state with a full reload, so values changed elsewhere in storage show up as
     * well.
     */
    fun forceUpdate() {
        uiState = load()
    }

    /**
     * Writes, then reloads, so the switch shows what storage returns rather than the requested
     * value.
     */
    private fun set(setting: PremiumSetting, enabled: Boolean) {
        premiumSettings.set(setting, enabled)
        forceUpdate()
    }

    /**
     * Seven separate reads, one per flag; a new event needs its key read here and a setter above.
     */
    private fun load() = SendSmsNotificationUiState(
        txInfoEnabled = premiumSettings.get(PremiumSetting.SMS_TX_INFO),
        balanceChangeEnabled = premiumSettings.get(PremiumSetting.SMS_BALANCE_CHANGE),
        swapEnabled = premiumSettings.get(PremiumSetting.SMS_SWAP),
        eip20Enabled = premiumSettings.get(PremiumSetting.SMS_EIP20),
        eip721Enabled = premiumSettings.get(PremiumSetting.SMS_EIP721),
        eip1155Enabled = premiumSettings.get(PremiumSetting.SMS_EIP1155),
        bep2Enabled = premiumSettings.get(PremiumSetting.SMS_BEP2)
    )
}
