/*
 * Field tree for the salesReportAllProperties query: a single list-typed root field taking five
 * variables. Each element of the list carries a property id, a currency and two amounts.
 */
package com.velraria.palaistv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.velraria.palaistv.type.GraphQLFloat
import com.velraria.palaistv.type.GraphQLString
import com.velraria.palaistv.type.PropertiesSales

object SalesReportAllPropertiesQuerySelections {
    /**
     * The amounts are nullable GraphQLFloat values. currency sits beside them in each element, so
     * amounts from different elements should be compared only after checking currency.
     */
    private val __salesReportAllProperties: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "propertyId",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "currency",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "invoiceAmount",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "totalAmount",
            type = GraphQLFloat.type
        ).build()
    )

    /**
     * The root type is a list with no notNull wrapper, so the result may be null as well as empty.
     * The time range arrives as separate startDateTime and endDateTime variables.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "salesReportAllProperties",
            type = PropertiesSales.type.list()
        ).arguments(listOf(
            CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
            CompiledArgument.Builder("endDateTime", CompiledVariable("endDateTime")).build(),
            CompiledArgument.Builder("propertyIds", CompiledVariable("propertyIds")).build(),
            CompiledArgument.Builder("startDateTime", CompiledVariable("startDateTime")).build(),
            CompiledArgument.Builder("token", CompiledVariable("token")).build()
        )).selections(__salesReportAllProperties).build()
    )
}
