/*
 * A LiveData observer shared by several screens, with kind choosing both the value's expected type
 * and the owner's cast. Kind 0 drives the bail inquiry from a Resource: success opens the preview,
 * loading shows a progress dialog, and any other status goes to the error handler. Kinds 1 to 3
 * show a non-null String as an error on their screens. Kind 4 and any kind above 5 ignore the
 * value and call handleOk or startFirstActivity(true) on a BelnotixBaseActivity. Kind 5 refreshes
 * the cheque list after a ChangeAction. Exceptions inside each try are caught and only their
 * message is read.
 */
package mobile.banking.activity

import androidx.lifecycle.Observer
import app.report3.BailResponseModel
import mob.banking.android.R
import mobile.banking.enums.ChangeAction
import mobile.banking.util.DialogHelper
import mobile.banking.util.Resource
import mobile.banking.util.ResultState

class ResultObserver(val owner: BaseActivity, val kind: Int) : Observer<Any?>
{
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val resource: Resource<*> = it as Resource<*>
                val activity = owner as BailInquiryActivity
                try {
                    when (resource.status) {

                        ResultState.SUCCESS -> {
                            BailInquiryActivity.openBailPreview(activity, resource as Resource<BailResponseModel>)
                        }
                        ResultState.LOADING -> {
                            // The progress dialog is shown on BaseActivity.lastActivity rather
                            // than on this activity; only its text comes from this activity.
                            DialogHelper.showProgressDialog(BaseActivity.lastActivity, activity.getString(R.string.waitMessage))
                        }
                        else -> {
                            // Every status other than SUCCESS and LOADING is treated as an error
                            // and goes to handleBailResponseError.
                            BailInquiryActivity.handleBailResponseError(activity, resource as Resource<BailResponseModel>)
                        }
                    }
                }
                catch (e: Exception) {
                    e.message
                }
            }
            // A null value means there is no error to show and is skipped; a non-String value
            // fails the cast inside the try and is dropped.
            1 -> if (it != null) try
            {
                (owner as CardLimitationReportActivity).showError(it as String)
            }
            catch (e: Exception)
            {
                e.message
            }
            2 -> if (it != null) try
            {
                (owner as LoanRequestConfirmActivity).showError(it as String, true, false)
            }
            catch (e: Exception)
            {
                e.message
            }
            3 -> if (it != null) try
            {
                (owner as LoanRequestInsuranceActivity).showError(it as String)
            }
            catch (e: Exception)
            {
                e.message
            }
            4 -> {
                // The value carries no data: it is cast to Void? and otherwise ignored before
                // handleOk runs.
                it as Void?
                try
                {
                    (owner as BelnotixBaseActivity).handleOk()
                }
                catch (e: Exception)
                {
                    e.message
                }
            }
            5 -> {
                val action: ChangeAction? = it as ChangeAction?
                val activity = owner as BelnotixChequeParentActivity
                try
                {
                    // The list's visibility is updated before notifyDataSetChanged redraws the
                    // rows; adapter must be non-null.
                    activity.updateEmptyState()
                    activity.adapter!!.notifyDataSetChanged()
                }
                catch (e: Exception)
                {
                    try
                    {
                        e.message
                    }
                    catch (_e: Exception)
                    {
                        _e.message
                        return
                    }
                }
                // This runs even when the refresh above threw. The form is reset only for
                // ChangeAction.Add, and a null or any other action leaves it as it is.
                try
                {
                    if (action != null)
                    {
                        if (action == ChangeAction.Add)
                        {
                            activity.resetForm()
                        }
                    }
                }
                catch (e: Exception)
                {
                    e.message
                }
            }
            else -> {
                // Only the value's type is checked; its content is ignored, and startFirstActivity
                // is always passed true.
                it as Boolean?
                try
                {
                    (owner as BelnotixBaseActivity).startFirstActivity(true)
                }
                catch (e: Exception)
                {
                    e.message
                }
            }
        }
    }

}
