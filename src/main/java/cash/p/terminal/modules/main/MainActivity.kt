package cash.p.terminal.modules.main

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import cash.p.terminal.databinding.ActivityMainBinding
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.modules.pin.unlock.PinUnlockScreen
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import org.koin.android.ext.android.inject

class MainActivity : FragmentActivity() {

    private val pinManager: PinManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With an app PIN set, the lock screen covers the graph (and takes its touches) until a
        // PIN opens a user level.
        val lockView = binding.pinLockComposeView
        lockView.isVisible = pinManager.isPinSet()
        if (lockView.isVisible) {
            lockView.isClickable = true
            lockView.setContent {
                ComposeAppTheme {
                    PinUnlockScreen(onUnlock = { lockView.isVisible = false })
                }
            }
        }
    }
}
