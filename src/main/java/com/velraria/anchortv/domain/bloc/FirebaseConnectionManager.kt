/*
 * Wraps Firebase auth and messaging Tasks in suspend functions: each method starts one Task and
 * resumes the caller from its completion listener. Failures come back as null instead of
 * exceptions, and sign-out always yields true.
 */
package com.velraria.anchortv.domain.bloc

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.messaging.FirebaseMessaging
import com.velraria.anchortv.domain.UserModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FirebaseConnectionManager(private val firebaseAuth: FirebaseAuth,
                                private val firebaseMessaging: FirebaseMessaging) {

    /**
     * The completion listener also fires on failure, so it alone resumes (with null); the failure
     * listener only logs.
     */
    suspend fun firebaseSignIn(customToken: String): FirebaseUser? {
        return suspendCoroutine { continuation ->
            firebaseAuth.signInWithCustomToken(customToken).addOnCompleteListener {
                if (it.isSuccessful) {
                    continuation.resume(it.result.user)
                } else {
                    continuation.resume(null)
                }
            }.addOnFailureListener {
                Log.e("FBError", "firebaseSignIn: ${it.message}" )
            }
        }
    }

    suspend fun getUserSession(): UserModel? =
        suspendCoroutine {
            val currentUser = firebaseAuth.currentUser
            // getIdToken(true) forces a refresh instead of returning the cached token; the session
            // pairs that fresh token with the user's uid and display name.
            val result = currentUser?.getIdToken(true)?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    it.resume(
                        UserModel(
                            task.result.token,
                            currentUser.uid,
                            currentUser.displayName
                        )
                    )
                } else {
                    it.resume(null)
                }
            }
            // No signed-in user: there is no session to restore
            if (result == null) {
                // Only reached when there is no user, so exactly one resume happens; a second
                // resume would throw IllegalStateException.
                it.resume(null)
            }
        }


   suspend fun firebaseSignOut() : Boolean {
     return  suspendCoroutine {
            firebaseAuth.signOut()
           val currentUser = firebaseAuth.currentUser
           val userToken = currentUser?.getIdToken(true)

            // If a user is still reported after signOut, wait for its token request to finish
            // before returning.
            if(userToken != null){
               userToken.addOnCompleteListener { _ ->
                   it.resume(true)
               }
           }else {
               it.resume(true)
           }
        }
    }

   suspend fun getDeviceTokenId() : String?{
        return  suspendCoroutine {
            firebaseMessaging.token.addOnCompleteListener { response ->
                if(response.isSuccessful){
                    val token = response.result
                    // Logs receipt without printing the token itself.
                    Log.e("Device token", "getDeviceTokenId: received", )
                    it.resume(token)
                }else{
                    it.resume(null)
                }
            }
        }

    }

}
