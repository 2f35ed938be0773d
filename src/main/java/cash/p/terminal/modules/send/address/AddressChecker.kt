/*
 * Answers one check type for one address at a time, turning each source's answer into Clear,
 * Detected or NotAvailable. The contract validator is looked up on every call from Koin under the
 * chain's uid. AML grades are remembered per address, so a caller can read the grade once the
 * check returns.
 */
package cash.p.terminal.modules.send.address

import cash.p.terminal.core.address.AlphaAmlAddressValidator
import cash.p.terminal.core.address.AlphaAmlRiskGrade
import cash.p.terminal.modules.send.contractvalidators.ContractAddressValidator
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import io.taldano.core.entities.BlockchainType
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/**
 * Makes the checks of an address on a chain: the smart contract check (the chain's validator,
 * while the premium setting is on) and the AML check.
 */
class AddressChecker(
    private val premiumSettings: PremiumSettings,
    private val amlValidator: AlphaAmlAddressValidator
) : KoinComponent {

    val types: List<AddressCheckType> = AddressCheckType.entries

    /** The AML grade of the last AML check per address. */
    val amlGrades = mutableMapOf<String, AlphaAmlRiskGrade>()

    suspend fun check(type: AddressCheckType, address: String, blockchainType: BlockchainType): AddressCheckResult = when (type) {
        AddressCheckType.SmartContract -> {
            val validator = getKoin().getOrNull<ContractAddressValidator>(named(blockchainType.uid))
            // NotAvailable covers both a turned-off premium setting and a chain with no validator
            // bound. Only a definite true or false gives Detected or Clear.
            val contract = if (premiumSettings.get(PremiumSetting.ADDRESS_CONTRACT_CHECK)) validator?.isContract(address, blockchainType) else null
            when (contract) {
                true -> AddressCheckResult.Detected
                false -> AddressCheckResult.Clear
                null -> AddressCheckResult.NotAvailable
            }
        }
        AddressCheckType.Aml -> {
            val grade = amlValidator.getRiskGrade(address, blockchainType)
            // Only non-null grades are stored, so a failed lookup keeps any earlier grade of the
            // same address. Entries are never removed.
            if (grade != null) amlGrades[address] = grade
            when {
                grade == null -> AddressCheckResult.NotAvailable
                grade.detected -> AddressCheckResult.Detected
                else -> AddressCheckResult.Clear
            }
        }
    }
}
