/*
 * Implements DerivedDataRepository by passing every call straight to the injected
 * FirebaseConnectionManager and returning its result unchanged. Sign-in, session lookup, sign-out
 * and device-token retrieval therefore return exactly what that manager returns, including any
 * null or false it gives back.
 */
package com.velraria.anchortv.data.repositories

import com.google.firebase.auth.FirebaseUser
import com.velraria.anchortv.domain.UserModel
import com.velraria.anchortv.domain.bloc.FirebaseConnectionManager
import com.velraria.anchortv.domain.repositories.DerivedDataRepository

class DerivedDataRepositoryImpl(private val fcm: FirebaseConnectionManager) :
    DerivedDataRepository {
    override suspend fun firebaseSignIn(customToken: String): FirebaseUser? {
        return fcm.firebaseSignIn(customToken)
    }

    override suspend fun getUserSession(): UserModel? {
        return fcm.getUserSession()
    }

    override suspend fun firebaseSignOut(): Boolean {
        return fcm.firebaseSignOut()
    }

    override suspend fun getDeviceTokenId(): String? {
        return fcm.getDeviceTokenId()
    }
}
