/*
 * Defines a GraphQL query, run through Apollo, that fetches the tours of one property by its ID.
 * Apollo calls serializeVariables to write propertyId into the request and sends the operation
 * text or identifier from the companion constants. It then parses the JSON reply with the response
 * adapter into the nested Data, SearchTour, Medium, LocalizedInfo and Value classes.
 */
package com.velraria.palaistv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.velraria.palaistv.adapter.SearchToursQuery_ResponseAdapter
import com.velraria.palaistv.adapter.SearchToursQuery_VariablesAdapter
import com.velraria.palaistv.selections.SearchToursQuerySelections

/**
 * propertyId is the only variable; as a data class, two queries with the same ID compare equal.
 */
data class SearchToursQuery(val propertyId: String) :
        Query<SearchToursQuery.Data>{

    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    /**
     * The generated variables adapter writes propertyId as the lone entry of the variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SearchToursQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return SearchToursQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
        name = "data",
        type = com.velraria.palaistv.type.Query.type
        ).selections(SearchToursQuerySelections.__root).build()
    }

    /**
     * Both the list and its entries are nullable, so callers must handle a null list and null
     * tours.
     */
    data class Data(
        val searchTours: List<SearchTour?>?
    ) : Query.Data

    /**
     * Only tourId and bookingTypeId are non-null; every other field may be missing.
     */
    data class SearchTour(
        val tourId: String,
        val bookingTypeId: Int,
        val privateEvent: Boolean?,
        val tourName: String?,
        val permalink: String?,
        val media: List<Medium?>?,
        val localizedInfo: List<LocalizedInfo?>?
    )

    data class Medium(
        val type: String,
        val url: String,
        val caption: String?,
        val sortOrder: Int?
    )

    data class LocalizedInfo(
        val locale: String,
        val values: List<Value?>?
    )

    data class Value(
        val id: String,
        val value: String?
    )

    companion object {
        const val OPERATION_ID: String =
                "3642026b484c48173452a21742ab53ff2bd1049321667805328d870e56bba48d"

        /**
         * ${'$'} puts a literal dollar sign into the string, so $propertyId reaches the server as
         * a GraphQL variable instead of a Kotlin template. The selected fields must stay in step
         * with the data classes above.
         */
        val OPERATION_DOCUMENT: String
            get() = "query searchTours(${'$'}propertyId: String!) { searchTours(propertyId: ${'$'}propertyId) { tourId bookingTypeId privateEvent tourName permalink media { type url caption sortOrder } localizedInfo { locale values { id value } } } }"

        const val OPERATION_NAME: String = "searchTours"
    }
}
