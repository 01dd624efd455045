/*
 * Exposes remote configuration values as properties that query FirebaseRemoteConfig on every read.
 * A fetch starts when the manager is built and is activated once it completes, so earlier reads
 * see only previously activated or default values. The replay duration is parsed with toLong, so
 * "30" becomes 30L and non-numeric text throws NumberFormatException.
 */
package com.velraria.anchortv.domain.bloc

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigurationManager(private val remoteConfig: FirebaseRemoteConfig) {

    private val fetchTask: Task<Void> = remoteConfig.fetch()

    init {
        // Activation runs on any completion, success or failure; without it the fetched values
        // would never reach the getters.
        fetchTask.addOnCompleteListener {
            remoteConfig.activate()
        }
    }

    // Getters always read the current remote value; setters only store a local copy
    var DEFAULT_REPLAY_DURATION: Long = 0
        get() = remoteConfig
            .getString("DEFAULT_REPLAY_DURATION").toLong()
    var DEFAULT_GRAPH_URL: String = ""
        get() = remoteConfig
            .getString("DEFAULT_GRAPH_URL")
    var BG_VIDEO_EXT: String = ""
        get() = remoteConfig
            .getString("DEFAULT_BACKGROUND_VIDEO_EXT")
    var BG_IMAGE_EXT: String = ""
        get() = remoteConfig
            .getString("DEFAULT_BACKGROUND_IMAGE_EXT")
    var BASE_ASSET_URL: String = ""
        get() = remoteConfig
            .getString("BASE_ASSET_URL")
    var REMOTE_DOWNLOAD_URL: String = ""
        get() = remoteConfig
            .getString("REMOTE_DOWNLOAD_URL")
    var PRIMARY_LOGO_IMAGE_EXT: String = ""
        get() = remoteConfig
            .getString("PRIMARY_LOGO_IMAGE_EXT")
    /**
     * Reads the DATA_DOG_URL key rather than one matching the property name, as the two background
     * extension properties also do with their keys.
     */
    var DEFAULT_DATA_DOG_API: String = ""
        get() = remoteConfig
            .getString("DATA_DOG_URL")
    var SECONDARY_LOGO_IMAGE_EXT: String = ""
        get() = remoteConfig
            .getString("SECONDARY_LOGO_IMAGE_EXT")
    var TERTIARY_LOGO_IMAGE_EXT: String = ""
        get() = remoteConfig
            .getString("TERTIARY_LOGO_IMAGE_EXT")
    var DEFAULT_SOURCE_ID: String = ""
        get() = remoteConfig
            .getString("DEFAULT_SOURCE_ID")

 }
