// Stands in for com.google.firebase.auth.FirebaseUser (firebase-auth): the user signed in with a custom
// token. Its uid is that token; like a custom-token user of Firebase it has no display name. Its ID
// token is an unsigned JWT naming the user, issued now (forceRefresh makes no difference offline).
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseUser(val uid: String) {

    val displayName: String? = null

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val now = System.currentTimeMillis() / 1000
        val header = JSONObject().put("alg", "none").put("typ", "JWT")
        val claims = JSONObject().put("sub", uid).put("user_id", uid)
            .put("iat", now).put("exp", now + 3600)
        return Tasks.forResult(GetTokenResult("${encode(header)}.${encode(claims)}."))
    }

    private fun encode(json: JSONObject): String =
        Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
