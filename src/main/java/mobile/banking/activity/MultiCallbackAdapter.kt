/*
 * Routes listener and result callbacks to the screen held in target, using kind to choose which
 * screen and action a call belongs to. One class implements six listener interfaces, and each
 * override casts target to the class it expects, so a kind paired with the wrong target throws at
 * the first cast. execute and onResult(Any?) ignore kind, while onResult(RequestData),
 * onItemClick, onActivityResult and onApplyWindowInsets switch on it and send every unmatched kind
 * to their else branch. Most branches wrap their work in try/catch blocks that discard the
 * exception, so a failing step stops the rest of that block and the callback still returns
 * normally.
 */
package mobile.banking.activity

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.callback.ItemClickListener as DataChangeListener
import app.banking.model.LoanItem as LimitationReportItem
import app.banking.model.CardLimitItem as LimitationResult
import app.binding.adapter.ListItemClickListener
import mob.banking.android.R
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab
import mobile.banking.rest.entity.CeilingTransferRequestModel
import mobile.banking.rest.entity.CeilingTransferRuleResponseModel
import mobile.banking.rest.entity.RequestLoanContractRequestModel
import mobile.banking.rest.entity.RequestLoanResponseMessage
import mobile.banking.rest.service.LoanContractRequest
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageType
import mobile.banking.util.Resource
import mobile.banking.util.VoidCallback
import mobile.banking.viewmodel.LansaNexReceiversViewModel
import mobile.banking.viewmodel.GetContractCallback
import mobile.banking.viewmodel.LoanContractDownloader
import app.bank.model.RequestData
import app.banking.model.ResultListener

/** The source the secondary constructor forwards as `target` (any owner; no caller names its type). */
private typealias ResultSource = Any

/**
 * One instance may be registered for several interfaces, but kind fixes a single routing for all
 * of them; kind 7, for example, is matched only in onItemClick and falls to the else branch
 * everywhere else.
 */
class MultiCallbackAdapter(val target: Any, val kind: Int) :
    ResultListener,
    ListItemClickListener,
    ActivityResultCallback<Any?>,

    OnApplyWindowInsetsListener,

    VoidCallback,

    DataChangeListener {
    /**
     * The transaction argument is neither stored nor used; only b and i reach the primary
     * constructor as target and kind.
     */
    constructor(

        transaction: TransactionBaseActivity,
        b: ResultSource,
        i: Int
    ) : this(b, i)

    /**
     * Does the same thing for every kind: target must be a MergingCreateUserActivity, whose
     * startFirstActivity is called with false.
     */
    override fun execute() {
        val d = (target as MergingCreateUserActivity)
        val x = MergingCreateUserActivity.DEFAULT_VALUE
        d.startFirstActivity(false)
    }

    /**
     * Kinds 10, 11 and 12 name their activities; every other kind falls through to
     * BelnotixChequeRegisterBaseActivity (kind 13, its bank list).
     */
    override fun onResult(b: RequestData) {
        when (kind) {
            10 -> {
                (target as BelnotixLansaNexActivity).onBankSelected(b)
            }

            11 -> {
                val d = (target as BelnotixLansaNexBaseTypeActivity)
                val i = BelnotixLansaNexBaseTypeActivity.DEFAULT_INQUIRY_TYPE
                d.onBankSelected(b)
            }

            12 -> {
                val d = (target as BelnotixLansaNexReceiversActivity)
                val x = BelnotixLansaNexReceiversActivity.defaultType
                try {
                    // The title joins the identification hint for the text now on secondButton
                    // with a receivers hint read through BaseActivity.lastActivity; a null
                    // lastActivity throws here and skips the rest of this branch, including the
                    // length filter.
                    d.binding.titleText.text =
                        AppHelper.getBelnotixIdentificationHint(d.binding.secondButton.text.toString()) + " " + BaseActivity.lastActivity!!.getString(R.string.inquery_receivers_hint)
                    d.binding.receiverField.hint = ""
                    try {
                        // Replaces any filters already on receiverField with one length limit from
                        // the view model; if this fails, the new title and cleared hint stay
                        // applied.
                        d.binding.receiverField.filters = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(
                                (d.viewModel as LansaNexReceiversViewModel).getIdentificationLength()
                            )
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            else -> {
                (target as BelnotixChequeRegisterBaseActivity).onChequeTypeSelected(b)
            }
        }
    }

    override fun onResult(o: Any?) {
        // Ignores kind, so any instance that gets this callback must hold a
        // CardLimitationAddActivity.
        val d = (target as CardLimitationAddActivity)
        val i = CardLimitationAddActivity.NO_SELECTION
        try {
            // A non-LimitationResult or null `o` throws here and is swallowed, so nothing is
            // redrawn.
            // The toggle fails on a disabled item: CheckableItemHolder keeps its checked state, so
            // the redraw puts the clicked box back.
            if ((o as LimitationResult).isDisabled)
                d.adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onItemClick(i: Int, view: View) {
        when (kind) {
            4 -> {
                val d = (target as CardLimitationReportActivity)
                val y = CardLimitationReportActivity.itemList
                try {
                    // Only a click on the cancel area acts; the row is read from the static
                    // itemList rather than from the activity, and a null list or bad index is
                    // caught.
                    if (view.id == R.id.cancel_relative_layout)
                        d.confirmCancel(CardLimitationReportActivity.itemList!![i] as LimitationReportItem)
                } catch (e: Exception) {
                    e.message
                }
            }

            7 -> {
                val d = (target as LoanRequestListActivity)
                val list = d.items
                // Four click targets on a loan request row: cancel asks for confirmation, confirm
                // fetches the contract, download starts a contract download, and any other view
                // opens the detail screen.
                if (view.id == R.id.loan_request_cancel_layout) {
                    // Cancel, download and detail clicks record the row in the static
                    // selectedIndex; the confirm click leaves it unchanged.
                    LoanRequestListActivity.selectedIndex = i
                    // The lookup and cast sit outside the try, so a bad index or item type throws
                    // out of onItemClick.
                    val item = list[i] as RequestLoanResponseMessage
                    try {
                        val dialog = d.createAlertDialogBuilder()
                        dialog.params.title = ""
                        dialog.setMessage(R.string.loan_request_cancel_msg)
                        dialog.params.cancelable = true
                        // Confirming runs DialogActionListener2 with type 6, the activity and this
                        // row; the negative button is given no listener.
                        dialog.setPositiveButton(
                            R.string.cmd_Ok,
                            DialogActionListener2(
                                type = 6,
                                first = d,
                                second = item
                            )
                        )
                        dialog.setNegativeButton(R.string.cmd_Cancel, null)
                        dialog.show()
                    } catch (e: Exception) {
                        e.message
                    }
                } else if (view.id == R.id.loan_request_confirm_layout) {
                    val x = d.viewModel
                    val responseMessage =
                        list[i] as RequestLoanResponseMessage
                    try {
                        // The contract request carries the row's version as a string plus its
                        // serial number, and GetContractCallback gets both the row and the view
                        // model to handle the reply.
                        val requestModel = RequestLoanContractRequestModel()
                        requestModel.requestVersion = responseMessage.requestVersion.toString()
                        requestModel.serialNumber = responseMessage.serialNumber
                        val callback1 = GetContractCallback(
                            loanResponse = responseMessage,
                            viewModel = x
                        )
                        val request = LoanContractRequest("")
                        request.send(
                            requestModel.messagePayloadAsJSON,
                            callback1,
                            BaseActivity.lastActivity,
                            false
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                } else if (view.id == R.id.loan_request_download_contract_layout) {
                    LoanRequestListActivity.selectedIndex = i
                    val x = d.viewModel
                    val serial = (list[i] as RequestLoanResponseMessage).serialNumber
                    try {
                        // Loading is posted before the download is launched in viewModelScope,
                        // which ties the download to the view model's lifetime.
                        x.downloadContractLiveData.postValue(Resource.newLoading())
                        x.viewModelScope.launch(
                            block = { LoanContractDownloader(this, x, serial) }
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                } else {
                    LoanRequestListActivity.selectedIndex = i
                    val responseMessage =
                        list[i] as RequestLoanResponseMessage
                    try {
                        // The whole row is passed to LoanRequestDetailActivity under the
                        // loan_request_data extra.
                        val intent = Intent(d, LoanRequestDetailActivity::class.java)
                        intent.putExtra("loan_request_data", responseMessage)
                        d.startActivity(intent)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }

            16 -> {
                val d = (target as TransferCeilingActivity)
                val s = d.ceilings
                // The static index is stored for every click, including clicks on views that start
                // nothing.
                TransferCeilingActivity.selectedIndex = i
                if (view.id == R.id.reduceLayout) {
                    // Reduce and increase open different request screens but share the
                    // key_ceiling_model extra and request code 1035.
                    val ceilingModel = s[i] as CeilingTransferRuleResponseModel?
                    try {
                        val intent = Intent(d, TransferCeilingRequestActivity::class.java)
                        intent.putExtra("key_ceiling_model", ceilingModel)
                        d.startActivityForResult(
                            intent,
                            1035
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                } else if (view.id == R.id.increaseLayout) {

                    val ceilingModel = s[i] as CeilingTransferRuleResponseModel?
                    try {
                        val intent =
                            Intent(d, TransferCeilingRequestIncreaseActivity::class.java)
                        intent.putExtra("key_ceiling_model", ceilingModel)
                        d.startActivityForResult(
                            intent,
                            1035
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }

            else -> {
                // Fallback for every other kind: the delete icon asks to confirm cancelling the
                // request and any other view opens its detail screen; selectedIndex here is a
                // field on the activity instance.
                val d = (target as TransferCeilingOfflineRequestsActivity)
                val t = d.requests
                try {
                    d.selectedIndex = i
                    if (view.id == R.id.deleteImage)
                        d.confirmCancel(t[i] as CeilingTransferRequestModel)
                    else {
                        val requestModel = t[i] as CeilingTransferRequestModel
                        try {
                            val intent =
                                Intent(d, TransferCeilingOfflineDetailRequestActivity::class.java)
                            intent.putExtra("key_ceiling_request_detail", requestModel)
                            d.startActivity(intent)
                        } catch (ex: Exception) {
                            ex.message
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    override fun onActivityResult(o: Any?) {
        when (kind) {
            0 -> {
                val b = (target as ActivationCodeConfirmBaseActivity)
                val d = (o as String?)
                // Only a meaningful, non-null code is entered, and clicking OK straight away
                // submits it without user input.
                if (AppUtils.isMeaningful(d) && d != null) {
                    try {
                        b.codeInput.setText(d)
                        b.okButton.callOnClick()
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }

            1 -> {
                val callback = (target as MultiTargetCallback)
                val b = (o as Boolean?)
                val i = mobile.banking.activity.ActivationCodeRequestInMBSActivity.defaultValue
                try {
                    // A null result makes !! throw inside the try, so neither call runs; true
                    // calls onActionRequested and false calls requestPermissionFlag.
                    if (b!!) {
                        callback.onActionRequested()
                    } else {
                        callback.requestPermissionFlag()
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            2 -> {
                val callback = (target as MultiTargetCallback)
                val b = (o as Boolean?)
                val bs = mobile.banking.activity.CardActivationCodeRequestActivity.iv
                try {
                    // Same Boolean handling as kind 1, including a null result being caught.
                    if (b!!) {
                        callback.onActionRequested()
                    } else {
                        callback.requestPermissionFlag()
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            5 -> {
                val activity = (target as CardOperationListActivity)
                val result = o as ActivityResult
                val t = mobile.banking.activity.CardOperationListActivity.requestCode
                // Only RESULT_OK acts: this screen finishes and, when the last activity is a
                // ComposeActivity, that activity switches to the source card list tab.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()

                    val lastActivity = BaseActivity.lastActivity

                    if (lastActivity is ComposeActivity) {

                        lastActivity.charge.navigateToTopLevelDestination(
                            TopLevelTab.BANK_USER_SOURCE_CARD_LIST
                        )

                    }
                }
            }

            14 -> {
                val callback = (target as MultiTargetCallback)
                // Unlike kinds 1 and 2, this cast is non-null and outside any try, so a null
                // result throws out of the callback.
                val b = (o as Boolean)
                val i = mobile.banking.activity.ShahkarActivateWithPhoneNumberActivity.defaultFlag
                if (b) {
                    callback.onActionRequested()
                } else {
                    callback.requestPermissionFlag()
                }
            }

            else -> {
                val d = (target as StartActivity)
                val b = (o as Boolean?)
                val x = StartActivity.defaultFlag
                try {
                    // The internet check runs whatever the result; only afterwards does a false
                    // result add a long info message.
                    d.checkInternetAndProceed()
                } catch (e: Exception) {
                    e.message
                }
                // This !! sits outside the try, so a null result throws here after the internet
                // check has already run.
                if (!b!!)
                    DialogUtil.showMessage(
                        d,
                        Toast.LENGTH_LONG,
                        d.getString(R.string.message_on_notification_denied),
                        MessageType.Info
                    )
            }
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Starts as the incoming insets, so a failure in either branch returns them unconsumed.
        var insets1 = insets
        when (kind) {
            6 -> {
                val activity = (target as BaseActivity)
                var x = 0
                try {
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

                    // Bottom padding is the larger of the navigation bar and keyboard heights: a
                    // 48 px bar with a 600 px keyboard gives 600, and with no keyboard gives 48.
                    x = systemBars.bottom.coerceAtLeast(ime.bottom)

                    val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    val statusBarHeight = statusBars.top

                    // Size the action bar spacer to the status bar height
                    val topView = activity.findViewById<View>(R.id.action_bar_space)
                    // When the layout has no action_bar_space view, only the padding step below
                    // applies.
                    if (topView != null) {
                        val statusBarHeight1 = statusBarHeight
                        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                                statusBarHeight1
                        )
                        topView.setLayoutParams(layoutParams)

                    }

                    // Only the bottom padding changes; left, top and right keep their current
                    // values.
                    v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, x)


                    val windowInsetsController: WindowInsetsControllerCompat =
                        WindowCompat.getInsetsController(
                            activity.window,
                            activity.window.decorView
                        );
                    // Only kind 6 sets light navigation bar appearance, which draws the navigation
                    // bar icons dark.
                    windowInsetsController.isAppearanceLightNavigationBars = true;

                    // Returning CONSUMED keeps these insets from being passed on to v's children,
                    // so the padding set here is the only inset handling below v.
                    insets1 = WindowInsetsCompat.CONSUMED
                } catch (e: Exception) {
                    e.message
                }
            }

            else -> {
                // Every kind other than 6 lands here: the same spacer and padding steps for a
                // MapActivity, without changing the navigation bar appearance.
                val activity = (target as MapActivity)
                val z2 = MapActivity.defaultFlag
                var x = 0
                try {
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

                    x = systemBars.bottom.coerceAtLeast(ime.bottom)

                    val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                    val statusBarHeight = statusBars.top

                    // Size the action bar spacer to the status bar height
                    val topView = activity.findViewById<View>(R.id.action_bar_space)
                    if (topView != null) {
                        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                                statusBarHeight
                        )
                        topView.setLayoutParams(layoutParams)
                    }

                    v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, x)

                    insets1 = WindowInsetsCompat.CONSUMED
                } catch (e: Exception) {
                    e.message
                }
            }

        }
        return insets1
    }
}
