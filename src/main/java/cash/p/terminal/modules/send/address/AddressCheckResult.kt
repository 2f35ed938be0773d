package cash.p.terminal.modules.send.address

/**
 * The outcome of one check of an address.
 */
enum class AddressCheckResult {
    Clear, Detected, NotAvailable
}
