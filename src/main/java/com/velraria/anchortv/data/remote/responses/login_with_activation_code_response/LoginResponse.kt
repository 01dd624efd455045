/*
 * Wraps the login response around its single activation-code login result.
 */
package com.velraria.anchortv.data.remote.responses.login_with_activation_code_response

data class LoginResponse(
    val loginWithActivationCode: LoginWithActivationCode
)
