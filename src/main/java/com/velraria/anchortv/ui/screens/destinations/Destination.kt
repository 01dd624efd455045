package com.velraria.anchortv.ui.screens.destinations
