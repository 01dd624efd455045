/*
 * Stand-in for androidx.tv:tv-foundation (androidx.tv.foundation.lazy.list), which no registry here serves.
 * TvLazyRow / TvLazyColumn hand on to Compose foundation's LazyRow / LazyColumn, TvLazyListState to its
 * LazyListState, so the lists really lay out lazily, scroll and follow D-pad focus.
 */
package androidx.tv.foundation.lazy.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The scroll state of a TvLazyRow / TvLazyColumn. */
class TvLazyListState internal constructor(internal val lazyListState: LazyListState) {
    suspend fun scrollToItem(index: Int) = lazyListState.scrollToItem(index)

    suspend fun animateScrollToItem(index: Int) = lazyListState.animateScrollToItem(index)
}

@Composable
fun rememberTvLazyListState(): TvLazyListState {
    val lazyListState = rememberLazyListState()
    return remember(lazyListState) { TvLazyListState(lazyListState) }
}

/** The receiver of an item's content. */
interface TvLazyListItemScope

private object ItemScope : TvLazyListItemScope

/** The receiver of a TvLazyRow / TvLazyColumn's content: adds items to the foundation list. */
class TvLazyListScope internal constructor(private val scope: LazyListScope) {
    fun item(content: @Composable TvLazyListItemScope.() -> Unit) =
        scope.item { ItemScope.content() }

    fun items(count: Int, itemContent: @Composable TvLazyListItemScope.(index: Int) -> Unit) =
        scope.items(count) { index -> ItemScope.itemContent(index) }
}

@Composable
fun TvLazyRow(
    modifier: Modifier = Modifier,
    state: TvLazyListState = rememberTvLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: TvLazyListScope.() -> Unit
) {
    LazyRow(modifier = modifier, state = state.lazyListState, contentPadding = contentPadding) {
        TvLazyListScope(this).content()
    }
}

@Composable
fun TvLazyColumn(
    modifier: Modifier = Modifier,
    state: TvLazyListState = rememberTvLazyListState(),
    content: TvLazyListScope.() -> Unit
) {
    LazyColumn(modifier = modifier, state = state.lazyListState) {
        TvLazyListScope(this).content()
    }
}
