/*
 * Home screen for the TV app. HomeScreen starts an activation check on HomeScreenViewModel and
 * shows a splash while it loads. Once the check settles, it draws a video background with a header
 * and a content area. A result marks the user active, and an error marks them inactive, which
 * decides whether the header button opens the main menu or account activation. ContentSection
 * starts a tour search on ToursViewModel and keeps a local loading flag that drives the button
 * label. When results arrive it shows them in a bottom sheet, and the back key either collapses
 * that sheet or closes the activity. HomeButtonWidget is the focus-styled button shared by both
 * sections.
 */
package com.velraria.anchortv.ui.screens

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ExperimentalTvMaterial3Api
import androidx.tv.material3.Surface
import coil.compose.AsyncImage
import com.velraria.anchortv.CityExperiencesTvApp
import com.velraria.anchortv.ui.components.HeaderTextWidgetCustom
import com.velraria.anchortv.ui.components.ContentTextCustom
import com.velraria.anchortv.ui.components.SplashScreenLoader
import com.velraria.anchortv.ui.components.VideoBackground
import com.velraria.anchortv.ui.screens.destinations.AccountActivationScreenDestination
import com.velraria.anchortv.ui.screens.destinations.MainMenuScreenDestination
import com.velraria.anchortv.ui.theme.white
import com.velraria.anchortv.ui.view_models.HomeScreenViewModel
import com.velraria.anchortv.ui.view_models.ToursViewModel
import com.velraria.palaistv.R
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch

/**
 * Home screen of the app. Shows a header with a dashboard or activation button and the tours
 * content section.
 *
 * @param navigator : Destination navigator
 */
@RootNavGraph(start = true)
@Destination
@Composable
fun HomeScreen(
    navigator: DestinationsNavigator,
    viewModel: HomeScreenViewModel = hiltViewModel()
) {
    // Keyed on Unit, the activation check runs once each time HomeScreen enters composition, not
    // on every recomposition.
    LaunchedEffect(key1 = Unit, block = { viewModel.getIsActive() })
    // Keying remember on viewModel keeps the same flow object across recompositions, so
    // collectAsState keeps a single subscription.
    val isActiveState = remember(viewModel) { viewModel.isActive }.collectAsState()

    var showSplash by remember { mutableStateOf(false) }
    // When the state is neither loading nor has a result or an error, the Box below draws nothing
    // and showSplash keeps its previous value.
    if (showSplash) {
        SplashScreenLoader()
    }

    /** Setup main root screen view */
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Transparent)
    ) {
        // The branches are checked in order: loading wins over everything, and a result wins over
        // an error if both are set. Only a non-null result is checked, and its content is not
        // inspected.
        if (isActiveState.value.isLoading) {
            showSplash = true
        } else if (isActiveState.value.result != null) {
            showSplash = false
            /** Set video background for screen */
            VideoBackground()

            /** Home layout view container */
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Transparent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeaderSection(
                    navigator = navigator,
                    isActive = true
                )
                // weight(1f) gives the content section all the height left under the header.
                ContentSection(navigator = navigator, modifier = Modifier.weight(1f))
            }
        } else if (isActiveState.value.error != null) {
            showSplash = false
            /** Set video background for screen */
            VideoBackground()

            /** Home layout view container */
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Transparent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The error branch uses the same layout but passes isActive = false, so the header
                // button leads to account activation instead of the main menu.
                HeaderSection(navigator = navigator, isActive = false, modifier = Modifier)
                ContentSection(navigator = navigator, modifier = Modifier.weight(1f))
            }
        }
    }
}

/** Top bar with the logo and a button leading to the dashboard or to account activation. */
@Composable
private fun HeaderSection(
    navigator: DestinationsNavigator,
    isActive: Boolean = false,
    modifier: Modifier = Modifier,
    viewModel: HomeScreenViewModel = hiltViewModel()
) {
    Row(
        modifier = modifier
            .background(color = CityExperiencesTvApp.secondary)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // Called on every recomposition of the header. A null logo leaves only the spacer and the
        // button in the row.
        val logo = viewModel.logoFile()
        if (logo != null) {
            // Padding applied after the size narrows the drawn area. With a 400dp width and 100dp
            // on each side, the image fits into 200dp by 60dp.
            AsyncImage(
                model = logo,
                contentDescription = "",
                modifier = Modifier
                    .height(60.dp)
                    .width(400.dp)
                    .padding(horizontal = 100.dp)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Fit
            )
        }
        // The weighted spacer takes all spare width, pushing the button to the right end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        HomeButtonWidget(
            modifier = Modifier.wrapContentSize(),
            onClick = {
                if (isActive) {
                    navigator.navigate(MainMenuScreenDestination())
                } else {
                    navigator.navigate(AccountActivationScreenDestination())
                }
            }
        ) {
            // The label follows the same isActive test as onClick, so the text always names the
            // screen the click opens.
            val text = if (!isActive) {
                stringResource(R.string.activate)
            } else {
                stringResource(R.string.dashboard)
            }
            ContentTextCustom(
                textAlign = TextAlign.Center,
                text = text.uppercase(),
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.dp_20),
                    vertical = dimensionResource(R.dimen.dp_20)
                ),
                textSize = dimensionResource(R.dimen.sp_20),
                color = white
            )
        }
    }
}

/** Heading, book button and the tours bottom sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ContentSection(
    navigator: DestinationsNavigator,
    modifier: Modifier,
    viewModel: ToursViewModel = hiltViewModel(),
    vm: ToursViewModel = hiltViewModel()
) {
    // The safe cast yields null when the context is not an Activity, and pressing back on a
    // collapsed sheet then does nothing.
    val activity = LocalContext.current as? Activity
    val scope = rememberCoroutineScope()
    // With a peek height of 0 below, a collapsed sheet is fully hidden until expand() is called.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    var textValue by remember { mutableStateOf("") }
    var isLoading by remember { mutableStateOf(false) }
    // Both default hiltViewModel() calls ask the same owner for the same class, so vm and
    // viewModel are one instance. Searches started through viewModel show up in this state.
    val tourState = remember(vm) { vm.tours }.collectAsState()
    // A failed search also ends the loading label.
    LaunchedEffect(tourState.value.error) {
        // Runs whenever the error value changes, including back to null, but only clears the flag
        // when an error is present.
        if (tourState.value.error != null) isLoading = false
    }

    /** Back closes the app when the sheet is collapsed, otherwise collapses the sheet */
    BackHandler(true) {
        // The handler is always enabled, so it replaces the default back behaviour for as long as
        // this section is composed.
        if (scaffoldState.bottomSheetState.isCollapsed) {
            activity?.finish()
        } else {
            scope.launch {
                // The tours are reset before collapse() suspends for the animation, both inside
                // the same coroutine.
                viewModel.resetTours()
                scaffoldState.bottomSheetState.collapse()
            }
        }
    }

    // Keyed on the scaffold state, this cleanup runs when ContentSection leaves composition. It
    // resets the tours and asks the sheet to collapse.
    DisposableEffect(scaffoldState) {
        onDispose {
            viewModel.resetTours()
            scope.launch { scaffoldState.bottomSheetState.collapse() }
        }
    }

    // A transparent sheet with no elevation and no peek height shows only the tour tiles over the
    // video background.
    BottomSheetScaffold(
        sheetContent = {
            if (tourState.value.result != null) {
                // A result ends the loading label and opens the sheet. expand() finds the expanded
                // position only once the tiles are laid out, so the sheet is expanded when their
                // size is known, and again whenever it changes while the result stays set.
                isLoading = false
                Box(modifier = Modifier.onSizeChanged {
                    scope.launch { scaffoldState.bottomSheetState.expand() }
                }) {
                    // The elvis fallback only satisfies the type, because the enclosing check
                    // already saw a non-null result.
                    ToursBottomSheet(navigator, tourState.value.result ?: emptyList())
                }
            }
        },
        scaffoldState = scaffoldState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        sheetPeekHeight = 0.dp,
        backgroundColor = Color.Transparent
    ) {
        Column(
            modifier = modifier
                .padding(start = dimensionResource(com.intuit.sdp.R.dimen._12sdp))
                .wrapContentHeight(Alignment.CenterVertically)
                .background(color = Color.Transparent)
        ) {
            // The label is recomputed on every composition from isLoading: "loading" after a
            // click, "book now" once a result or an error arrives.
            textValue = (if (isLoading) {
                stringResource(R.string.loading)
            } else {
                stringResource(R.string.book_now)
            }).uppercase()
            // The 0.7 and 1.3 weights split the free height. With 1000dp spare, 350dp sits above
            // the heading and 650dp below the button, so the block sits about 35% down.
            Spacer(modifier = Modifier.weight(0.7f))
            // The heading comes straight from the view model and is upper-cased on each
            // composition.
            HeaderTextWidgetCustom(
                text = viewModel.heading.uppercase(),
                maxLines = 3,
                modifier = Modifier.padding(dimensionResource(com.intuit.sdp.R.dimen._6sdp)),
                textSize = dimensionResource(com.intuit.sdp.R.dimen._20sdp),
                color = white
            )
            // isLoading is set after the search starts and cleared when a result shows in the
            // sheet or the search fails.
            HomeButtonWidget(
                modifier = Modifier.wrapContentSize(),
                onClick = {
                    viewModel.searchTours()
                    isLoading = true
                }
            ) {
                // textValue is assigned earlier in this same Column pass, so the label here always
                // matches the current isLoading.
                ContentTextCustom(
                    textAlign = TextAlign.Center,
                    text = textValue,
                    textSize = dimensionResource(com.intuit.sdp.R.dimen._12sdp),
                    color = white,
                    modifier = Modifier.padding(
                        vertical = dimensionResource(com.intuit.sdp.R.dimen._3sdp),
                        horizontal = dimensionResource(com.intuit.sdp.R.dimen._15sdp)
                    )
                )
            }
            Spacer(modifier = Modifier.weight(1.3f))
        }
    }
}

/** Rectangular clickable surface that scales up and shows a white border when focused. */
@OptIn(ExperimentalTvMaterial3Api::class)
@Composable
fun HomeButtonWidget(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // On focus the button grows to 1.1 times its size (a 100dp wide button draws as 110dp). Its
    // colour switches from primary to secondary, and a white 1sdp rectangular border appears.
    // Pressing restores the primary colour, and the shape stays rectangular in every state.
    Surface(
        onClick = onClick,
        modifier = modifier,
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.1f),
        color = ClickableSurfaceDefaults.color(
            color = CityExperiencesTvApp.primary,
            focusedColor = CityExperiencesTvApp.secondary,
            pressedColor = CityExperiencesTvApp.primary
        ),
        shape = ClickableSurfaceDefaults.shape(
            shape = RectangleShape,
            focusedShape = RectangleShape
        ),
        border = ClickableSurfaceDefaults.border(
            focusedBorder = Border(
                BorderStroke(dimensionResource(com.intuit.sdp.R.dimen._1sdp), white),
                shape = RectangleShape
            )
        ),
        content = content
    )
}
