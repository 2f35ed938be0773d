package cash.p.terminal.modules.settings.addresschecker

/**
 * Where one check of an address stands.
 */
enum class CheckState {
    Checking, Clear, Detected, NotAvailable
}
