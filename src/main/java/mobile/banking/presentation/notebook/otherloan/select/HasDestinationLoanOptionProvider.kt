/*
 * Each call re-queries OptionUtil.hasDestinationLoanOption(), so this provider never caches the
 * result.
 */
package mobile.banking.presentation.notebook.otherloan.select

import mobile.banking.util.OptionUtil

private object HasDestinationLoanOptionProvider : () -> Boolean {
    override fun invoke(): Boolean = OptionUtil.hasDestinationLoanOption()
}
