/*
 * Stores the app builder response given to appBuilderInit and serves its branding from it. Init
 * copies the three theme colours into CityExperiencesTvApp's app-wide fields, and each getter
 * reads one asset string from the stored response, returning an empty string when it is missing.
 * Until appBuilderInit has run, every getter returns its empty fallback, so init must be called
 * first.
 */
package com.velraria.anchortv.domain.bloc

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor

import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.data.remote.responses.get_apple_tv_app_builder_response.GetTvAppBuilderResponse

class AppBuilderManager() {

    private var appBuilder: GetTvAppBuilderResponse? = null

    fun appBuilderInit(ab: GetTvAppBuilderResponse) {
        appBuilder = ab
        // Colours come from colour strings via Color.parseColor, e.g. "#FF0000" becomes opaque
        // red, and are stored app-wide. A colour the builder lacks keeps the one set before.
        appBuilder?.getAppleTvAppBuilder?.tertiaryColor?.let { CityExperiencesTvApp.tertiary = ComposeColor(Color.parseColor(it)) }
        appBuilder?.getAppleTvAppBuilder?.primaryColor?.let { CityExperiencesTvApp.primary = ComposeColor(Color.parseColor(it)) }
        // parseColor throws on a string it cannot read; by then appBuilder is stored and any
        // colour before it here has already changed.
        appBuilder?.getAppleTvAppBuilder?.secondaryColor?.let { CityExperiencesTvApp.secondary = ComposeColor(Color.parseColor(it)) }

    }

    fun getPrimaryLogo(): String {
        return appBuilder?.getAppleTvAppBuilder?.primaryLogo ?: ""

    }

    fun getAppName(): Any {
        return appBuilder?.getAppleTvAppBuilder ?: ""

    }

    fun getSecondaryLogo(): String {
        return appBuilder?.getAppleTvAppBuilder?.secondaryLogo ?: ""

    }

    fun getBackGroundImage(): String {
        return appBuilder?.getAppleTvAppBuilder?.backgoundImage ?: ""

    }

    fun getTertiaryLogo(): String {
        return appBuilder?.getAppleTvAppBuilder?.tertiaryLogo ?: ""

    }

    /**
     * Empty means either init has not run or the builder has no video.
     */
    fun getBackgroundVideo(): String {
        return appBuilder?.getAppleTvAppBuilder?.backgroundVideo?:""

    }

    fun getStartDescription(): String {
       return appBuilder?.getAppleTvAppBuilder?.startDescription ?:""
    }
}
