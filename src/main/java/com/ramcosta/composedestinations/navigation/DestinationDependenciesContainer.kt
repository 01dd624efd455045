package com.ramcosta.composedestinations.navigation

import kotlin.reflect.KClass

/**
 * Container of dependencies, keyed by type.
 *
 * Dependencies can be retrieved through [require].
 */
class DestinationDependenciesContainer {

    private val _map = mutableMapOf<Class<*>, Any>()
    val map: Map<Class<*>, Any> = _map

    /**
     * Adds [dependency] to this container.
     *
     * @param dependency to be added
     * @param asType type to use as lookup key for that dependency
     */
    fun <T : Any> dependency(dependency: T, asType: KClass<in T>) {
        // The key is asType, not the runtime class, so a second dependency under the same type
        // replaces the first, and require must ask for exactly that type.
        _map[asType.java] = dependency
    }

    /**
     * Retrieves instance of type [T] if it was previously added to this container
     * or throws a [RuntimeException] if none is available
     */
    inline fun <reified T : Any> require(): T = map.getOrElse(T::class.java) {
        // This cast holds because each value is stored under a type it is an instance of.
        throw RuntimeException("${T::class.java.simpleName} was requested, but it is not present")
    } as T
}
