/*
 * Implements HardwareWalletTokenPolicy, overriding nothing and declaring no members.
 */
package cash.p.terminal.tangem.domain.policy

import cash.p.terminal.wallet.policy.HardwareWalletTokenPolicy

class TangemHardwareWalletTokenPolicy : HardwareWalletTokenPolicy
