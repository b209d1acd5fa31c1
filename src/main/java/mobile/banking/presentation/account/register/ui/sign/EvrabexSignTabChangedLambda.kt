/*
 * Hands the selected tab index, unchanged and unchecked for range, to the wrapped tab-change
 * callback.
 */
package mobile.banking.presentation.account.register.ui.sign

private class EvrabexSignTabChangedLambda(private val onSelectedTabChanged: (Int) -> Unit) :
    Function1<Int, Unit> {
    override fun invoke(itemIndex: Int) = onSelectedTabChanged(itemIndex)
}
