package com.ramcosta.composedestinations.navargs.serializable

import java.io.IOException
import java.io.Serializable

/**
 * Serializer definition for arguments of the type [java.io.Serializable].
 */
interface SerializableNavTypeSerializer<T : Serializable> {

    /**
     * @return a [String] from which the instance of type [T] can be recreated in [fromRouteString]
     */
    @Throws(IOException::class)
    fun toRouteString(value: T): String

    /**
     * @return the instance of type [T] that was serialized in [toRouteString]
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun fromRouteString(routeStr: String): T
}
