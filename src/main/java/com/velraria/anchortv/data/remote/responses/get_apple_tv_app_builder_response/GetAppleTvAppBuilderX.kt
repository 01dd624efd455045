/*
 * Carries branding values for the TV app as plain strings: background media, three colours, three
 * logos, start text.
 */
package com.velraria.anchortv.data.remote.responses.get_apple_tv_app_builder_response

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer; keys match property names exactly, and no
 * property has a default, so every key must be present.
 */
@Serializable
data class GetAppleTvAppBuilderX(
    val backgoundImage: String,
    val backgroundVideo: String,
    val primaryColor: String,
    val primaryLogo: String,
    val secondaryColor: String,
    val secondaryLogo: String,
    val startDescription: String,
    val tertiaryColor: String,
    val tertiaryLogo: String
)
