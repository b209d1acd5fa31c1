package mobile.banking.fragment

import android.content.DialogInterface
import mobile.banking.util.AppHelper

/**
 * Cancelling MyDigitalCertificateFragment's first-time info dialog (back or a tap outside) counts
 * as having read it, as its "understood" button does (DismissClickListener 25): the flag that
 * keeps the dialog from opening again is stored.
 */
class DigitalCertificateCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        AppHelper.putPrefBoolean("showDigitalCertificateForFirstTime", true)
    }
}
