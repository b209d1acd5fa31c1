/*
 * A zero-argument supplier for CardTransferReportListDBActivity: kind 0 returns the activity's
 * ViewModelStore, and any other kind returns its default ViewModel creation extras.
 */
package mobile.banking.activity

import kotlin.jvm.internal.Lambda

class CardTransferReportListViewModelLambda(val activity: CardTransferReportListDBActivity, val kind: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return activity.viewModelStore
            }
            else -> {
                return activity.defaultViewModelCreationExtras
            }
        }
    }
}
