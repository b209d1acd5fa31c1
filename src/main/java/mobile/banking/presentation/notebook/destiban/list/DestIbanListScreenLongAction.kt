/*
 * Callback taking a destination id; it ignores the id and has no effect.
 */
package mobile.banking.presentation.notebook.destiban.list

object DestIbanListScreenLongAction : (Long) -> Unit {
    override fun invoke(destinationId: Long) = Unit
}
