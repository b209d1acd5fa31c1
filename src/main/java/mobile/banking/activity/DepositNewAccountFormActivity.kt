package mobile.banking.activity

import mob.banking.android.R

/**
 * The new deposit form BrokerServiceActivity opens from the deposit form steps. Nothing in the
 * tree tells its views or its steps, so it is the plainest screen: the open-deposit title over an
 * empty form.
 */
class DepositNewAccountFormActivity : GeneralActivity() {

    override fun getActivityTitle(): String = getString(R.string.open_deposit)

    override fun hasOkCommand(): Boolean = false
}
