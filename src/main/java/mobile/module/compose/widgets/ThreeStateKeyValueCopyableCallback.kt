/*
 * A private callback that takes a string; calling it has no effect.
 */
package mobile.module.compose.widgets

private val ThreeStateKeyValueCopyableCallback: (String) -> Unit = {}
