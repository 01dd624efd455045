/*
 * Enumerates the kinds of failure a request can end in, carried as the error field of
 * RemoteDataStates.
 */
package com.velraria.anchortv.domain

enum class ErrorClasses {

    UNKNOWN_USER,
    UNVERIFIED_USER,
    TICKET_NOT_FOUND,
    UNKNOWN_ERROR,

    SOLD_OUT,
    NOT_FOUND,
    CASH_REFUND_UNAVAILABLE,
    INVALID_PAYMENT_LOCATION,
    NODE_NOT_FOUND,
    PROPERTIES_NOT_FOUND,
    PAYMENT_FAILED,





}
