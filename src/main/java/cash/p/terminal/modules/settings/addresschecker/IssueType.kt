/*
 * Lists the address checks, each with the id sent to the service, title and description strings,
 * an optional coin and the supported blockchains. AddressCheckViewModel keeps a type for an
 * address only when the parsed blockchain appears in that type's blockchainTypes.
 */
package cash.p.terminal.modules.settings.addresschecker

import androidx.annotation.StringRes
import cash.p.terminal.R
import io.taldano.core.entities.BlockchainType

/**
 * A check that an address checker service makes: [id] names it to the service, [blockchainTypes]
 * are the blockchains whose addresses it checks.
 */
enum class IssueType(
    val id: String,
    @StringRes val title: Int,
    val coin: String?,
    @StringRes val description: Int,
    val blockchainTypes: List<BlockchainType>
) {
    /**
     * Chainalysis is the only type that lists Ton, so a Ton address gets just this one check.
     */
    Chainalysis("chainalysis", R.string.SettingsAddressChecker_ChainalysisCheck, null, R.string.SettingsAddressChecker_ChainalysisCheckDescription,
        listOf(BlockchainType.Ethereum, BlockchainType.Tron, BlockchainType.Solana, BlockchainType.Ton)),
    Hashdit("hashdit", R.string.SettingsAddressChecker_HashditCheck, null, R.string.SettingsAddressChecker_HashditCheckDescription,
        listOf(BlockchainType.Ethereum)),
    /**
     * The three token blacklist types share one title resource; their coin fills it, so each still
     * shows a distinct title.
     */
    Tether("tether", R.string.SettingsAddressChecker_TokenBlacklistCheck, "USDT", R.string.SettingsAddressChecker_TetherBlacklistDescription,
        listOf(BlockchainType.Ethereum, BlockchainType.Tron)),
    Usdc("usdc", R.string.SettingsAddressChecker_TokenBlacklistCheck, "USDC", R.string.SettingsAddressChecker_UsdcBlacklistDescription,
        listOf(BlockchainType.Ethereum, BlockchainType.Solana)),
    Pyusd("pyusd", R.string.SettingsAddressChecker_TokenBlacklistCheck, "PYUSD", R.string.SettingsAddressChecker_PyusdBlacklistDescription,
        listOf(BlockchainType.Ethereum, BlockchainType.Solana))
}
