package com.velraria.anchortv

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.Device
import org.json.JSONObject
import standin.StandInServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

/** The stand-in backend on 127.0.0.1:8091, where the app's config points, started when first used. */
object Backend {
    private var running: StandInServer? = null
    val server: StandInServer get() = running ?: StandInServer.start(StandInServer.DEFAULT_PORT).also { running = it }

    /** Stops the server, as when it can't be reached; the next use of [server] starts it again. */
    fun stop() { running?.stop(); running = null }

    /** A server on [port] (0: any free one) answering from server-data.json as [edit] changes it, serving the same files. */
    fun variant(port: Int = 0, edit: (JsonObject) -> Unit): StandInServer {
        val data = JsonParser.parseString(File("stubs/server/standin/server-data.json").readText()).asJsonObject.also(edit)
        val dir = Files.createTempDirectory("standin")
        File(dir.toFile(), "standin").apply { mkdirs() }.resolve("server-data.json").writeText(data.toString())
        Files.createSymbolicLink(dir.resolve("files"), File("stubs/server/files").absoluteFile.toPath())
        return StandInServer.start(port, dir)
    }

    /** The first property as [variant] takes it, on the app's port until [stop]. */
    fun serve(edit: (JsonObject) -> Unit) {
        stop()
        running = variant(StandInServer.DEFAULT_PORT) { edit(it.getAsJsonArray("properties")[0].asJsonObject) }
    }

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
