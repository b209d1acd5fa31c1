/*
 * Base activity that titles itself with the bank name and turns off expiration, null session and
 * OK command checks.
 */
package mobile.banking.activity

import mob.banking.android.R

open class BaseSafeEnvironmentActivity: GeneralActivity() {
	
	override fun getActivityTitle(): String {
		return getString(R.string.bank_name)
	}
	
	override fun checkExpiration(): Boolean {
		return false
	}
	
	override fun checkSessionNull(): Boolean {
		return false
	}
	
	override fun hasOkCommand(): Boolean {
		return false
	}
}
