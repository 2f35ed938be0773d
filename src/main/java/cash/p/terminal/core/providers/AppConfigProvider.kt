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

    val bscRpcUrl: String get() = setting("bscRpcUrl", "https://bsc-dataseed.binance.org")
    val pirateBep20Contract: String get() = setting("pirateBep20Contract", "0x0000000000000000000000000000000000000000")
    val cosaBep20Contract: String get() = setting("cosaBep20Contract", "0x0000000000000000000000000000000000000000")
    val premiumMinPirate: String get() = setting("premiumMinPirate", "10000")
    val premiumMinCosa: String get() = setting("premiumMinCosa", "100")
    val analyticsLink: String get() = setting("analyticsLink", "https://pirate.place/analytics")
    val marketUrl: String get() = setting("marketUrl", "https://localhost/market")
    val pirateJettonAddress: String get() = setting("pirateJettonAddress", "0:0000000000000000000000000000000000000000000000000000000000000000")
    val miniAppUrl: String get() = setting("miniAppUrl", "https://localhost/mini-app")

    /** The JSON-RPC node of the EVM chain whose uid is given (`evmRpcUrl.<uid>`). */
    fun evmRpcUrl(uid: String): String = setting("evmRpcUrl.$uid", "https://$uid-rpc.publicnode.com")
    /** Contracts that the contract check lets pass, `<chain uid>:<address>`, comma-separated. */
    val excludedContracts: List<String> get() = setting("excludedContracts", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
    val amlServerUrl: String get() = setting("amlServerUrl", "https://localhost/aml")
    val quickexUrl: String get() = setting("quickexUrl", "https://quickex.io/api/v2")

    private fun setting(name: String, default: String): String = System.getProperty(name) ?: default
}
