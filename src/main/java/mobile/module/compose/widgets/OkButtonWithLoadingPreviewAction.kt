/*
 * Singleton no-op callback: calling this () -> Unit object does nothing.
 */
package mobile.module.compose.widgets

internal object OkButtonWithLoadingPreviewAction : () -> Unit {
    override fun invoke() {}
}
