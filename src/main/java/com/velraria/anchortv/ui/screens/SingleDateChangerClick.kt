package com.velraria.anchortv.ui.screens

/**
 * Function object that forwards every call to onClick unchanged.
 */
internal class SingleDateChangerClick(private val onClick:() -> Unit):()->Unit
{
    override fun invoke()
    {
        onClick()
    }

}
