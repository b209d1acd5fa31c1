package androidx.camera.camera2.interop

import mob.banking.android.R
import mobile.banking.fragment.InquiryBailFragment
import mobile.banking.util.DialogHelper

/**
 * The guarantee number check's result, run on the UI thread (DefaultAppendLoadingUpdater's
 * background case): the progress dialog the check opened is closed, then a valid number is
 * inquired in the number mode and an invalid one gets the invalid-number dialog.
 */
class d_2(
    private val result: Boolean,
    private val fragment: InquiryBailFragment,
) : Runnable {
    override fun run() {
        DialogHelper.dismissDialog()
        if (result)
            fragment.viewModel.inquire(fragment.buildRequest(true))
        else
            fragment.showErrorDialog(fragment.getString(R.string.invalid_bail_number), false)
    }
}
