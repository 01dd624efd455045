// Stands in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging): the device token,
// made once and kept in the app's SharedPreferences, so it stays the same for the install. No network.
package com.google.firebase.messaging

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() {
            val prefs = FirebaseApp.getInstance().applicationContext
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
            val token = prefs.getString(KEY_TOKEN, null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_TOKEN, it).commit() }
            return Tasks.forResult(token)
        }

    companion object {
        private const val KEY_TOKEN = "token"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
