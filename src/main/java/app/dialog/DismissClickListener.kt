/*
 * Handles dialog button clicks by mode. Most modes dismiss the dialog, while some finish the last
 * activity, cancel the dialog instead, or only store a preference. The modes are split between two
 * when blocks with no overlap, so each click runs at most one branch. Modes without a branch, such
 * as 20, do nothing.
 */
package app.dialog

import android.content.DialogInterface
import app.elberio.ActionDispatcher
import mobile.banking.activity.BailInquiryActivity
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.BillActivity
import mobile.banking.activity.CardLimitationReportActivity
import mobile.banking.activity.CardTransferReportDBActivity
import mobile.banking.activity.ChequeSettingListActivity
import mobile.banking.activity.EntitySourceZaltanoCardSelectActivity
import mobile.banking.activity.FromDigitalTransferConfirmActivity
import mobile.banking.activity.InquiryBelnotixIDAndSeriesSerialActivity
import mobile.banking.activity.MergingBanksActivity
import mobile.banking.activity.ShahkarActivateWithPhoneNumberActivity
import mobile.banking.fragment.ChequeAgentListFragment
import mobile.banking.util.AppHelper

class DismissClickListener(@JvmField val mode: Int) : DialogInterface.OnClickListener {

    // Behaves like mode 0; the argument is not used.
    constructor(dispatcher: ActionDispatcher) : this(0)

    override fun onClick(dialog: DialogInterface?, which: Int) {

        when (mode) {

            11 -> InquiryBelnotixIDAndSeriesSerialActivity.defaultInt.let { dialog?.dismiss() }
            // The safe call lets these modes ignore a null dialog, whereas branches using !! throw
            // on null.
            14, 15, 21, 22, -> dialog?.dismiss()

            1, 19 -> dialog?.dismiss()
            // Finishes the activity recorded as last and leaves the dialog itself untouched.
            2 -> BaseActivity.lastActivity.finish()

            13 -> ShahkarActivateWithPhoneNumberActivity.defaultFlag

            9 -> EntitySourceZaltanoCardSelectActivity.DEFAULT_VALUE.let { dialog!!.dismiss() }

            17 -> dialog?.dismiss()

            // Only sets the first-time digital certificate flag to true; this branch does not
            // dismiss.
            25 -> AppHelper.putPrefBoolean(
                "showDigitalCertificateForFirstTime",
                true
            )

            5 -> {
                CardLimitationReportActivity.itemList
                // Any exception from dismissing, including a null dialog, is caught and dropped,
                // so this branch never propagates it.
                try {
                    dialog!!.dismiss()
                } catch (e: Exception) {
                    e.message
                }
            }
            12 -> MergingBanksActivity.DEFAULT_VALUE.let { dialog!!.dismiss() }
            24, 16, 8, 0, 26 -> {
                dialog!!.dismiss()
            }
            23 -> dialog!!.dismiss()
            27 -> dialog!!.dismiss()

            7 -> ChequeSettingListActivity.NONE_ID.let { dialog!!.dismiss() }
            4 -> BillActivity.defaultValue.let { dialog!!.dismiss() }

            else -> {}
        }


        when (mode) {

            18 -> {
                ChequeAgentListFragment.agentNames
                dialog!!.dismiss()
            }

            3 -> BailInquiryActivity.defaultValue.let { dialog!!.dismiss() }

            // Uses cancel, which on Android dismisses the dialog and also notifies its cancel
            // listener.
            10 -> FromDigitalTransferConfirmActivity.defaultInt.let {
                dialog!!.cancel()
            }

            6 -> CardTransferReportDBActivity.defaultCode.let {
                dialog?.dismiss()
            }

            20 -> {
            }

            else -> {}
        }

    }


}
