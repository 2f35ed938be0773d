/*
 * Turns a per-record key function into an index-based one, and the index must lie within the
 * captured list.
 */
package cash.p.terminal.feature.logging.detail

import cash.p.terminal.feature.logging.history.LoginRecordViewItem

internal class LazyItemsKey(
    private val items: List<LoginRecordViewItem>,
    private val key: (LoginRecordViewItem) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
