package com.velraria.anchortv.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import com.velraria.anchortv.data.remote.responses.get_event_schedule.Schedule

/**
 * Renders one schedule row per index.
 */
class GuestScheduleItem(
    private val schedules: List<Schedule>,
    private val selectIndex: Int,
    private val focusRequester: FocusRequester
): @Composable TvLazyListItemScope.(Int) -> Unit{

    @Composable
    override fun invoke(scope: TvLazyListItemScope, index: Int) {
        // index must be below schedules.size, or the lookup throws.
        val schedule = schedules[index]

        // Only the selected row is attached to the focus requester.
        GuestSingleTimedTour(
            modifier = if(index == selectIndex){
                // At most one row may hold this requester. If selectIndex matches no row, nothing
                // is attached and requesting focus fails.
                Modifier.focusRequester(focusRequester)
            } else {
                Modifier
            },
            schedule = schedule
        )
    }

}
