/*
 * A private string callback that ignores its argument and does nothing.
 */
package mobile.module.compose.widgets

private val KeyValueCopyableCallback: (String) -> Unit = {}
