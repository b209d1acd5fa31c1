/*
 * Abstract activity base that titles each screen with the bank name string and switches off the OK
 * command, the expiration check and the null-session check inherited from BaseActivity.
 */
package mobile.banking.activity

import mob.banking.android.R

abstract class BankBaseActivity : BaseActivity() {
    override fun getActivityTitle(): String {
        return getString(R.string.bank_name)
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun checkExpiration(): Boolean {
        return false
    }

    override fun checkSessionNull(): Boolean {
        return false
    }
}
