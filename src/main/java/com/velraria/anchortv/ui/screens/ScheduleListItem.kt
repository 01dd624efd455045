package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.tv.foundation.lazy.list.TvLazyListItemScope

import com.velraria.anchortv.data.remote.responses.get_event_schedule.Schedule

@Composable
internal fun ScheduleListItem(scope: TvLazyListItemScope,index: Int,schedules:List<Schedule>,selectIndex:Int,focusRequester: FocusRequester)
{
    // index must lie within schedules, or this lookup throws.
    val schedule = schedules[index]
    // Only the selected row carries the focus requester, so requestFocus lands on that row alone.
    val modifier = if(index == selectIndex) Modifier.focusRequester(focusRequester) else Modifier

    SingleTimedTour(modifier = modifier , schedule = schedule)
}
