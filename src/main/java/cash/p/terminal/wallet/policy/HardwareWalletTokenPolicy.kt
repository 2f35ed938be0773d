package cash.p.terminal.wallet.policy

/** Which tokens a hardware card account may hold; the card feature binds its policy to it. */
interface HardwareWalletTokenPolicy
