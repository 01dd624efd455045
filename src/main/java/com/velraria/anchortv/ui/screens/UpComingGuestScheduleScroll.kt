package com.velraria.anchortv.ui.screens

import androidx.compose.ui.focus.FocusRequester
import androidx.tv.foundation.lazy.list.TvLazyListState

// Scrolls to the selected schedule and then gives it focus.
suspend fun scrollToSelectedGuestSchedule(
    listState: TvLazyListState,
    selectIndex: Int,
    focusRequester: FocusRequester
){

    // Scrolling first makes the lazy list compose the selected row and attach the requester.
    listState.animateScrollToItem(selectIndex)
    // Calling this before the row is composed throws, because no node is attached.
    focusRequester.requestFocus()
}
