// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config): there is no
// remote side, so the values are the defaults read from the app's XML resource (<defaultsMap> of
// <entry><key/><value/></entry>); fetch and activate complete at once with nothing new.
package com.google.firebase.remoteconfig

import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseRemoteConfig private constructor() {

    private val defaults = HashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val values = HashMap<String, String>()
        FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId).use { parser ->
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                if (parser.eventType == XmlResourceParser.START_TAG) {
                    when (parser.name) {
                        "entry" -> { key = null; value = null }
                        "key" -> key = parser.nextText()
                        "value" -> value = parser.nextText()
                    }
                } else if (parser.eventType == XmlResourceParser.END_TAG && parser.name == "entry") {
                    key?.let { values[it] = value ?: "" }
                }
            }
        }
        synchronized(defaults) {
            defaults.clear()
            defaults.putAll(values)
        }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void> = Tasks.forResult(null)

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> = Tasks.forResult(null)

    /** Nothing was fetched, so nothing is activated: false, as Firebase answers then. */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = synchronized(defaults) { defaults[key] } ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
