// Stands in for com.google.firebase.auth.FirebaseAuth (firebase-auth): a plain sign-in with no network.
// Signing in with a custom token keeps that token in the app's SharedPreferences (as Firebase keeps its
// user), and the current user is made from it until signOut().
package com.google.firebase.auth

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseAuth private constructor() {

    private val prefs
        get() = FirebaseApp.getInstance().applicationContext
            .getSharedPreferences("com.google.firebase.auth", Context.MODE_PRIVATE)

    val currentUser: FirebaseUser?
        get() = prefs.getString(KEY_TOKEN, null)?.let { FirebaseUser(it) }

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        if (token.isBlank()) {
            return Tasks.forException(IllegalArgumentException("The custom token is empty"))
        }
        prefs.edit().putString(KEY_TOKEN, token).commit()
        return Tasks.forResult(AuthResult(FirebaseUser(token)))
    }

    fun signOut() {
        prefs.edit().remove(KEY_TOKEN).commit()
    }

    companion object {
        private const val KEY_TOKEN = "customToken"
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
