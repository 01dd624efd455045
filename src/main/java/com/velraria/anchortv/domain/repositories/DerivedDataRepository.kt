package com.velraria.anchortv.domain.repositories

import com.google.firebase.auth.FirebaseUser
import com.velraria.anchortv.domain.UserModel

/**
 * Sign-in, session and device token; null where Firebase gave nothing.
 */
interface DerivedDataRepository {
    suspend fun firebaseSignIn(customToken: String): FirebaseUser?

    suspend fun getUserSession(): UserModel?

    suspend fun firebaseSignOut(): Boolean

    suspend fun getDeviceTokenId(): String?
}
