package com.velraria.anchortv

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import host.Device
import org.json.JSONObject
import standin.StandInServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The stand-in backend on 127.0.0.1:8091, where the app's config points, started when first used. */
object Backend {
    private var running: StandInServer? = null
    val server: StandInServer get() = running ?: StandInServer.start(StandInServer.DEFAULT_PORT).also { running = it }

    /** Stops the server, as when it can't be reached; the next use of [server] starts it again. */
    fun stop() { running?.stop(); running = null }

    /** The property's files as the app stores them; tests that watch them being fetched delete them first. */
    val propertyDir = File("/data/data/com.velraria.palaistv/prop-1001")

    fun post(path: String, body: String) = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write(body.toByteArray()) }
        inputStream.use { it.readBytes().decodeToString() }
    }

    fun gql(op: String, vars: JSONObject): JSONObject =
        JSONObject(post("/graphql", JSONObject().put("operationName", op).put("variables", vars).toString())).getJSONObject("data")

    /** Signs [device] in with the token for a code the server confirmed, as the activation screen would. */
    fun signIn(device: Device, deviceId: String) {
        val code = gql("requestLoginWithActivationCode", JSONObject().put("correlationId", "")
            .put("device", JSONObject().put("id", deviceId))).getJSONObject("requestLoginWithActivationCode").getString("id")
        post("/activate/$code", "")
        FirebaseApp.initializeApp(device.app)
        FirebaseAuth.getInstance().signInWithCustomToken(gql("LoginWithActivationCode", JSONObject().put("code", code)
            .put("correlationId", "")).getJSONObject("loginWithActivationCode").getString("id"))
    }
}
