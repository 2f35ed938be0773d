/*
 * Shows one login record at a time. A pager with its selfie, the time and status, and a thumbnail
 * strip all follow the selected id in the view model. Swiping the pager changes the selection, and
 * a change in the selection scrolls the pager. Each direction checks before it acts, so the two
 * don't keep driving each other. The screen leaves when the view model reports that no records
 * remain.
 */
package cash.p.terminal.feature.logging.detail

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead1_grey
import kotlinx.coroutines.launch

/** One login record at a time: its selfie in a pager, its time and status, the thumbnails of all. */
@Composable
internal fun LoggingDetailScreen(viewModel: LoggingDetailViewModel, onBackClick: () -> Unit) {
    // Every new state from the view model recomposes the whole screen.
    val uiState by viewModel.uiState.collectAsState()
    val records = uiState.records
    val context = LocalContext.current
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    // The effect is keyed on Unit, so it calls onBackClick once each time this branch enters
    // composition.
    if (uiState.closeScreen) LaunchedEffect(Unit) { onBackClick() }
    Column {
        AppBar(title = stringResource(R.string.authorization_information), navigationIcon = { HsBackButton(onClick = onBackClick) })
        // With no current record, only the app bar is shown.
        val current = uiState.currentRecord ?: return@Column
        // If the record is not in the list, indexOf returns -1, which becomes page 0. The page
        // count is read lazily from records.size.
        val pagerState = rememberPagerState(initialPage = records.indexOf(current).coerceAtLeast(0)) { records.size }
        // Runs when the selection changes, for example after a thumbnail tap. It skips ids that
        // are not found and pages that are already shown.
        LaunchedEffect(uiState.selectedId) {
            val index = records.indexOfFirst { it.id == uiState.selectedId }
            if (index >= 0 && index != pagerState.currentPage) pagerState.scrollToPage(index)
        }
        // Restarts when the list changes. It reads selectedId from uiState.value, because the
        // lambda outlives the state captured at composition.
        LaunchedEffect(pagerState, records) {
            snapshotFlow { pagerState.currentPage }.collect { index ->
                selectRecordAtIndex(records, viewModel.uiState.value.selectedId, viewModel::selectRecord, index)
            }
        }
        // Each page decodes its own record's photo. remember(path) avoids decoding again on
        // recomposition. A null path or a failed decode leaves the page empty.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().height(240.dp)) { page ->
            val path = records[page].photoPath
            val bitmap = remember(path) { path?.let { BitmapFactory.decodeFile(it) } }
            if (bitmap != null) Image(bitmap.asImageBitmap(), contentDescription = null)
        }
        Column(Modifier.padding(16.dp)) {
            subhead1_grey(text = stringResource(R.string.auth_detail_time_label))
            body_leah(text = current.time)
            subhead1_grey(text = stringResource(R.string.auth_detail_status_label))
            body_leah(text = stringResource(current.statusResId))
            // The save button appears only when the current record has a photo. The save runs in
            // the screen's coroutine scope.
            current.photoPath?.let { path ->
                IconButton(onClick = { scope.launch { context.saveImageAndNotify(path, view) } }) {
                    ComposableSingletonsLoggingDetailScreenKt.saveToGalleryIcon()
                }
            }
        }
        // Thumbnails are keyed through each record's id, and a tap selects that record through
        // viewModel::selectRecord.
        LazyRow {
            items(
                count = records.size,
                key = LazyItemsKey(records) { it.id },
                contentType = LazyItemsContentType(records, LazyItemsDefaultContentType)
            ) { index ->
                LazyItemsContent(records, uiState.selectedId, viewModel::selectRecord, this, index)
            }
        }
    }
}
