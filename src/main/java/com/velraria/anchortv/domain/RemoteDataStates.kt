/*
 * Holds one request's state: a loading flag, an optional error kind, and two nullable results.
 */
package com.velraria.anchortv.domain

data class RemoteDataStates<T>(
    val isLoading:Boolean =false,
    val error: ErrorClasses? =null,
    val result: T?=null,
    val resultRecall: T?=null
)
