/*
 * Takes a from-index and a to-index, ignores both and changes nothing.
 */
package mobile.banking.presentation.notebook.otherloan.list

private object PreviewReorderNoOp5 : (Int, Int) -> Unit {
    override fun invoke(fromIndex: Int, toIndex: Int) {
        // no-op preview callback
    }
}
