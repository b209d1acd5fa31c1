/*
 * Handles clicks for many different screens through one View.OnClickListener. Each instance holds
 * an owning activity and an actionId, and onClick runs only the branch for that id. Each branch
 * casts the owner to the single activity type it serves and then works on that activity. It may
 * read its fields to start another activity, often for a result with a fixed request code, or it
 * may flip a checkbox, or it may call a loader or view-model method. The bill branch first fills
 * the shared SessionState.depositHistory queue and then starts fingerprint confirmation. The
 * cheque branch passes its input to AppHelper.checkInput along with a MultiTargetCallback.
 */
package mobile.banking.activity

import mobile.banking.util.CardNumberUtil
import alerts.MultiTypeTransaction
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import java.util.UUID
import mob.banking.android.R
import mobile.banking.entity.BillPaymentEntity
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.enums.AccountPermission
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.session.AlertInfoModel
import mobile.banking.session.BillPaymentReportInfo
import mobile.banking.session.BillRequest
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.StringUtils
import mobile.banking.util.AppUtils
import mobile.banking.view.InputRowComponent
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.banking.viewmodel.ViewVisibilityAnimator
import banking.auth.BillPaymentType
import app.prefs.keys.PreferenceKeys
import wallet.state.WalletState

class ActionClickListener2(
    @JvmField
    val owner: BaseActivity,
    private val actionId: Int
) : View.OnClickListener {
    /**
     * Only branches 5, 7, 8 and 12 read view; every other branch ignores which view was clicked.
     */
    @Override
    override fun onClick(view: View?) {
        // Ids 0 through 25 have their own branches. Any other value, negatives included, falls
        // through to the SpecialOrganizationActivity branch.
        when (actionId) {
            0 -> {
                // The queue is cleared first, so it holds only the requests gathered by this click
                // and nothing left from an earlier one.
                SessionState.depositHistory.clear()
                // A bare cast like this smart-casts owner for the rest of the branch. Because it
                // sits outside any try, a wrong owner throws straight out of onClick.
                owner as BillPaymentReportActivity
                val report: BillPaymentEntity = owner.transactionReport as BillPaymentEntity
                // With no itemised bills, one request is built from the report's source number and
                // name, with the other two arguments blank, and it is flagged old.
                if (!report.hasBills()) {
                    val billRequest: BillRequest = BillRequest(
                        report.sourceNumber,
                        report.sourceName,
                        "",
                        ""
                    )
                    billRequest.old = true
                    SessionState.depositHistory.add(billRequest)
                } else {
                    // Queue every bill whose payment did not succeed
                    for (info in report.billReportInfos) {
                        // An element of another type throws ClassCastException here and ends the
                        // click part-way through filling the queue.
                        info as BillPaymentReportInfo
                        // Requests are appended in report order, so the queue follows the order of
                        // billReportInfos.
                        if (!info.getResult().equals("1")) SessionState.depositHistory.add(
                            BillRequest(
                                info.getBillId(),
                                info.getPaymentId(),
                                info.getInfo(),
                                info.getInsuredName()
                            )
                        )
                    }
                }
                // A report that has bills, all of which succeeded, leaves the queue empty, so the
                // click ends here. The no-bills path always adds exactly one request, so it always
                // reaches this point.
                if (SessionState.depositHistory.size > 0) {
                    // Ask for fingerprint confirmation only where it is enabled for the payment type
                    if (!owner.isResendAllowed()) {
                        // The callback is stored in IFingerPrintServiceCallback.instance and is
                        // also passed to startFingerprintLoginActivity. When isOperationAllowed
                        // rejects the type, onErrorReceived(null) runs on it at once and no
                        // fingerprint screen starts.
                        val billPaymentReportCallback: `BillPaymentReportActivity$1$1` =
                            `BillPaymentReportActivity$1$1`(this)
                        IFingerPrintServiceCallback.instance = billPaymentReportCallback
                        val billPaymentType: BillPaymentType = BillPaymentType.BillPayment
                        // The fingerprint screen is launched from BaseActivity.lastActivity, not
                        // from owner.
                        if (EnumEntriesHelper.isOperationAllowed(billPaymentType)) CoroutineUtils.startFingerprintLoginActivity(
                            BaseActivity.lastActivity,
                            billPaymentType,
                            billPaymentReportCallback
                        ) else billPaymentReportCallback.onErrorReceived(null)
                    } else {
                        // This is the same flow keyed to DepositBillPayment with its own callback
                        // type. It is taken when owner.isResendAllowed() returns true.
                        val billPaymentDepositCallback: `BillPaymentReportActivity$1$2` =
                            `BillPaymentReportActivity$1$2`(this)
                        IFingerPrintServiceCallback.instance = billPaymentDepositCallback
                        val billPaymentType: BillPaymentType = BillPaymentType.DepositBillPayment
                        if (EnumEntriesHelper.isOperationAllowed(billPaymentType)) CoroutineUtils.startFingerprintLoginActivity(
                            BaseActivity.lastActivity,
                            billPaymentType,
                            billPaymentDepositCallback
                        ) else billPaymentDepositCallback.onErrorReceived(null)
                    }
                }
            }

            1 -> {
                // The cast is outside the try, so a wrong owner throws out of onClick. Only
                // failures while building or firing the transaction are caught.
                owner as ChargeDraroNorActivity
                try {
                    val multiTypeTransaction: MultiTypeTransaction = MultiTypeTransaction(0)
                    multiTypeTransaction.first = owner.depositNumber
                    multiTypeTransaction.second = owner.amount
                    // The operator type travels as text, converted with toString().
                    multiTypeTransaction.extra3 = owner.operatorType.toString()
                    multiTypeTransaction.fire()
                } catch (e: Exception) {
                    e.message
                }
            }

            // Here the cast is inside the try, so a wrong owner is caught like any other
            // exception.
            2 -> try {
                (owner as ActivationCodeRequestInMBSActivity).finish()
            } catch (e: Exception) {
                e.message
            }

            // loadData runs with no try/catch, so anything it throws leaves onClick.
            3 -> (owner as RecyclerListActivity).loadData()
            4 -> {
                owner as CardLimitationReportActivity
                try {
                    // The intent is built on BaseActivity.lastActivity but started by owner. The
                    // result arrives in the owner's onActivityResult with request code 3000.
                    val intent: Intent = Intent(
                        BaseActivity.lastActivity,
                        CardLimitationAddActivity::class.java
                    )
                    intent.putExtra(
                        "limitation_card_report_card_number",
                        owner.cardNumber
                    )
                    owner.startActivityForResult(
                        intent,
                        3000
                    )
                } catch (e: Exception) {
                    e.message
                }
            }

            5 -> {
                owner as PelmeLiaAddMBSActivity
                // Removal matches by reference (===), so only the exact tagged object goes; an
                // equal but separate model stays. The loop stops at the first match. A null view
                // or tag skips both the removal and the refresh.
                if (view != null && view.tag != null) {
                    val alertInfoModel: AlertInfoModel = view.tag as AlertInfoModel
                    for (i in owner.alertModels.indices) {
                        if (owner.alertModels[i] === alertInfoModel) {
                            owner.alertModels.removeAt(i)
                            break
                        }
                    }
                    // The refresh runs whenever the tag is present, even if no model matched.
                    owner.refreshAlertViews()
                }
            }

            6 -> {
                owner as DepositDestActivity
                // Because the new state always differs, setChecked notifies any
                // OnCheckedChangeListener attached to the checkbox.
                val saveCheckBox: CompoundButton = owner.saveCheckBox
                saveCheckBox.setChecked(!saveCheckBox.isChecked())
            }

            7 -> {
                owner as TelreVanGraphActivity
                // The clicked view is compared by identity with the three period labels. A click
                // from any other view changes nothing.
                if (view === owner.monthlyText) owner.showMonthBarChart() else if (view === owner.dailyText) owner.showDayBarChart() else if (view === owner.hourlyText) owner.showHourBarChart()
            }

            8 -> {
                owner as TelreVanGraphGen2Activity
                // This is the same dispatch as the previous branch, but it uses this activity's
                // showMonthBar, showDayBar and showHourBar.
                if (view === owner.monthlyText) owner.showMonthBar() else if (view === owner.dailyText) owner.showDayBar() else if (view === owner.hourlyText) owner.showHourBar()
            }

            9 -> {
                val telreVanListActivity: TelreVanListActivityGen2 =
                    owner as TelreVanListActivityGen2
                try {
                    // The chart and filter panels swap: whichever is visible collapses and the
                    // other expands, and the button icon switches between nb_graph and nb_search.
                    if (telreVanListActivity.chartLayout.getVisibility() == View.VISIBLE) {
                        ViewVisibilityAnimator.collapse(telreVanListActivity.chartLayout)
                        ViewVisibilityAnimator.expand(telreVanListActivity.filterLayout)
                        telreVanListActivity.searchButton.setImageResource(R.drawable.nb_graph)
                        // The preference key comes from WalletState.currentToken, so the
                        // filter-or-chart state is kept separately per token. It is true when the
                        // filter is shown and false when the chart is shown.
                        AppHelper.putPrefBoolean(
                            PreferenceKeys.telreVanStateFilter(
                                WalletState.currentToken
                            ), true
                        )
                    } else {
                        ViewVisibilityAnimator.collapse(telreVanListActivity.filterLayout)
                        ViewVisibilityAnimator.expand(telreVanListActivity.chartLayout)
                        telreVanListActivity.searchButton.setImageResource(R.drawable.nb_search)
                        // The delayed chart updates are posted only on the path that shows the
                        // chart.
                        telreVanListActivity.postDelayedUpdates()
                        AppHelper.putPrefBoolean(
                            PreferenceKeys.telreVanStateFilter(
                                WalletState.currentToken
                            ), false
                        )
                    }
                    // Whichever way the toggle went, topLayout ends up visible. Its height is
                    // reset to WRAP_CONTENT and requestLayout is called before it is shown, so it
                    // measures to its content.
                    if (telreVanListActivity.topLayout.getVisibility() != View.VISIBLE) {
                        telreVanListActivity.topLayout.getLayoutParams().height =
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        telreVanListActivity.topLayout.requestLayout()
                        telreVanListActivity.topLayout.setVisibility(View.VISIBLE)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            10 -> {
                owner as EntitySourceCardSelectActivity
                // The checks run in order. An empty number shows account_Alert8, and a number
                // shorter than 16 characters shows card_Alert1. For example, a 15-character value
                // is rejected, while 16 characters or more is accepted.
                var cardNumber =
                    owner.cardNumberLayout.getCardNumber()
                if (StringUtils.isEmpty(cardNumber)) owner.showError(
                    owner.getString(
                        R.string.account_Alert8
                    )
                ) else if (cardNumber.length < 16) owner.showError(
                    owner.getString(
                        R.string.card_Alert1
                    )
                ) else {
                    // accountNumber keeps the raw input and cardNumber gets the
                    // CardNumberUtil-formatted form. The record goes into the static selectedCard
                    // field before the activity finishes.
                    val record: EncryptedRecord2 = EncryptedRecord2()
                    record.accountNumber = owner.cardNumberLayout.getCardNumber()
                    cardNumber = CardNumberUtil.formatCardNumber(owner.cardNumberLayout.getCardNumber())
                    record.cardNumber = cardNumber
                    EntitySourceCardSelectActivity.selectedCard = record
                    owner.finish()
                }
            }

            11 -> {
                owner as InternetCardActivity
                // The SIM type extra is sent under key_simcard_type: "2" when the credit radio is
                // checked and "1" otherwise.
                val KEY_SIM_CARD_TYPE: String? = "key_simcard_type"
                val DEFAULT_SIM_TYPE: String? = "1"
                val CREDIT_SIM_TYPE: String? = "2"
                // Validation stops at the first failure. A missing operator tag is checked before
                // the mobile number. Any exception during the checks turns into the generic error
                // string, so the list screen is not opened.
                var validationError: String? = null
                try {
                    if (owner.operatorButton.tag == null) validationError =
                        owner.getString(R.string.charge_Alert4) else if (!AppHelper.isMobileNumber(
                            owner.mobileEditText.text.toString()
                        )
                    ) validationError =
                        owner.getString(R.string.charge_Alert3)
                } catch (e: Exception) {
                    validationError = owner.getString(R.string.error)
                }
                if (validationError != null) owner.showError(
                    validationError
                ) else {
                    val intent: Intent = Intent(
                        BaseActivity.lastActivity,
                        ZaltaRexListActivity::class.java
                    )
                    // The list screen gets the selected operator code and the SIM type, and it
                    // reports back with request code 1113.
                    intent.putExtra("keyOperatorType", owner.getSelectedOperatorCode())
                    intent.putExtra(
                        KEY_SIM_CARD_TYPE,
                        if (owner.creditRadio.isChecked())
                            CREDIT_SIM_TYPE
                        else
                            DEFAULT_SIM_TYPE
                    )
                    owner.startActivityForResult(
                        intent,
                        1113
                    )
                }
            }

            // A null tag is passed on as null. A null view (through !!), a tag that is not a Map,
            // or a wrong owner all throw inside the try and are caught.
            12 -> try {
                ZaltaRexListActivity.showDurationDialog(
                    owner as ZaltaRexListActivity,
                    view!!.tag as Map<Any?, Any?>?
                )
            } catch (e: Exception) {
                e.message
            }

            // The cast is inside the try, so a wrong owner is caught along with any failure from
            // depositList.
            13 -> try {
                (owner as LoanRequestAddActivity).viewModel.depositList()
            } catch (e: Exception) {
                e.message
            }

            14 -> {
                owner as LoanRequestConfirmActivity
                try {
                    // The contract screen opens only when a response exists. The response is
                    // converted with Kotlin's String(...) constructor and passed under
                    // loan_request_contract.
                    if (owner.contractModel.getContractResponse() != null) {
                        val intentContractActivity: Intent = Intent(
                            owner,
                            LoanRequestContractActivity::class.java
                        )
                        intentContractActivity.putExtra(
                            "loan_request_contract",
                            String(owner.contractModel.getContractResponse())
                        )
                        owner.startActivity(intentContractActivity)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            15 -> {
                owner as LoanRequestInsuranceActivity
                // The insurance choice is copied into loanRequest before addRequestLoan, so the
                // request sent carries the radio button's current state. This branch has no
                // try/catch.
                owner.loanRequest.setLifeInsurance(
                    owner.binding.radioButton.isChecked()
                )
                owner.viewModel.addRequestLoan(owner.loanRequest)
            }

            16 -> {
                owner as PridaVikActivity
                try {
                    val intent: Intent = Intent(
                        owner,
                        EntitySourceDepositSelectActivity::class.java
                    )
                    // PayInstallment is passed as the depositType extra. The selection comes back
                    // with request code 1020.
                    intent.putExtra("depositType", AccountPermission.PayInstallment)
                    owner.startActivityForResult(
                        intent,
                        1020
                    )
                } catch (e: Exception) {
                    e.message
                }
            }

            17 -> {
                owner as MergingBanksInfoActivity
                try {
                    val intent: Intent = Intent(
                        owner,
                        EntityMergingBanksSelectActivity::class.java
                    )
                    // No extras are sent; the choice comes back with request code 1031.
                    owner.startActivityForResult(
                        intent,
                        1031
                    )
                } catch (e: Exception) {
                    e.message
                }
            }

            18 -> {
                owner as MergingLoanContractActivity
                try {
                    val intent: Intent = Intent(
                        owner,
                        MergingLoanPayInstallmentActivity::class.java
                    )
                    // The loan and bank id are passed on, and the screen is started without
                    // expecting a result.
                    intent.putExtra("MERGING_LOAN", owner.loan)
                    intent.putExtra("merging_loan_bank_id", owner.bankId)
                    owner.startActivity(intent)
                } catch (e: Exception) {
                    e.message
                }
            }

            19 -> {
                owner as PeriodicBillPaymentActivity
                try {
                    val intentDateSelector: Intent = Intent(
                        owner,
                        DatePickerActivity::class.java
                    )
                    // The picker is seeded with the date currently shown on the button and the
                    // invoice_DateFrom title, and it returns with request code 301.
                    intentDateSelector.putExtra(
                        "date",
                        owner.dateButton.getText().toString()
                    )
                    intentDateSelector.putExtra(
                        "title",
                        owner.getString(R.string.invoice_DateFrom)
                    )
                    owner.startActivityForResult(
                        intentDateSelector,
                        301
                    )
                } catch (e: Exception) {
                    e.message
                }
            }

            20 -> {
                owner as QRCodeActivity
                try {
                    // A random UUID makes each shared file name distinct: "Share", then the
                    // 36-character UUID, then ".png".
                    val fileName: String? =
                        "Share" + UUID.randomUUID().toString() + ".png"
                    AppUtils.shareView(owner.qrImageView, fileName)
                } catch (e: Exception) {
                    e.message
                }
            }

            21 -> try {
                val imageIntent: Intent = Intent()
                imageIntent.setType("image/*")
                imageIntent.setAction(Intent.ACTION_PICK)
                (owner as QrCodeScanBaseActivity).startActivityForResult(
                    imageIntent,
                    1109
                )
            } catch (e: Exception) {
                e.message
            }

            22 -> (owner as RegisterIssuedChequeListActivity).finish()
            23 -> try {
                // This is the same flip as the save checkboxes, but the cast sits inside the try,
                // so a wrong owner is caught.
                val questionCheckBox: CompoundButton =
                    (owner as BelnotixChequeTransferSignersActivity).binding.agreeCheckBox
                questionCheckBox.setChecked(!questionCheckBox.isChecked())
            } catch (e: Exception) {
                e.message
            }

            24 -> try {
                // trim { it <= ' ' } strips leading and trailing characters with codes up to 32,
                // so "  123\t" becomes "123". The trimmed text goes to checkInput together with a
                // MultiTargetCallback built from this listener and index 19.
                AppHelper.checkInput(
                    BaseActivity.lastActivity, InputRowComponent.getInputText(
                        (owner as ChequeInputActivity).binding.numberInput
                    ).trim { it <= ' ' },
                    MultiTargetCallback(this, 19)
                )
            } catch (e: Exception) {
                e.message
            }

            25 -> try {
                // This flips the save checkbox like branch 6, but here the cast is inside the try.
                owner as ShebaActivity
                val saveCheckBox: CompoundButton = owner.saveCheckBox
                saveCheckBox.setChecked(!saveCheckBox.isChecked())
            } catch (e: Exception) {
                e.message
            }

            else -> try {
                // Every id not matched above lands here, and a wrong owner is caught because the
                // cast is inside the try.
                owner as SpecialOrganizationActivity
                owner.viewModel.loadOrganizations()
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
