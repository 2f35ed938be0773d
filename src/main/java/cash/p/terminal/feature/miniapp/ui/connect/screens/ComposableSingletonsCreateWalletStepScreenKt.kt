/*
 * Holds composable lambdas that draw the wallet selection and create-wallet step screens with
 * fixed sample values and empty callbacks. Each lambda calls rememberStepIndicatorState(1), so it
 * must be invoked from inside a composition.
 */
package cash.p.terminal.feature.miniapp.ui.connect.screens

import androidx.compose.runtime.Composable
import cash.p.terminal.feature.miniapp.ui.components.rememberStepIndicatorState
import cash.p.terminal.feature.miniapp.ui.connect.WalletViewItem

/**
 * Shared composable contents for the wallet selection and wallet creation steps,
 * filled with fixed sample data and no-op callbacks.
 */
object ComposableSingletonsCreateWalletStepScreenKt {

    /**
     * Four sample wallets are passed, and the selected id "3" matches the third item, the only one
     * built with true.
     */
    internal val walletSelectionScreenPreview: @Composable () -> Unit = {
        WalletSelectionScreen(
            false,
            listOf(
                WalletViewItem("1", "Wallet 1", false),
                WalletViewItem("2", "Wallet 2", false),
                WalletViewItem("3", "Wallet 3", true),
                WalletViewItem("4", "Wallet 4", false)
            ),
            "3",
            {},
            {},
            rememberStepIndicatorState(1)
        )
    }

    internal val createWalletStepScreenPreview: @Composable () -> Unit = {
        CreateWalletStepScreen(
            false,
            false,
            {},
            {},
            {},
            {},
            rememberStepIndicatorState(1)
        )
    }

    /**
     * Identical to the previous lambda except that the second boolean argument is true instead of
     * false.
     */
    internal val createWalletStepScreenWithWalletsPreview: @Composable () -> Unit = {
        CreateWalletStepScreen(
            false,
            true,
            {},
            {},
            {},
            {},
            rememberStepIndicatorState(1)
        )
    }
}
