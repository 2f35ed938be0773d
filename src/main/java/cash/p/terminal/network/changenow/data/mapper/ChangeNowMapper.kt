/*
 * An empty mapper that holds no state and maps nothing.
 */
package cash.p.terminal.network.changenow.data.mapper

class ChangeNowMapper
