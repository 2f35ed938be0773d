/*
 * Holds the send screen's state as Compose state, so the screen redraws on each change. Entering
 * an address or flipping the check switch either reruns the checks or clears them. A run cancels
 * the previous one and marks every check type with AddressCheckData(true). It then starts one
 * coroutine per type, which replaces its entry with AddressCheckData(false, result) when done.
 */
package cash.p.terminal.modules.send.bitcoin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.core.address.AlphaAmlRiskGrade
import cash.p.terminal.core.managers.BalanceHiddenManager
import cash.p.terminal.modules.send.SendFragment
import cash.p.terminal.modules.send.address.AddressCheckType
import cash.p.terminal.modules.send.address.AddressChecker
import cash.p.terminal.modules.send.address.AddressCheckerControl
import cash.p.terminal.modules.send.securitycheck.AddressCheckData
import cash.p.terminal.wallet.IAdapterManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The send screen of a bitcoin-family wallet: its balance (hidden or shown), the typed address
 * and, while the base address check is on, the checks of that address.
 */
class SendBitcoinViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), KoinComponent, AddressCheckerControl {
    /**
     * The same "input" argument that SendFragment reads; a missing one throws when the view model
     * is made.
     */
    val wallet = savedStateHandle.get<SendFragment.Input>("input")!!.wallet
    private val balanceHiddenManager = get<BalanceHiddenManager>()
    private val addressChecker = get<AddressChecker>()
    /**
     * Read once here, so the shown balance does not follow later changes.
     */
    val availableBalance = get<IAdapterManager>().getBalanceAdapterForWallet(wallet).balance

    var balanceHidden by mutableStateOf(balanceHiddenManager.balanceHiddenFlow.value)
        private set
    var address by mutableStateOf("")
        private set
    var addressCheckEnabled by mutableStateOf(false)
        private set
    var checks by mutableStateOf(emptyMap<AddressCheckType, AddressCheckData>())
        private set
    var amlGrade by mutableStateOf<AlphaAmlRiskGrade?>(null)
        private set
    private var checkJob: Job? = null

    init {
        viewModelScope.launch { balanceHiddenManager.balanceHiddenFlow.collect { balanceHidden = it } }
    }

    fun toggleHideBalance() {
        balanceHiddenManager.toggleBalanceHidden()
    }

    fun onEnterAddress(value: String) {
        address = value
        if (addressCheckEnabled) runChecks() else clearChecks()
    }

    override fun onCheckBaseAddressClick(enabled: Boolean) {
        addressCheckEnabled = enabled
        if (enabled) runChecks() else clearChecks()
    }

    private fun clearChecks() {
        // Cancelling the job cancels its per-type child coroutines too, so checks still running
        // for the previous address stop before writing their rows.
        checkJob?.cancel()
        checks = emptyMap()
        amlGrade = null
    }

    private fun runChecks() {
        clearChecks()
        val typed = address.trim()
        // A blank address leaves checks empty, so the screen shows no rows.
        if (typed.isEmpty()) return
        checks = addressChecker.types.associateWith { AddressCheckData(true) }
        checkJob = viewModelScope.launch {
            addressChecker.types.forEach { type ->
                launch {
                    val result = addressChecker.check(type, typed, wallet.token.blockchainType)
                    // Read from the checker's map after the check. If this lookup gave no grade,
                    // an earlier grade of the same address is shown.
                    if (type == AddressCheckType.Aml) amlGrade = addressChecker.amlGrades[typed]
                    // Each child rebuilds the map from the current one on viewModelScope's main
                    // thread, so two checks finishing close together do not drop each other's
                    // result.
                    checks = checks + (type to AddressCheckData(false, result))
                }
            }
        }
    }
}
