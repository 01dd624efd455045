/*
 * Wraps one RequestLoginWithActivationCode value as the only field of the login response.
 */
package com.velraria.anchortv.data.remote.responses.request_login_with_activation_code_response

data class RequestLoginResponse(
    val requestLoginWithActivationCode: RequestLoginWithActivationCode
)
