/*
 * Field tree for the requestLoginWithActivationCode mutation, which takes correlationId and device
 * from variables and reads back a GenericResponse.
 */
package com.velraria.palaistv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.velraria.palaistv.type.GenericResponse
import com.velraria.palaistv.type.GraphQLBoolean
import com.velraria.palaistv.type.GraphQLString

object RequestLoginWithActivationCodeMutationSelections {
    /**
     * Unlike the login mutation's selection on the same GenericResponse type, this one also reads
     * warning, so a reply can report a warning and an error separately. All four fields are
     * nullable.
     */
    private val __requestLoginWithActivationCode: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "warning",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "error",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Neither argument has a fixed value, so everything sent comes from the caller's variables.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "requestLoginWithActivationCode",
            type = GenericResponse.type
        ).arguments(listOf(
            CompiledArgument.Builder("correlationId", CompiledVariable("correlationId")).build(),
            CompiledArgument.Builder("device", CompiledVariable("device")).build()
        )).selections(__requestLoginWithActivationCode).build()
    )
}
