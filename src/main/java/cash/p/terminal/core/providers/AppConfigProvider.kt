package cash.p.terminal.core.providers

/**
 * The app's links and base URLs in one place. A base URL is the system property of the member's
 * name where one is set (the tests and the start point them at their stand-ins), else its default.
 */
object AppConfigProvider {
    val solanaRpcUrl: String get() = setting("solanaRpcUrl", "https://api.mainnet-beta.solana.com")
    val tonCenterUrl: String get() = setting("tonCenterUrl", "https://toncenter.com/api/v2")
    val tronScanUrl: String get() = setting("tronScanUrl", "https://apilist.tronscanapi.com")
    val piratePlaceUrl: String get() = setting("piratePlaceUrl", "https://pirate.place/api")
    val addressCheckUrl: String get() = setting("addressCheckUrl", "https://localhost/address-check")
    val supportUrl: String get() = setting("supportUrl", "https://localhost/support")
    val supportChatLink: String get() = setting("supportChatLink", "https://t.me/wallet_support")
    val appTwitterLink: String get() = setting("appTwitterLink", "https://twitter.com/wallet_app")
    val appTelegramLink: String get() = setting("appTelegramLink", "https://t.me/wallet_app")
    val appRedditLink: String get() = setting("appRedditLink", "https://reddit.com/r/wallet_app")

    private fun setting(name: String, default: String): String = System.getProperty(name) ?: default
}
