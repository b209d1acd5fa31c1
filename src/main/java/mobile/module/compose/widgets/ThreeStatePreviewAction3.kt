/*
 * A private empty action; calling it changes nothing and returns Unit.
 */
package mobile.module.compose.widgets

private val ThreeStatePreviewAction3: () -> Unit = {}
