/*
 * Stateless object implementing () -> Unit whose invoke returns without effect.
 */
package mobile.module.compose.widgets

internal object OutlinedOkButtonPreviewAction : () -> Unit {
    override fun invoke() {}
}
