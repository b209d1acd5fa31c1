/*
 * Shows the bail inquiry form for the rial or currency bail type passed in the intent, then
 * watches the view model's bail result. On success the response is serialized to JSON and this
 * screen is replaced by BailInquiryPreviewActivity. On error the screen shows either the
 * connection message or a dialog through showError. bailType is read from the intent both when the
 * title is built and in setupForm, and openBailPreview forwards it to the preview.
 */
package mobile.banking.activity

import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.report3.BailResponseModel
import app.dialog2.MessageDialogBuilder
import com.google.gson.Gson as JsonDecoder
import app.dialog.DismissClickListener
import mob.banking.android.R
import mobile.banking.fragment.ActivityFragment
import mobile.banking.fragment.InquiryBailFragment
import mobile.banking.util.DialogHelper
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.viewmodel.InquiryBailViewModel

class BailInquiryActivity : BailInquiryActivityBase() {
    companion object {
        const val defaultValue = 0

        @JvmStatic
        fun handleBailResponseError(activity: BailInquiryActivity, result: Resource<BailResponseModel>) {
            // Any progress dialog is dismissed before either message is shown.
            DialogHelper.dismissDialog()
            val response = result.data
            // The text is compared case-sensitively with the connection alert string. A match is
            // shown as a long message and returns early. Every other text, including the case of a
            // null response, goes to the dialog.
            if (response?.errorStr.equals(activity.getString(R.string.alert_Internet1), false)) {
                DialogUtil.showMessage(
                    BaseActivity.lastActivity,
                    Toast.LENGTH_LONG,
                    response!!.errorStr.toString(),
                    MessageType.Fail
                )
                return
            }
            activity.showError(response?.errorStr.toString())
        }

        @JvmStatic
        fun openBailPreview(activity: BailInquiryActivity, result: Resource<BailResponseModel>) {
            val intent = Intent(BaseActivity.lastActivity, BailInquiryPreviewActivity::class.java)
            // The response travels as a JSON string under bailResponse, which the preview activity
            // parses back with Gson.
            intent.putExtra("bailResponse", JsonDecoder().toJson(result.data))
            intent.putExtra("bailType", activity.bailType)
            DialogHelper.dismissDialog()
            // This activity finishes before the preview starts, so it is not in the back stack
            // behind the preview.
            activity.finish()
            activity.startActivity(intent)
        }
    }

    private val viewModel: InquiryBailViewModel by viewModels()
    /**
     * Also set as a side effect of getActivityTitle.
     */
    private var bailType: String? = null
    override fun getActivityTitle(): String {
        bailType = intent.getStringExtra("bailType")
        // A missing or empty type, or any value other than currencyType, gives the rial title.
        if (bailType != null && bailType!!.isNotEmpty()) {
            if (bailType == "currencyType") {
                return getString(R.string.bail_currency_inquiry)
            } else {
                return getString(R.string.bail_rial_inquiry)
            }
        } else {
            return getString(R.string.bail_rial_inquiry)
        }
    }

    override fun hasOkCommand(): Boolean {
        return false
    }

    override fun initForm() {
        setContentView(R.layout.activity_bail_inquiry)
    }


    override fun setupForm() {
        super.setupForm()
        // The non-null assertion throws if the intent has no bailType extra.
        bailType =
            intent.getStringExtra("bailType")!!

        // An empty type returns before any fragment is added and before the result observer is
        // attached.
        if (bailType!!.isEmpty()) return

        // currencyType loads ActivityFragment and rialType loads InquiryBailFragment. Any other
        // non-empty value adds no fragment but still observes results.
        if (bailType == "currencyType") {
            val newFragment: Fragment = ActivityFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container_fragment, newFragment).commit()
        } else if (bailType == "rialType") {
            val newFragment: Fragment = InquiryBailFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container_fragment, newFragment).commit()
        }

        // The cast only changes the static type so the observer receives
        // Resource<BailResponseModel>; statuses other than SUCCESS and ERROR are ignored.
        @Suppress("UNCHECKED_CAST")
        (viewModel.bailLiveData as androidx.lifecycle.LiveData<Resource<BailResponseModel>>).observe(this, Observer { result ->
            if (result.status === ResultState.SUCCESS) {
                openBailPreview(this, result)
            } else if (result.status === ResultState.ERROR) {
                handleBailResponseError(this, result)
            }
        })
    }


    override fun showError(message: String?) {
        // Shows the message in a MessageDialogBuilder dialog with one neutral OK button.
        MessageDialogBuilder(this).title(getString(R.string.error))
            .message(message).hasTitle(false)
            .setNeutralButtonText(getString(R.string.cmd_Ok), DismissClickListener(3))
            .show()
    }
}
