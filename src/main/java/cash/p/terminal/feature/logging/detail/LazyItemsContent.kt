/*
 * Draws the thumbnail for one index of the records list, marks it selected when its id equals
 * selectedId, and passes a click handler that reports that id.
 */
package cash.p.terminal.feature.logging.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cash.p.terminal.feature.logging.history.LoginRecordViewItem

@Composable
internal fun LazyItemsContent(
    items: List<LoginRecordViewItem>,
    selectedId: Long,
    onItemSelected: (Long) -> Unit,
    scope: LazyItemScope,
    index: Int,
) {
    val item = items[index]
    val isSelected = item.id == selectedId
    // This is remembered with the callback and item as keys, so the click lambda is rebuilt only
    // when either one changes.
    val onClick = remember(onItemSelected, item) { selectRecordAction(onItemSelected, item) }

    // Entering the scope is needed because animateItem is only available on LazyItemScope.
    with(scope) {
        ThumbnailItem(
            record = item,
            isSelected = isSelected,
            onClick = onClick,
            modifier = Modifier.animateItem(),
        )
    }
}
