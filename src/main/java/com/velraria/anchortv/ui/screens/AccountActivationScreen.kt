/*
 * Shows a TV account activation screen that fetches an activation code from a Hilt view model.
 * While the code loads it shows a loader, then the code panel beside a QR panel, or a retry button
 * if loading failed. MainView collects two flows: the code state picks which branch is drawn, and
 * a non-null login result sends the user to the home screen. CodeSection submits the code it shows
 * for validation, and the outcome returns through the model's state flow that MainView watches.
 * Each composable takes its view model from hiltViewModel(), which gives the same instance within
 * one view model store owner.
 */
package com.velraria.anchortv.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import coil.compose.AsyncImage
import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.extras.toQRBitMap
import com.velraria.anchortv.ui.components.BorderedFocusableItem
import com.velraria.anchortv.ui.components.ContentTextCustom
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.anchortv.ui.components.ImageBackground
import com.velraria.anchortv.ui.components.LoaderComposable
import com.velraria.anchortv.ui.screens.destinations.HomeScreenDestination
import com.velraria.anchortv.ui.theme.black
import com.velraria.anchortv.ui.theme.btn_primary
import com.velraria.anchortv.ui.theme.white
import com.velraria.anchortv.ui.view_models.AccountActivationViewModel
import com.velraria.palaistv.R
import com.intuit.sdp.R as SdpR
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * This is the navigation entry point. It only passes the navigator on, so the view model comes
 * from MainView's default argument.
 */
@com.ramcosta.composedestinations.annotation.Destination
@Composable
fun AccountActivationScreen(navigator: DestinationsNavigator){
    MainView(navigator)
}

@Composable
private fun MainView(navigator: DestinationsNavigator,model : AccountActivationViewModel = hiltViewModel()){
    // The code state carries isLoading, result and error, checked in that order below. If none is
    // set, only the background is drawn.
    val codeState = model.activationCode.collectAsState()
    val loginState = model.state.collectAsState()
    // Remembered so the written value outlives recomposition. setLoginSubmitted is the only writer
    // in this file.
    val submitted = remember{mutableStateOf(false)}
    // Once the activation result arrives, go on to the home screen, once: an effect, not on
    // every recomposition
    if(loginState.value.result != null){
        // The non-null result is written during composition, again on each recomposition while
        // this branch is taken.
        setLoginSubmitted(submitted,loginState.value.result!!)
        LaunchedEffect(Unit) { navigator.navigate(HomeScreenDestination()) }
    }
    Box(Modifier.fillMaxSize()){
        // Drawn first so every later child of the Box paints over the background.
        ImageBackground("https://assets.example/images/activation-background.jpeg")
        // Loading wins over the other branches, so a state that is loading and also has a result
        // shows only the loader.
        if(codeState.value.isLoading)
            LoaderComposable(true)
        else if(codeState.value.result != null){
            LoaderComposable(isVisible = false)
            Row(modifier = Modifier.fillMaxSize()) {
                // The weights split the row two to one. On a 1920 px wide row that gives 1280 px
                // for the code and 640 px for the QR panel.
                CodeSection(modifier = Modifier.weight(2f),code = codeState.value.result!!, navigator = navigator)
                QrCodeSection(modifier = Modifier.weight(1f))
            }
        }
        else if(codeState.value.error != null){
            LoaderComposable(isVisible = false)
            Column(modifier = Modifier.align(Alignment.Center)) {
                // Retry asks for a fresh code. A result then switches this branch to CodeSection.
                BorderedFocusableItem(
                    onClick = {
                        model.requestLoginActivationCode()
                    }, dimensionResource(id = SdpR.dimen._45sdp).let {
                        // The button is padded by 45sdp on every side and sized to the widest
                        // intrinsic width of its content.
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(IntrinsicSize.Max)
                            .padding(it)
                    }, clickColor = white
                ) {
                    // A fixed 250 dp width with 20sdp padding keeps the label the same size
                    // whatever the translated text is.
                    HeaderTextWidgetCustom(
                        text = stringResource(id = R.string.retry),
                        textSize = dimensionResource(id = com.intuit.sdp.R.dimen._20sdp),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(dimensionResource(id = com.intuit.sdp.R.dimen._20sdp))
                            .width(250.dp),
                    )
                }

            }
        }
    }

}

/**
 * Assigning through the MutableState makes composables that read it recompose.
 */
private fun setLoginSubmitted(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

@Composable
private fun CodeSection(modifier: Modifier,code: String,navigator: DestinationsNavigator,model : AccountActivationViewModel = hiltViewModel()){
    // The Unit key runs validation once each time CodeSection enters composition. A later change to
    // code while CodeSection stays shown does not run it again. If the loading branch replaces
    // CodeSection and it comes back, validation runs anew.
    LaunchedEffect(key1 = Unit){
        // The validation result does not come back here. It shows up in model.state, which
        // MainView collects and uses to navigate.
        model.validateCode(code)
    }
    Column(modifier = modifier.padding(start = dimensionResource(id = R.dimen.dp_40), top =dimensionResource(id = R.dimen.dp_40), bottom = dimensionResource(id = R.dimen.dp_30))) {
        HeaderTextWidgetCustom(text = stringResource(id = R.string.activate_account), textSize = dimensionResource(id = R.dimen.sp_20), color = black)
        ContentTextCustom(text = stringResource(id = R.string.use_link_below), textSize = dimensionResource(id = R.dimen.sp_20), color = black,maxLines = 3)
        // Weight 1 gives the code box all the column height left between the texts and the Cancel
        // button. The code is centered vertically in that space.
        Box(modifier = Modifier.weight(1f)) {
            // The code is drawn very large, at 100 dp, in the app's primary color, so it can be
            // read from a distance.
            ContentTextCustom(
                isBold = true,
                modifier = Modifier.align(alignment = Alignment.CenterStart),
                text = code,
                textSize = 100.dp,
                color = CityExperiencesTvApp.primary
            )
        }
        // Cancel leaves the screen by popping the back stack. The default, focused and pressed
        // colors are all btn_primary, so focus shows only as the white border and the 1.1 scale.
        Surface(onClick = {
            navigator.popBackStack()
        }, color = ClickableSurfaceDefaults.color(
            btn_primary,
            btn_primary,
            btn_primary,
        ), border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(border = BorderStroke(width = dimensionResource(id = SdpR.dimen._1sdp), color = white), shape = RectangleShape)
        ), modifier = Modifier.wrapContentSize(), shape = ClickableSurfaceDefaults.shape(RectangleShape,RectangleShape), scale = ClickableSurfaceDefaults.scale(focusedScale = 1.1f)){
            // Horizontal padding only, set by a dimension resource; the label sits where the box's content alignment puts it.
            ContentTextCustom(
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.dp_20)),
                text = stringResource(id = R.string.cancel),
                textSize = dimensionResource(id = R.dimen.sp_20),
                color = white,
                isBold = true
            )
        }
    }
}

@Composable
private fun QrCodeSection(modifier: Modifier,model: AccountActivationViewModel = hiltViewModel()){
    // The column is as wide as its widest child allows within the weighted slot. It has no start
    // padding, so it sits against the code panel.
    Column(modifier = modifier
        .width(IntrinsicSize.Max)
        .padding(
            start = 0.dp,
            end = dimensionResource(id = SdpR.dimen._16sdp),
            top = dimensionResource(id = SdpR.dimen._12sdp)
        )) {
        // ContentScale.Inside keeps the whole logo inside the 80sdp box on its white backing and
        // never enlarges it.
        AsyncImage(model = model.logoFile(), contentDescription = "", modifier = Modifier.align(
            Alignment.CenterHorizontally
        ).background(white).fillMaxWidth().padding(dimensionResource(id = SdpR.dimen._6sdp)).height(dimensionResource(id = SdpR.dimen._80sdp)), contentScale = ContentScale.Inside )
        Spacer(modifier = Modifier.height(dimensionResource(id = SdpR.dimen._5sdp)))
        // The QR bitmap is built inline, so the conversion runs again each time this composable
        // recomposes. It encodes the same address that is printed as text below it.
        AsyncImage(model = "https://activate.example/activate".toQRBitMap(),
            modifier = Modifier.background(white).fillMaxWidth().padding(dimensionResource(
                id = SdpR.dimen._7sdp
            )), contentDescription = "",
            contentScale = ContentScale.Inside)
        // Printing the address means a viewer who cannot scan the QR code can still type it.
        ContentTextCustom(text = "https://activate.example/activate", modifier = Modifier.fillMaxWidth(), textSize =  dimensionResource(
            id = SdpR.dimen._11sdp
        ), color = white)
    }
}

@Preview
@Composable
private fun MainPreview(){
}
