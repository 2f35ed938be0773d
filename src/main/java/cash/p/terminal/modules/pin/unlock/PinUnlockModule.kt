package cash.p.terminal.modules.pin.unlock

object PinUnlockModule {

    /** The numpad's state: it takes keys, or it is locked until the time that it shows. */
    sealed class InputState {
        data object Enabled : InputState()
        data class Locked(val until: String) : InputState()
    }
}
