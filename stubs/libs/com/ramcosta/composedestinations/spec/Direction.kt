/*
 * Stand-in for compose-destinations' Direction (1.1.x API): a full route to navigate to.
 */
package com.ramcosta.composedestinations.spec

interface Direction {
    val route: String
}
