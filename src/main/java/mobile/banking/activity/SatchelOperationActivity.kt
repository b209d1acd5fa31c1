/*
 * Shows one satchel request, taken from the "satchelInfo" extra, and offers a list of operations
 * on it before a signed transaction is sent. initForm binds the views and must run before
 * setupForm fills them from the CompositeRecord. onClick builds the operation list once and caches
 * it. The operation to send is read from the operation button's tag: checkPolicy blocks sending
 * until that tag is set, and getMessage then packs the record's code, that tag and the record's
 * extra into the request.
 */
package mobile.banking.activity

import android.view.View
import android.widget.Button
import android.widget.TextView

import app.message.OptionalFieldRequest as SatchelTransactionMessage
import app.message.SignedRequest
import app.bank.model.RequestData
import app.report3.ReportManager2
import app.report3.ReportManagerProvider

import mob.banking.android.R

import mobile.banking.entity.Deposit
import mobile.banking.entity.ReportRecordEntity
import mobile.banking.entity.TransactionRecord
import mobile.banking.session.CompositeRecord
import mobile.banking.session.PayeeInfo
import mobile.banking.session.PayerInfo
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils

class SatchelOperationActivity: TransactionBaseActivity() {
    lateinit var reqTypeValue: TextView
    lateinit var agentNameValue: TextView
    lateinit var depNumberValue: TextView
    lateinit var reqDateValue: TextView
    lateinit var desDepLoanTitle: TextView
    lateinit var desDepLoanValue: TextView
    lateinit var amountValue: TextView
    lateinit var operationTypeButton: Button
    /**
     * Assigned from the intent in initForm. If the extra is missing, it stays uninitialized and
     * setupForm or onClick throw when they read it.
     */
    lateinit var satchelInfo: CompositeRecord
    /**
     * Built on the first tap of the operation button and reused afterwards. Later changes to the
     * session's deposits or config do not alter the list.
     */
    var operationItems: Array<RequestData?>? = null


    override fun checkPolicy(): String? {
        // A null tag means no operation has been picked yet, so the alert text is returned instead
        // of running the base check.
        return if (operationTypeButton.tag != null) super.checkPolicy() else getString(R.string.satchel_Alert0)
    }

    override fun getActivityTitle(): String? {
        return getString(R.string.service_Satchel)
    }

    override fun getMessage(): SignedRequest? {
        // pan carries the record's code, track the operation button's tag and amount the record's
        // extra. checkPolicy's null-tag check is what ensures a picked operation is present.
        val message = SatchelTransactionMessage(1)
        message.pan = satchelInfo.code.toString()
        message.track = operationTypeButton.tag.toString()
        message.amount = satchelInfo.extra
        return message
    }

    override fun getReport(): TransactionRecord? {
        return ReportRecordEntity()
    }

    override fun getReportManager(): ReportManager2 {
        return ReportManagerProvider.getInstance().defaultRecord
    }

    override fun hasOkCommand(): Boolean {
        return true
    }

    override fun initForm() {
        setContentView(R.layout.activity_satchel_operation)
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null && extras.containsKey("satchelInfo")) {
                satchelInfo = extras["satchelInfo"] as CompositeRecord
            }
        }
        // okButton is the base class's field. Both buttons report to this activity's onClick.
        okButton = findViewById(R.id.satchel_Operation_ok_button)
        operationTypeButton = findViewById(R.id.satchel_OperationType_button)
        reqTypeValue = findViewById(R.id.satchel_ReqType_value_textview)
        agentNameValue = findViewById(R.id.satchel_AgentName_value_textview)
        depNumberValue = findViewById(R.id.satchel_DepNumber_value_textview)
        reqDateValue = findViewById(R.id.satchel_ReqDate_value_textview)
        desDepLoanTitle = findViewById(R.id.satchel_DesDep_Loan_title_textview)
        desDepLoanValue = findViewById(R.id.satchel_DesDep_Loan_value_textview)
        amountValue = findViewById(R.id.satchel_Amount_value_textview)
        okButton!!.setOnClickListener(this)
        operationTypeButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Only the operation button opens the list. Other clicks go only to the base handler
        // above.
        if (view === operationTypeButton) {
            val builder = createAlertDialogBuilder()
            builder.setTitleRes(R.string.satchel_OperationType)
            val viewSimpleRow = R.layout.view_simple_row
            builder.params.themeResId = viewSimpleRow
            // The three document operations are always offered. The execute operation is appended
            // only when the session's customer holds a qualifying relation on the request's
            // deposit.
            if (operationItems == null) {
                val dataList = ArrayList<RequestData?>()
                dataList.add(
                    RequestData(
                        2,
                        1,
                        0,
                        resources.getString(R.string.satchel_CancelDocument)
                    )
                )
                dataList.add(
                    RequestData(
                        3,
                        2,
                        0,
                        resources.getString(R.string.satchel_SignDocument)
                    )
                )
                dataList.add(
                    RequestData(
                        4,
                        3,
                        0,
                        resources.getString(R.string.satchel_CancelSignDocument)
                    )
                )
                var deposit: Deposit? = null
                // footer is matched against the keys of the session's deposit map. No match leaves
                // deposit null and skips the execute check.
                val depNumber: String = satchelInfo.footer
                val depositByKey = SessionState.getAllDeposits()
                for ((key, value) in depositByKey!!) {
                    if (key == depNumber) {
                        deposit = value
                        break
                    }
                }

                if (deposit != null) {
                    val customersRelation = deposit.customersRelation
                    var relationTypesForSatchelExecution = BankingUtils.postLoginConfigHolder.getPostLoginConfig()?.relationTypesForSatchelExecution
                    // fall back to relation type 3 when the config gives none
                    if(relationTypesForSatchelExecution == null) {
                        relationTypesForSatchelExecution =
                            arrayListOf<Int>(3)
                    }
                    // Relation types are tried in order, and the first match ends both loops, so
                    // execute is added at most once. Example: with config [1, 3] and one relation
                    // of type 3 whose customer number equals the session's, type 1 finds nothing,
                    // type 3 matches and execute is added.
                    for (relationType in relationTypesForSatchelExecution) {
                        var found = false
                        for (customerRelation in customersRelation!!) {
                            // The customer number is matched against SessionState.customerNumber.
                            if (customerRelation.relation == relationType && customerRelation.customerNumber == SessionState.customerNumber) {
                                found = true //TRUE when Customer exists
                                break
                            }
                        }
                        if (found) {
                            dataList.add(
                                RequestData(
                                    5,
                                    4,
                                    0,
                                    resources.getString(R.string.satchel_Execute)
                                )
                            )
                            break
                        }
                    }
                }

                operationItems = dataList.toTypedArray()
            }
            // The dialog shows the cached array. Selections go to a listener bound to this
            // activity, and Cancel only closes the dialog.
            builder.setItemsArray(
                operationItems!!,
                DialogActionListener4(this, 17)
            )
            builder.setNeutralButtonRes(R.string.cmd_Cancel, null)
            builder.params.hasTitle = true
            builder.show()
        }
    }

    override fun setupForm() {
        super.setupForm()
        // title is used as a key into the type names from SatchelListActivity, and each record
        // field is shown through toString.
        reqTypeValue.text = SatchelListActivity.getTypeNames()[satchelInfo.title].toString()
        agentNameValue.text = satchelInfo.body.toString()
        depNumberValue.text = satchelInfo.footer.toString()
        reqDateValue.text = satchelInfo.actionLabel.toString()
        // The parent's type picks the second row: a PayeeInfo shows a loan number and a PayerInfo
        // a destination deposit. Any other non-null parent leaves those rows as laid out.
        if (satchelInfo.parent != null) {
            if (satchelInfo.parent is PayeeInfo) {
                desDepLoanTitle.text = getString(R.string.satchel_Loan_Number)
                desDepLoanValue.text = (satchelInfo.parent as PayeeInfo).label
                // Commas are stripped before reformatting, so an already grouped value such as
                // "1,250,000" reaches formatNegativeWithCommas as "1250000". A null value sets the
                // text to null.
                amountValue.text = (satchelInfo.parent as PayeeInfo).value?.let {
                    AppUtils.formatNegativeWithCommas(it.toString().replace(",", ""))
                }
            } else if (satchelInfo.parent is PayerInfo) {
                desDepLoanTitle.text = getString(R.string.satchel_Dest_Deposit)
                desDepLoanValue.text = (satchelInfo.parent as PayerInfo).label
                amountValue.text = (satchelInfo.parent as PayerInfo).value?.let {
                    AppUtils.formatNegativeWithCommas(it.toString().replace(",", ""))
                }
            }
        } else {
            // With no parent, the amount and destination rows are removed from the layout
            // entirely.
            findViewById<View>(R.id.satchel_Amount_relative).visibility = View.GONE
            findViewById<View>(R.id.satchel_DesDep_Loan_relative).visibility = View.GONE
        }
    }
}
