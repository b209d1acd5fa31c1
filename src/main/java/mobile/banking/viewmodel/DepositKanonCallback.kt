/*
 * Implements the IResultCallback for a deposit reply that arrives as DepositKanonModel, imported
 * here under the alias DepositKanoonResponseMessage, with failures delivered as strings. The class
 * holds no state and posts to no view model, and both handlers catch every exception inside
 * themselves, so nothing reaches the caller.
 */
package mobile.banking.viewmodel

import android.os.Parcel
import mobile.banking.rest.entity.DepositKanonModel as DepositKanoonResponseMessage
import mobile.banking.rest.service.IResultCallback
import mobile.banking.util.AppHelper

class DepositKanonCallback :
    IResultCallback<DepositKanoonResponseMessage, String> {
    override fun onSuccess(response: DepositKanoonResponseMessage) {
        try {
            response.name
            throw NullPointerException()
        } catch (ex: Exception) {
            ex.message
        }
    }

    override fun onFailed(response: String) {
        try {
            if (AppHelper.isNotNullOrEmpty(response)) {
                throw NullPointerException()
            }
            throw NullPointerException()
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * These are the Parcelable members: with no fields, there are no special contents and nothing
     * to write.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

}
