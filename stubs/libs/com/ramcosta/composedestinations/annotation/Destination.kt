/*
 * Stand-in for compose-destinations' @Destination and @RootNavGraph annotations. They only mark the screens: the
 * destinations and NavGraphs.root are written by hand, so no processor reads them.
 */
package com.ramcosta.composedestinations.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class Destination(val start: Boolean = false)

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class RootNavGraph(val start: Boolean = false)
