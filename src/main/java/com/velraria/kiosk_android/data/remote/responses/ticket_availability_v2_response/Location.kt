/*
 * Declares Location as a class with no properties, so it carries no data.
 */
package com.velraria.kiosk_android.data.remote.responses.ticket_availability_v2_response

class Location
