/*
 * Carries an activation-code login outcome: an error flag, an id and a message.
 */
package com.velraria.anchortv.data.remote.responses.login_with_activation_code_response

data class LoginWithActivationCode(
    val error: Boolean,
    val id: String,
    val message: String
)
