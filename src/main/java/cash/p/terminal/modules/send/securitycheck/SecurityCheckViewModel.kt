/*
 * Holds the per-check state for one address. Every type starts idle; runChecks marks each type as
 * loading and launches one coroutine per type, whose result replaces that type's entry. The Aml
 * check also picks up a risk grade, and checks start on creation only for premium users.
 */
package cash.p.terminal.modules.send.securitycheck

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.core.address.AlphaAmlRiskGrade
import cash.p.terminal.modules.send.address.AddressCheckType
import cash.p.terminal.modules.send.address.AddressChecker
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import kotlinx.coroutines.launch

/**
 * Checks the input's address on its wallet's chain, one row per check; without premium nothing
 * runs until [runChecks] is called past the premium gate.
 */
class SecurityCheckViewModel(
    private val input: SecurityCheckFragment.SecurityCheckInput,
    private val addressChecker: AddressChecker,
    checkPremiumUseCase: CheckPremiumUseCase
) : ViewModel() {

    /**
     * Each type starts with inProgress false and no result, so its row shows the not-available
     * text until checks run.
     */
    var checks by mutableStateOf(addressChecker.types.associateWith { AddressCheckData(false) })
        private set
    var amlGrade by mutableStateOf<AlphaAmlRiskGrade?>(null)
        private set

    init {
        if (checkPremiumUseCase.isPremium()) runChecks()
    }

    fun runChecks() {
        addressChecker.types.forEach { type ->
            checks = checks + (type to AddressCheckData(true))
            viewModelScope.launch {
                val result = addressChecker.check(type, input.address, input.wallet.token.blockchainType)
                // The grade is read from addressChecker.amlGrades by address after the Aml check
                // returns, so it is set before that row stops loading.
                if (type == AddressCheckType.Aml) amlGrade = addressChecker.amlGrades[input.address]
                // Each completion builds a new map from the current one, so results can arrive in
                // any order without dropping the other types' entries.
                checks = checks + (type to AddressCheckData(false, result))
            }
        }
    }
}
