/*
 * Suspends while the source's interactions are collected into a StateFlowCollector built from the
 * callback and 7.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import app.ui.sheet.StateFlowCollector

suspend fun InteractionCollector(of: MutableInteractionSource, onInteraction: () -> Unit) {
    of.interactions.collect(StateFlowCollector(onInteraction, 7))
}
