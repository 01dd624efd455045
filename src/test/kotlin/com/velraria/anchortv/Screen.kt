package com.velraria.anchortv

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import host.Device

/** The semantics nodes of the app's windows. */
fun Device.nodes(): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun collect(node: SemanticsNode) { out += node; node.children.forEach { collect(it) } }
    fun walk(view: View) {
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    roots().forEach { walk(it) }
    return out
}

fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

/** The texts of the focused item, none when nothing has focus. */
fun Device.focused() = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }?.texts().orEmpty()

/** Waits up to [seconds] of device time until [condition] holds, else fails with the texts on screen. */
fun Device.await(seconds: Double = 30.0, condition: () -> Boolean) {
    if (!waitUntil(seconds, condition)) throw AssertionError("not reached; screen: ${texts()}")
}
