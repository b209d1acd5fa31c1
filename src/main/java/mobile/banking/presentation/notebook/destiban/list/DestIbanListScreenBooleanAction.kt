/*
 * Boolean callback that ignores its argument and has no effect.
 */
package mobile.banking.presentation.notebook.destiban.list

object DestIbanListScreenBooleanAction : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) = Unit
}
