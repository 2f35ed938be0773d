/*
 * Names the two swap providers, CHANGENOW and QUICKEX.
 */
package cash.p.terminal.network.swaprepository

enum class SwapProvider {
    CHANGENOW,
    QUICKEX
}
