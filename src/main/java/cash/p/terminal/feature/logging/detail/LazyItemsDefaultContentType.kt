/*
 * A content-type function that returns null for every record, so all items share one type.
 */
package cash.p.terminal.feature.logging.detail

import cash.p.terminal.feature.logging.history.LoginRecordViewItem

internal object LazyItemsDefaultContentType : (LoginRecordViewItem) -> Any? {
    override fun invoke(item: LoginRecordViewItem): Any? = null
}
