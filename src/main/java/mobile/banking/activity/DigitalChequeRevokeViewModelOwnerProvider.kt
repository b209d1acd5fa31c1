/*
 * A zero-argument callback that returns the cheque revoke activity's default ViewModel provider
 * factory every time it is invoked.
 */
package mobile.banking.activity

import kotlin.Function0 as ActionCallback
import kotlin.jvm.internal.Lambda

class DigitalChequeRevokeViewModelOwnerProvider(
    val activity: DigitalChequeRevokeActivity
) : Lambda<Any?>(0), ActionCallback<Any?> {
    override fun invoke(): Any? = activity.defaultViewModelProviderFactory
}
