package permission

import mobile.banking.activity.ComposeActivity

/**
 * Written from its caller (the destination IBAN upsert route): receives the answer of the
 * contacts permission request with the hosting activity, which can then open the contacts or
 * explain a denial.
 */
fun interface PermissionResultHandler {
    fun onPermissionResult(activity: ComposeActivity, granted: Boolean)
}
