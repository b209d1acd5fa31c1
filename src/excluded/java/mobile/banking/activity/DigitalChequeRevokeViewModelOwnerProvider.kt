package mobile.banking.activity

import callback.ActionCallback
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default view model factory when invoked.
 */
class DigitalChequeRevokeViewModelOwnerProvider(
    val activity: DigitalChequeRevokeActivity
) : Lambda<Any?>(0), ActionCallback {
    override fun invoke(): Any? = activity.defaultViewModelProviderFactory
}
