/*
 * Holds a user's token, uid and name, any of which may be null.
 */
package com.velraria.anchortv.domain

data class UserModel(
    val userToken: String?,
    val userUid: String?,
    val userName: String?
)
