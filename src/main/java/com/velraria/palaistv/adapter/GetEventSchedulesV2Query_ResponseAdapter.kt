/*
 * Converts the JSON response of the event-schedule query to and from GetEventSchedulesV2Query
 * model objects, with one adapter object per level of the response. Data reads the single
 * scheduleV2 key and passes it to ScheduleV2. ScheduleV2 reads two lists, and their elements go
 * through Schedule and AttendeeDetail. Each fromJson stores values in local nullable variables
 * while the reader matches keys against that adapter's RESPONSE_NAMES, and it builds the model
 * only once no matching keys remain. toJson walks the same chain and writes every key in a fixed
 * order; the obj() wrapper on nested adapters handles each object's enclosing braces.
 */
package com.velraria.palaistv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.GetEventSchedulesV2Query
import com.velraria.palaistv.type.adapter.eventDefinitionType_ResponseAdapter
import com.velraria.palaistv.type.eventDefinitionType

public object GetEventSchedulesV2Query_ResponseAdapter {
  public object AttendeeDetail : Adapter<GetEventSchedulesV2Query.AttendeeDetail> {
    /**
     * selectName returns the position of the current key in RESPONSE_NAMES, and the when maps that
     * index to one local, so index 3 lands in _totalSeatsAvailable. A key missing from the input
     * leaves its property null. A key that appears twice keeps its later value, because each
     * branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventSchedulesV2Query.AttendeeDetail {
      var _tourEventId: Int? = null
      var _totalPax: Int? = null
      var _totalSeats: Int? = null
      var _totalSeatsAvailable: Int? = null
      var _totalScans: Int? = null
      var _checkinComplete: Boolean? = null
      // The loop runs until selectName reports no further matching key; Apollo's reader skips
      // unknown keys and returns a negative index at the end of the object, which reaches the else
      // branch.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tourEventId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalPax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalSeats = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalSeatsAvailable = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _totalScans = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _checkinComplete = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEventSchedulesV2Query.AttendeeDetail(
        tourEventId = _tourEventId,
        totalPax = _totalPax,
        totalSeats = _totalSeats,
        totalSeatsAvailable = _totalSeatsAvailable,
        totalScans = _totalScans,
        checkinComplete = _checkinComplete
      )
    }

    /**
     * All six keys are written, and a null value is written as JSON null rather than left out, so
     * reading the output with fromJson gives back an equal object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventSchedulesV2Query.AttendeeDetail) {
      writer.name("tourEventId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tourEventId)

      writer.name("totalPax")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPax)

      writer.name("totalSeats")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalSeats)

      writer.name("totalSeatsAvailable")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalSeatsAvailable)

      writer.name("totalScans")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalScans)

      writer.name("checkinComplete")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.checkinComplete)
    }

    /**
     * Each position in this list must match its when branch in fromJson; reordering one without
     * the other would put values into the wrong properties.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tourEventId", "totalPax", "totalSeats", "totalSeatsAvailable", "totalScans", "checkinComplete")
  }

  public object Data : Adapter<GetEventSchedulesV2Query.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventSchedulesV2Query.Data {
      var _scheduleV2: GetEventSchedulesV2Query.ScheduleV2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a whole nested object through ScheduleV2, and nullable() accepts JSON
          // null; both an explicit null and a missing key leave scheduleV2 null.
          0 -> _scheduleV2 = ScheduleV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEventSchedulesV2Query.Data(
        scheduleV2 = _scheduleV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventSchedulesV2Query.Data) {
      writer.name("scheduleV2")
      ScheduleV2.obj().nullable().toJson(writer, customScalarAdapters, value.scheduleV2)
    }

    public val RESPONSE_NAMES: List<String> = listOf("scheduleV2")
  }

  public object Schedule : Adapter<GetEventSchedulesV2Query.Schedule> {
    /**
     * Twenty-three keys map to locals here. Most of them tolerate null, but startDate and endDate
     * go through AnyAdapter, which expects a value, and the constructor asserts both with !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventSchedulesV2Query.Schedule {
      var _guides: List<String?>? = null
      var _eventInternalTitle: String? = null
      var _eventName: String? = null
      var _note: String? = null
      var _room1: String? = null
      var _room2: String? = null
      var _bartender: List<String?>? = null
      var _guideNotes: String? = null
      var _guideCapacities: Int? = null
      var _guideProjection: Int? = null
      var _guideProcedures: String? = null
      var _tourEventId: String? = null
      var _bookingTypeId: Int? = null
      // If the response omits startDate or endDate, the !! in the constructor call throws a
      // NullPointerException, and the whole Schedule fails to parse.
      var _startDate: Any? = null
      var _endDate: Any? = null
      var _deleted: Boolean? = null
      var _eventStatus: String? = null
      var _totalCapacity: Int? = null
      var _seatsAvailable: Int? = null
      // capacities and vacancies are read without a fixed type, so any JSON shape (an object, an
      // array or a scalar) is kept as a generic map, list or primitive.
      var _capacities: Any? = null
      var _vacancies: Any? = null
      var _numberOfGuest: Int? = null
      var _type: eventDefinitionType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() allows the list itself to be null, and NullableStringAdapter
          // allows null entries, so ["A", null] gives a two-element list whose second item is
          // null.
          0 -> _guides = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _eventInternalTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _eventName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _room1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _room2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _bartender = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _guideNotes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _guideCapacities = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _guideProjection = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _guideProcedures = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tourEventId is read as a string here, while AttendeeDetail reads it as an Int, so
          // comparing the two needs a conversion.
          11 -> _tourEventId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _bookingTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          14 -> _endDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          15 -> _deleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _eventStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _totalCapacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> _seatsAvailable = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _capacities = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          20 -> _vacancies = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          21 -> _numberOfGuest = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() intercepts a JSON null before the enum adapter sees it, which leaves type
          // null.
          22 -> _type = eventDefinitionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after every key has been read, so field order in the JSON does not
      // matter.
      return GetEventSchedulesV2Query.Schedule(
        guides = _guides,
        eventInternalTitle = _eventInternalTitle,
        eventName = _eventName,
        note = _note,
        room1 = _room1,
        room2 = _room2,
        bartender = _bartender,
        guideNotes = _guideNotes,
        guideCapacities = _guideCapacities,
        guideProjection = _guideProjection,
        guideProcedures = _guideProcedures,
        tourEventId = _tourEventId,
        bookingTypeId = _bookingTypeId,
        startDate = _startDate!!,
        endDate = _endDate!!,
        deleted = _deleted,
        eventStatus = _eventStatus,
        totalCapacity = _totalCapacity,
        seatsAvailable = _seatsAvailable,
        capacities = _capacities,
        vacancies = _vacancies,
        numberOfGuest = _numberOfGuest,
        type = _type
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order. startDate and endDate use the non-null AnyAdapter
     * because the model holds them as non-null values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventSchedulesV2Query.Schedule) {
      writer.name("guides")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.guides)

      writer.name("eventInternalTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventInternalTitle)

      writer.name("eventName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventName)

      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)

      writer.name("room1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.room1)

      writer.name("room2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.room2)

      writer.name("bartender")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bartender)

      writer.name("guideNotes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.guideNotes)

      writer.name("guideCapacities")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.guideCapacities)

      writer.name("guideProjection")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.guideProjection)

      writer.name("guideProcedures")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.guideProcedures)

      writer.name("tourEventId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourEventId)

      writer.name("bookingTypeId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bookingTypeId)

      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("deleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)

      writer.name("eventStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventStatus)

      writer.name("totalCapacity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCapacity)

      writer.name("seatsAvailable")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seatsAvailable)

      writer.name("capacities")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.capacities)

      writer.name("vacancies")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.vacancies)

      writer.name("numberOfGuest")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfGuest)

      writer.name("type")
      eventDefinitionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * These are 23 entries whose positions match the when branches in fromJson; for example, index
     * 13 is startDate and index 22 is type.
     */
    public val RESPONSE_NAMES: List<String> = listOf("guides", "eventInternalTitle", "eventName", "note", "room1", "room2", "bartender", "guideNotes", "guideCapacities", "guideProjection", "guideProcedures", "tourEventId", "bookingTypeId", "startDate", "endDate", "deleted", "eventStatus", "totalCapacity", "seatsAvailable", "capacities", "vacancies", "numberOfGuest", "type")
  }

  public object ScheduleV2 : Adapter<GetEventSchedulesV2Query.ScheduleV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventSchedulesV2Query.ScheduleV2 {
      var _schedule: List<GetEventSchedulesV2Query.Schedule?>? = null
      var _attendeeDetails: List<GetEventSchedulesV2Query.AttendeeDetail?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the outside in. The outer nullable() allows a null list,
          // list() reads the JSON array, the inner nullable() allows null elements, and obj()
          // parses each non-null element as a Schedule. Input [{...}, null] therefore gives a
          // two-item list whose second item is null.
          0 -> _schedule = Schedule.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _attendeeDetails = AttendeeDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEventSchedulesV2Query.ScheduleV2(
        schedule = _schedule,
        attendeeDetails = _attendeeDetails
      )
    }

    /**
     * Each list is written through the same adapter chain used for reading, so null lists and null
     * elements come out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventSchedulesV2Query.ScheduleV2) {
      writer.name("schedule")
      Schedule.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.schedule)

      writer.name("attendeeDetails")
      AttendeeDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attendeeDetails)
    }

    /**
     * Position 0 must stay schedule and position 1 attendeeDetails to match the branches in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("schedule", "attendeeDetails")
  }
}
