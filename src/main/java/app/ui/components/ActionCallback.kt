package app.ui.components

/**
 * A callback that takes no value (R8's name for the components' no-argument lambdas).
 */
typealias ActionCallback = () -> Unit
