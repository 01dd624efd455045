// Stands in for com.google.firebase.FirebaseApp (firebase-common): holds the application context that
// FirebaseInitProvider hands it when the app starts, for the other Firebase stand-ins.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var instance: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun getInstance(): FirebaseApp = instance ?: throw IllegalStateException(
            "Default FirebaseApp is not initialized in this process. " +
                "Make sure to call FirebaseApp.initializeApp(Context) first."
        )
    }
}
