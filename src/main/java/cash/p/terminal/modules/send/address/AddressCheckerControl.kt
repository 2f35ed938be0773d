package cash.p.terminal.modules.send.address

/**
 * The send screen's switch of the checks of the typed address.
 */
interface AddressCheckerControl {
    fun onCheckBaseAddressClick(enabled: Boolean)
}
