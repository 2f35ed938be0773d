package cash.p.terminal.modules.send.address

import androidx.annotation.StringRes
import cash.p.terminal.R

/**
 * A check made on an address before sending to it: its row title and its detected message.
 */
enum class AddressCheckType(@StringRes val title: Int, @StringRes val detectedMessage: Int) {
    SmartContract(R.string.Send_Address_NotSmartContractCheck, R.string.Send_Address_ErrorMessage_SmartContractDetected),
    Aml(R.string.alpha_aml_title, R.string.Send_Address_ErrorMessage_AmlDetected)
}
