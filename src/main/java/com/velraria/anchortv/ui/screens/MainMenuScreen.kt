/*
 * Builds the TV app's start screen: a full-screen background image with a centred block holding a
 * logo, an optional picture and a column of three focusable menu entries, each opening another
 * destination. MainMenuScreen stacks the background under MainView. MainView and LogoWidget both
 * read image sources from MainMenuViewModel; LogoWidget is called without a model, so its
 * hiltViewModel default resolves to the same ViewModelStoreOwner's instance. SingleMenuItem wraps
 * a TV Material Surface that supplies the focus scale, border and pressed colour.
 */
package com.velraria.anchortv.ui.screens

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.Surface
import coil.compose.AsyncImage
import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.anchortv.ui.components.ImageBackground
import com.velraria.anchortv.ui.screens.destinations.SalesReportScreenDestination
import com.velraria.anchortv.ui.screens.destinations.UpComingGuestToursDestination
import com.velraria.anchortv.ui.screens.destinations.UpcomingToursScreenDestination
import com.velraria.anchortv.ui.theme.Black
import com.velraria.anchortv.ui.theme.White
import com.velraria.anchortv.ui.view_models.MainMenuViewModel
import com.velraria.palaistv.R
import com.intuit.sdp.R as SdpR
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Marked as the start destination of the navigation graph, so the app opens here and the navigator
 * is injected by the destinations library.
 */
@Destination(start = true)
@Composable
fun MainMenuScreen(
    navigator: DestinationsNavigator,
    model: MainMenuViewModel = hiltViewModel(),
) {
    Box(
        Modifier.fillMaxSize()
    ) {
        // Drawn first so that MainView, the Box's later child, paints on top of it.
        ImageBackground(model.getBGUrl())

        // The whole menu block has a fixed height of 200sdp and is centred in the screen. That
        // height bounds the picture and menu row below it.
        MainView(
            model = model,
            modifier = Modifier
                .height(dimensionResource(id = SdpR.dimen._200sdp))
                .align(Alignment.Center), navigator = navigator
        )

    }

}

@Composable
fun MainView(model: MainMenuViewModel = hiltViewModel(),
             navigator: DestinationsNavigator,
             modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {

        // The padding comes after the height, so the 15sdp bottom gap is taken from the 50sdp box
        // and the logo is fitted into the remaining 35sdp.
        LogoWidget(
            modifier = Modifier
                .height(dimensionResource(id = SdpR.dimen._50sdp))
                .width(dimensionResource(id = SdpR.dimen._110sdp))
                .padding(bottom = dimensionResource(id = SdpR.dimen._15sdp))
                .align(Alignment.CenterHorizontally),
        )
        // Max intrinsic height makes the row as tall as its tallest child, normally the 140sdp
        // picture. The menu column's fillMaxHeight and weights then share out that height.
        Row(
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The picture uses the same URL as the background and is skipped when it is null,
            // leaving the menu column as the row's only child.
            model.getBGUrl()?.let {
                AsyncImage(
                    model = it,
                    contentDescription = "",
                    modifier = Modifier
                        .height(dimensionResource(SdpR.dimen._140sdp))
                        .width(dimensionResource(SdpR.dimen._250sdp))
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.FillWidth
                )
            }
            // Max intrinsic width sizes the column to its widest entry. Each entry's fillMaxWidth
            // then stretches the shorter labels to that same width.
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {

                // Equal weights split the column's height three ways. For example, a 140sdp row
                // gives each entry about 46.7sdp, 1sdp of which is the item's bottom padding.
                SingleMenuItem(stringResource(R.string.upcoming_tours), Modifier.fillMaxWidth().weight(1f)){
                    navigator.navigate(UpcomingToursScreenDestination())
                }
                SingleMenuItem(stringResource(R.string.upcoming_tours_for_guests), Modifier.fillMaxWidth().weight(1f)){
                    navigator.navigate(UpComingGuestToursDestination())
                }
                SingleMenuItem(stringResource(R.string.sales__report), Modifier.fillMaxWidth().weight(1f)){
                    navigator.navigate(SalesReportScreenDestination())
                }

            }
        }
    }

}


@Composable
fun LogoWidget(
    modifier: Modifier, model: MainMenuViewModel = hiltViewModel()
) {
    // Nothing is drawn when the view model returns no logo; the caller's size modifier applies to
    // the image itself.
    model.logoFile()?.let {
        AsyncImage(
            model = it, contentDescription = "", modifier = modifier, contentScale = ContentScale.Fit
        )
    }
}


@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
fun SingleMenuItem(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The 1sdp bottom padding sits outside the Surface, leaving a thin gap between stacked
    // entries.
    Surface(
        onClick = onClick, modifier = modifier.padding(bottom = dimensionResource(SdpR.dimen._1sdp)),
        shape = ClickableSurfaceDefaults.shape(
            shape = RectangleShape, focusedShape = RectangleShape
        ),
        // resting and focused colours are black, pressed uses the primary colour
        color = ClickableSurfaceDefaults.color(
            Black,
            Black,
            CityExperiencesTvApp.primary
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.1f),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(
                border = BorderStroke(
                    dimensionResource(SdpR.dimen._2sdp), CityExperiencesTvApp.primary
                ), shape = RectangleShape
            )
        )
    ) {
        Box(
            Modifier
                .fillMaxHeight()
                .width(IntrinsicSize.Max)
                .clickable { onClick() }
        ) {
            // The 20sdp horizontal padding around the label sets each entry's intrinsic width,
            // which drives the column's shared width.
            HeaderTextWidgetCustom(
                text = text,
                modifier = Modifier
                    .padding(horizontal = dimensionResource(SdpR.dimen._20sdp))
                    .wrapContentWidth()
                    .align(Alignment.Center),
                textSize = dimensionResource(SdpR.dimen._8sdp),
                color = White
            )
        }
    }
}

@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun MainPreview() {
    // Renders one entry with a no-op click, for a dark-mode layout check.
    SingleMenuItem("Hi"){}
}
