/*
 * Carries an error flag and an id string for the activation-code login result.
 */
package com.velraria.anchortv.data.remote.responses.request_login_with_activation_code_response

data class RequestLoginWithActivationCode(
    val error: Boolean,
    val id: String
)
