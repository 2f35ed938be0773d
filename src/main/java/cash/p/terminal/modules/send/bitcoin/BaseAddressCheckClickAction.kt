/*
 * Adapts AddressCheckerControl to a (Boolean) -> Unit, forwarding each checked state unchanged to
 * onCheckBaseAddressClick.
 */
package cash.p.terminal.modules.send.bitcoin

import cash.p.terminal.modules.send.address.AddressCheckerControl

internal class BaseAddressCheckClickAction(
    private val control: AddressCheckerControl
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        control.onCheckBaseAddressClick(checked)
    }
}
