/*
 * Callback taking from and to positions; it ignores both and reorders nothing.
 */
package mobile.banking.presentation.notebook.destiban.list

object DestinationPreviewDragAction : (Int, Int) -> Unit {
    override fun invoke(from: Int, to: Int) {
    }
}
