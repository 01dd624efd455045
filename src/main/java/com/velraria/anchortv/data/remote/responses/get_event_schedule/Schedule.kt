/*
 * Holds one scheduled event's data as plain values. Fields typed Any, and the lists, are nullable
 * and default to null or empty. The trailing var flags and lists default to false or empty and can
 * be changed after construction.
 */
package com.velraria.anchortv.data.remote.responses.get_event_schedule

/**
 * Equality and hashCode cover every constructor property, including the var fields, so changing
 * inProgress or vacancyList changes both.
 */
data class Schedule(
    val bartender: List<Any>? = listOf(),
    val bookingTypeId: Int,
    val capacities: String,
    val deleted: Boolean,
    val endDate: Int,
    val eventInternalTitle: String,
    val eventName: String,
    val eventStatus: String,
    val guideCapacities: Int,
    val guideNotes: Any?=null,
    val guideProcedures: Any?=null,
    val guideProjection: Int,
    val guides: List<Any>? = listOf(),
    val note: Any?=null,
    val numberOfGuest: Int,
    val room1: Any?=null,
    val room2: Any?=null,
    val seatsAvailable: Any?=null,
    val startDate: Int,
    val totalCapacity: Int,
    val tourEventId: String,
    val type: String,
    val vacancies: Any?=null,
    var inProgress: Boolean=false,
    var inNow:  Boolean=false,
    var isFinished:  Boolean=false,
    var eventInternalTitles: List<String>? = ArrayList(),
    var totalCapacities: List<Int>? = ArrayList(),
    var vacancyList: List<Any?>? = ArrayList()
)
