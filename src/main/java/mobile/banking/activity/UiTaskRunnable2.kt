/*
 * A Runnable that holds a target and a payload and runs one UI step chosen by kind, casting both
 * to the types that kind expects. The steps fill a password field, open a merging-loan contract,
 * show update alerts on three screens, report an SMS share, restyle and scroll a deposit line
 * chart, and wire the force-update buttons. Kind 6 reverses the pair: there the target is the
 * response and the payload is the activity. Kinds 0 to 3 and the last kind catch and drop their
 * exceptions, while kinds 4, 5 and 6 let them through.
 */
package mobile.banking.activity

import android.content.Intent
import android.os.Handler
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.LineDataSet
import mob.banking.android.R
import mobile.banking.util.AppUtils
import mobile.core.model.update.CheckForUpdateResponseEntity
import app.banking.model.MergingLoanEntity

class UiTaskRunnable2(val kind: Int, val target: Any, val payload: Any) : Runnable
{
    override fun run() {
        when (kind) {
            0 -> run {
                val activity = target as BaseConfirmActivity
                val password = payload as String
                // Sets the text, then puts the cursor at its end: a 4-character password places
                // the selection at index 4. A null vPasswordEditText skips both steps.
                try { activity.vPasswordEditText?.setText(password)
                    activity.vPasswordEditText?.setSelection(password.length)
                } catch (e: Exception) { e.message }
            }
            1 -> run {
                val receiver = target as `MergingLoanListActivity$2`
                val record = payload as MergingLoanEntity?
                val activity = receiver.activity
                try {
                    // A null record opens nothing. Otherwise the contract screen gets the loan
                    // under MERGING_LOAN and the activity's bankId under selected_loan_bank.
                    if (record != null) {
                        val intent = Intent(activity, MergingLoanContractActivity::class.java)
                        intent.putExtra("MERGING_LOAN", record)
                        intent.putExtra("selected_loan_bank", activity.bankId)
                        activity.startActivity(intent)
                    }
                } catch (e: Exception) { e.message }
            }
            2 -> {
                val activity = target as CardActivationCodeRequestActivity
                val response = payload as CheckForUpdateResponseEntity
                // Kinds 2, 3 and the last kind differ only in the screen and in the
                // MultiActionCallback kind they pass: 1, 2 and 8.
                try { activity.showUpdateAlertDialog(MultiActionCallback(activity, response, 1), response) }
                catch (e: Exception) { e.message }
            }
            3 -> {
                val activity = target as CardPasswordActivity
                val response = payload as CheckForUpdateResponseEntity
                try { activity.showUpdateAlertDialog(MultiActionCallback(activity, response, 2), response) }
                catch (e: Exception) { e.message }
            }
            4 -> {
                val activity = target as CardTransferReportDBActivity
                val phoneNumbers = payload as String
                val message = BaseActivity.lastActivity.getString(R.string.deposit_share_sms_msg)
                // The format string is read from BaseActivity.lastActivity and filled with
                // phoneNumbers after AppUtils.digitsOnly; the message title is empty.
                activity.showMessage("", String.format(message, AppUtils.digitsOnly(phoneNumbers)))
            }
            5 -> {
                val activity = target as TelreVanGraphGen2Activity
                val dataSet = payload as LineDataSet
                // Caps the visible x-range at 4000 and colours both the line and its circles with
                // graph_line. The view is then moved to x 0 and then to xValCount, so it ends at
                // the last position.
                activity.lineChart.setVisibleXRangeMaximum(4000f)
                dataSet.setColor(ContextCompat.getColor(activity, R.color.graph_line))
                dataSet.setCircleColor(ContextCompat.getColor(activity, R.color.graph_line))
                activity.lineChart.d()
                activity.lineChart.moveViewToX(0f)
                activity.lineChart.moveViewToX(activity.lineChart.xValCount.toFloat())
                activity.lineChart.v()
                // A kind-0 DepositGraphRefreshRunnable is posted 100 ms later on a Handler bound
                // to the looper of the thread running this step.
                Handler().postDelayed(DepositGraphRefreshRunnable(activity, 0), 100L)
            }
            6 -> {
                val response = target as CheckForUpdateResponseEntity
                val activity = payload as ForceUpdateActivity
                // The submit button gets a listener only when forceUpdate is true, while the
                // subtitle text always gets one, with ForceUpdateClickListener kinds 0 and 1.
                if (response.updateInfo.forceUpdate) activity.binding.submitButton.setOnClickListener(ForceUpdateClickListener(activity, response, 0))
                activity.binding.subtitleText.setOnClickListener(ForceUpdateClickListener(activity, response, 1))
            }
            else -> {
                val activity = target as StartActivity
                val response = payload as CheckForUpdateResponseEntity
                try { activity.showUpdateAlertDialog(MultiActionCallback(activity, response, 8), response) }
                catch (e: Exception) { e.message }
            }
        }
    }

}
