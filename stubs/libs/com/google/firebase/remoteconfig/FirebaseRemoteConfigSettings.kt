// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (firebase-config): the
// default settings; the stand-in has no fetch to tune.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {

    class Builder {
        fun build() = FirebaseRemoteConfigSettings()
    }
}
