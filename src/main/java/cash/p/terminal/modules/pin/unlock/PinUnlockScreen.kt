/*
 * Shows the unlock screen and wires PIN entry, the lockout countdown and biometric unlock to
 * PinUnlockViewModel. Complete PINs go straight to the view model. Its uiState drives the
 * attempts-left text, the numpad's locked state and the unlocked flag that triggers onUnlock.
 * While locked, a loop polls the view model each second so the keys come back once the lock ends.
 * The fingerprint key either starts the platform BiometricPrompt, whose success calls
 * onBiometricsSuccess, or shows BiometricDisabledDialog when strong biometrics can't be used.
 */
package cash.p.terminal.modules.pin.unlock

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.modules.pin.ui.BiometricDisabledDialog
import cash.p.terminal.modules.pin.ui.PinInput
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.title3_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel

/**
 * The lock screen over the app: [onUnlock] runs once a PIN (or the device's biometrics) opened a
 * user level.
 */
@Composable
fun PinUnlockScreen(onUnlock: () -> Unit) {
    val viewModel = koinViewModel<PinUnlockViewModel>()
    val localStorage = koinInject<LocalStorageManager>()
    val context = LocalContext.current
    val uiState = viewModel.uiState
    // Local to the screen; the view model knows nothing about the dialog.
    var showBiometricDisabled by remember { mutableStateOf(false) }

    // Keyed on unlocked, so onUnlock runs when the flag turns true rather than on every
    // recomposition.
    LaunchedEffect(uiState.unlocked) {
        if (uiState.unlocked) onUnlock()
    }
    // The loop condition reads the uiState captured at this composition, so the loop ends by
    // cancellation. When refreshLock yields Enabled, the key changes and the new run skips the
    // loop. A fresh Locked with the same time text is equal to the old one, so polling simply
    // continues.
    LaunchedEffect(uiState.inputState) {
        while (uiState.inputState is PinUnlockModule.InputState.Locked) {
            delay(1000)
            viewModel.refreshLock()
        }
    }

    Column(
        Modifier.fillMaxSize().background(ComposeAppTheme.colors.tyler),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VSpacer(32.dp)
        title3_leah(text = stringResource(R.string.Unlock_Title))
        // The attempts-left message appears only after a failed PIN while input is still enabled;
        // the view model sends null otherwise.
        PinInput(
            info = stringResource(R.string.Unlock_EnterPasscode),
            error = uiState.attemptsLeft?.let { stringResource(R.string.Unlock_AttemptsLeft, it) },
            onPinComplete = viewModel::onPinEntered,
            isFingerPrintEnabled = localStorage.isBiometricAuthEnabled,
            onFingerPrintClick = {
                if (canAuthenticate(context)) {
                    // Success is delivered on the main executor; a failed match or a press of
                    // cancel leaves the screen unchanged.
                    authenticate(context, viewModel::onBiometricsSuccess)
                } else {
                    showBiometricDisabled = true
                }
            },
            inputState = uiState.inputState
        )
    }
    // Composed outside the column, so the dialog sits over the lock screen.
    if (showBiometricDisabled) {
        BiometricDisabledDialog(onClose = { showBiometricDisabled = false })
    }
}

/**
 * True only on API 30 and later, with a BiometricManager that reports strong biometrics as usable;
 * older devices always get the disabled dialog instead.
 */
private fun canAuthenticate(context: Context): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
        context.getSystemService(BiometricManager::class.java)
            ?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

private fun authenticate(context: Context, onSuccess: () -> Unit) {
    // Using the main executor means the prompt's callbacks run on the UI thread, where the view
    // model's Compose state is written.
    val executor = context.mainExecutor
    BiometricPrompt.Builder(context)
        .setTitle(context.getString(R.string.Unlock_BiometricScanner))
        .setNegativeButton(context.getString(R.string.Button_Cancel), executor) { _, _ -> }
        .build()
        .authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
            // Only success is handled; errors and failed matches fall back to the callback's
            // default empty methods.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) = onSuccess()
        })
}
