/*
 * No-op callback accepting a nullable String; null is ignored like text.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui

private object PreviewStringListener : (String?) -> Unit {
    override fun invoke(p1: String?) = Unit
}
