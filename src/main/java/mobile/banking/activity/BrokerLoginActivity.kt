package mobile.banking.activity

import mob.banking.android.R

/**
 * The broker login screen BrokerServiceActivity opens from its action button on the permission
 * list. Nothing in the tree tells its views or its job, so it is the plainest screen: the broker
 * title over an empty form.
 */
class BrokerLoginActivity : GeneralActivity() {

    override fun getActivityTitle(): String = getString(R.string.broker_service_broker_title)

    override fun hasOkCommand(): Boolean = false
}
