/*
 * Turns a per-record content-type function into an index-based one by looking up the record at
 * each index.
 */
package cash.p.terminal.feature.logging.detail

import cash.p.terminal.feature.logging.history.LoginRecordViewItem

internal class LazyItemsContentType(
    private val items: List<LoginRecordViewItem>,
    private val type: (LoginRecordViewItem) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type(items[index])
}
