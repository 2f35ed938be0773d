/*
 * Checks the Polygon ContractAddressValidator from Koin against ChainNodeStandIn. It must answer
 * true for an address marked CONTRACT and false for an unknown one or for a contract listed in the
 * excludedContracts system property. When the node fails, it must answer null.
 */
package cash.p.terminal.modules.send

import cash.p.terminal.modules.send.contractvalidators.ContractAddressValidator
import cash.p.terminal.stubs.ChainNodeStandIn
import cash.p.terminal.stubs.ChainNodeStandIn.Account
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContractValidatorsTest {

    @Test
    fun evmValidatorTellsContractsAccountsExcludedAndNodeErrors() = runBlocking {
        ChainNodeStandIn.install()
        ChainNodeStandIn.put("0xc0", Account.CONTRACT)
        ChainNodeStandIn.put("0xe0", Account.CONTRACT)
        // The property lists the chain uid with an upper-case address, yet lower-case 0xe0 must
        // still be excluded, so the match ignores case.
        System.setProperty("excludedContracts", "polygon-pos:0xE0")
        val validator = GlobalContext.get().get<ContractAddressValidator>(named(BlockchainType.Polygon.uid))
        assertEquals(true, validator.isContract("0xc0", BlockchainType.Polygon))
        assertEquals(false, validator.isContract("0xa0", BlockchainType.Polygon))
        assertEquals(false, validator.isContract("0xe0", BlockchainType.Polygon))
        ChainNodeStandIn.failing = true
        try {
            assertEquals(null, validator.isContract("0xc0", BlockchainType.Polygon))
        } finally {
            ChainNodeStandIn.failing = false
            System.clearProperty("excludedContracts")
        }
    }
}
