package app.ui.widgets

/**
 * A callback that takes no value (R8's name for the widgets' no-argument lambdas).
 */
typealias ActionCallback = () -> Unit
