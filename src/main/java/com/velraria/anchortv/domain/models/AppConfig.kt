/*
 * Holds app-wide settings as mutable properties, each with a default, so an empty instance can be
 * built and then filled field by field.
 */
package com.velraria.anchortv.domain.models

/**
 * Only the two remote URLs reject null; every other field accepts null despite its empty-string or
 * zero default.
 */
data class AppConfig(
    var applicationName: String? = "",
    var propertyId: String? = "",
    var branchIoApp: String? = "",
    var remoteGraphUrl: String = "",
    var remoteDownloadUrl: String = "",
    var timeZone: String? = "",
    var defaultLanguage: String? = "",
    var defaultCostRate: Int? = 0,
    var applicationId: String? = "",
    var primaryColor: String? = "",
    var secondaryColor: String? = "",
    var appLogName: String? = "",
    var deviceId: String? = ""
) {
}
