package cash.p.terminal.core.managers

import cash.p.terminal.core.address.AlphaAmlAddressValidator
import cash.p.terminal.entities.transactionrecords.TransactionRecord
import cash.p.terminal.modules.transactions.AmlStatus
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * Rates the senders of incoming transactions with the AML service while premium is paid and the
 * AML check of received funds is on, and emits each rating.
 */
class AmlStatusManager(
    private val checkPremiumUseCase: CheckPremiumUseCase,
    private val premiumSettings: PremiumSettings,
    private val amlValidator: AlphaAmlAddressValidator,
) {
    data class AmlStatusUpdate(val uid: String, val status: AmlStatus)

    private val statuses = ConcurrentHashMap<String, AmlStatus>()
    private val _statusUpdates = MutableSharedFlow<AmlStatusUpdate>(extraBufferCapacity = 64)
    val statusUpdates: SharedFlow<AmlStatusUpdate> = _statusUpdates

    val isEnabled: Boolean
        get() = checkPremiumUseCase.isPremium() && premiumSettings.get(PremiumSetting.AML_CHECK_RECEIVED)

    /** The record's rating: known, else asked once (incoming only); null while the check is off. */
    suspend fun status(record: TransactionRecord): AmlStatus? {
        if (!isEnabled || !record.incoming) return null
        statuses[record.uid]?.let { return it }
        val status = AmlStatus.from(amlValidator.getRiskGrade(record.address, record.blockchainType))
        statuses[record.uid] = status
        _statusUpdates.emit(AmlStatusUpdate(record.uid, status))
        return status
    }
}
