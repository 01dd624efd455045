package com.velraria.anchortv.ui.screens

import androidx.compose.ui.focus.FocusRequester
import androidx.tv.foundation.lazy.list.TvLazyListState

internal suspend fun ScheduleListScroll(listState: TvLazyListState, selectIndex: Int, focusRequester: FocusRequester)
{
    // Scroll first so the selected row is composed and its requester attached.
    listState.animateScrollToItem(selectIndex)
    focusRequester.requestFocus()
}
