/*
 * Gives the library's DestinationSpec a local generic name, adding no members of its own.
 */
package com.velraria.anchortv.ui.screens.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

interface TypedDestination<T> : DestinationSpec<T>
