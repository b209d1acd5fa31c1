/*
 * Handles the reply to one of several card, bill, charge and transfer requests, and the integer
 * reportType fixed at construction selects every behaviour. For each type, getEntityClass and
 * getStore say which record class and store hold the pending request, and createResponse parses
 * the reply bytes into the matching message class. getAlternateMessage and finishInput then turn
 * the parsed reply into record updates, dialogs, activity launches or a returned message. All of
 * these share the inherited entity and response fields, so both must be set before the message
 * hooks run, as execute does for types 5, 8 and 12 before completeResponse. Types without their
 * own branch fall through to TransferRequestBase.
 */
package app.bankrequest

import app.task.ActionRunnable
import android.content.Intent
import android.text.SpannableString
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.iban.IbanRegisterAction
import app.iban.sync.IbanRepository
import app.message.AbstractResponse
import app.message.AccountReply
import app.message.BillPaymentResponse
import app.message.ItemListResponse as CardInvoiceResponse
import app.message.CardListResponse as CardOtpResponse
import app.message.StatusResponse2 as CardStatusResponse
import app.message.FieldTwoReply as CardTransferInquiryResponse
import app.message.TripleResponse as ChargeCodeResponse
import app.message.AbstractResponse as ChargeResponse
import app.message.ConditionalResponse
import app.message.DetailResponse as DepositAbstractResponse
import app.message.TextResponse2 as OtpCodeResponse
import app.message.InquiryResponse as ShortNameResponse
import app.message.SplitRequestBase
import app.message.ConditionalReply as StatusMessageResponse
import app.message.TokenReply
import app.report3.ReportManager2
import app.report3.ReportManagerProvider
import app.report3.ReportManagerRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.iban.exceptionHandler as ibanExceptionHandler
import encoding.Base64Util
import banking.auth.KeyDismissListener
import app.bankrequest.TransferReportClickListener as ReportClickListener
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.CardInvoiceReportActivity
import mobile.banking.activity.CardTransactionActivity
import mobile.banking.activity.CardTransferConfirmActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.DepositBillPaymentActivity
import mobile.banking.activity.DialogActionListener
import mobile.banking.entity.BillPaymentEntity
import mobile.banking.entity.CardRecord
import mobile.banking.entity.CardTransferRecord
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.entity.ChargeRecord
import mobile.banking.entity.IrancellChargeRecord2
import mobile.banking.entity.ReportRecordEntity
import mobile.banking.entity.ShortNameRecord
import mobile.banking.entity.SimpleRecord
import mobile.banking.entity.TransactionRecord
import mobile.banking.enums.CardRequestType
import mobile.banking.enums.PeriodicMode
import mobile.banking.fragment.CardActionRunnable
import mobile.banking.fragment.CardListFragment
import mobile.banking.fragment.CardPinRunnable
import mobile.banking.fragment.ZaltanoCardListFragment
import mobile.banking.session.BillPaymentReportInfo
import mobile.banking.session.SessionState
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.BillAddingThread
import mobile.banking.util.CardEditUtil
import mobile.banking.util.CardNumberUtil
import mobile.banking.util.CardDataStore
import mobile.banking.util.DialogUtil
import mobile.banking.util.MessageRunnable
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.ActivityResultHelper
import mobile.banking.viewmodel.AppContextHolder
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.imageloader.UiTaskRunnable as StatusMessageRunnable
import app.imageloader.UiTaskRunnable
import wallet.state.WalletState

/**
 * reportType is exposed as a plain Java field and never changes after construction. code and
 * payload go to TransferRequestBase, with 0 as its second argument.
 */
open class TransactionReport(code: Int, @JvmField val reportType: Int, payload: ByteArray) :
    TransferRequestBase(code, 0, payload) {

    private fun handleEntity(transactionRecord: TransactionRecord) {}

    private fun handleRequest(reportManager: ReportManager2) {}

    /**
     * Passes the code to BankingUtils.dialIrancellCode with true as the second argument.
     * Subclasses may replace this.
     */
    open fun showMessage(code: String?) {
        BankingUtils.dialIrancellCode(code, true)
    }

    /**
     * Counts every BillPaymentReportInfo whose result is exactly "1" as a success and every other
     * entry as a failure. For example, results "1", "0", "1" give 2 successes and 1 failure, so
     * the mixed summary is shown. With no failures, a single success uses bill_Alert1 and any
     * other count uses bill_Alert8, including an empty list where both counts are 0.
     */
    fun showBillPaymentResult(billPaymentEntity: BillPaymentEntity) {
        val billReportInfos = billPaymentEntity.billReportInfos
        var failedTransactionsCount = 0
        var successfulTransactionsCount = 0
        for (i in 0 until billReportInfos.size) {
            if ((billReportInfos[i] as BillPaymentReportInfo).result.equals("1")) {
                successfulTransactionsCount++
            } else {
                failedTransactionsCount++
            }
        }
        val message: String
        if (failedTransactionsCount == 0) {
            message = if (successfulTransactionsCount == 1) {
                BaseActivity.lastActivity.getString(R.string.bill_Alert1)
            } else {
                BaseActivity.lastActivity.getString(R.string.bill_Alert8)
            }
        } else {
            // Mixed outcome: each count is appended after a newline with a trailing space, and the
            // builder goes to the same helper together with the string resource for that line. Its
            // result starts the next builder, so the failure line follows the success line under
            // the header.
            val header = BaseActivity.lastActivity.getString(R.string.bill_Alert10)
            val successBuilder = StringBuilder().append(header).append("\n").append(successfulTransactionsCount).append(" ")
            val successPart = io.sentry.c.e(BaseActivity.lastActivity, R.string.bill_Alert1, successBuilder)
            val failBuilder = StringBuilder().append(successPart).append("\n").append(failedTransactionsCount).append(" ")
            message = io.sentry.c.e(BaseActivity.lastActivity, R.string.bill_Alert9, failBuilder)
        }
        // The title is empty although hasTitle is set. The detail button hands the whole entity to
        // BillReportClickListener with mode 0, and the OK button has no listener.
        val dlg = newDialog()
        dlg.params.title = ""
        dlg.params.message = message
        dlg.params.hasTitle = true
        dlg.setPositiveButtonRes(
            R.string.cmd_detail,
            BillReportClickListener(billPaymentEntity, 0)
        )
        dlg.setNegativeButtonRes(R.string.cmd_Ok, null)
        dlg.showOnUiThread()
    }

    /**
     * Shows the outcome of a card transfer after finishInput has put the comma-stripped result
     * code into entity.amountText. Type 6 offers a correction button through ReportClickListener
     * mode 3. Every other type (7 in the shown callers) formats the code itself, adds the source
     * or destination label, and offers only Cancel.
     */
    fun showResultDialog() {
        when (reportType) {
            6 -> {
                val dlg = newDialog()
                dlg.params.title = ""
                dlg.params.message = buildResultTitle()
                dlg.params.viewClickListener = createDialog()
                dlg.params.hasTitle = true
                dlg.setPositiveButtonRes(R.string.cmd_correction, ReportClickListener(this, 3))
                dlg.setNegativeButtonRes(R.string.cmd_Cancel, null)
                dlg.showOnUiThread()
            }
            else -> {
                // The cast to CardTransferRecord holds for type 7, whose getEntityClass is
                // CardTransferRecord.
                val amountText = entity.amountText
                val title = "${AppContextHolder.formatMessage(10, ActivityResultHelper.getErrorMessage(amountText), amountText)} " +
                    getCardLabel(entity as CardTransferRecord)
                // The title always ends with a space before the label. When getCardLabel returns
                // "" (no feeCode or an unknown one), this trim removes that trailing space along
                // with any control characters.
                val message = title.trim { it <= ' ' }
                val dlg = newDialog()
                dlg.params.title = ""
                dlg.params.message = message
                dlg.params.viewClickListener = createDialog()
                dlg.params.hasTitle = true
                dlg.setPositiveButtonRes(R.string.cmd_Cancel, null)
                dlg.showOnUiThread()
            }
        }
    }

    /**
     * Registers the source card with the inquiry's bankCode as its owner name, the same field that
     * becomes sourceName in getAlternateMessage type 7. The catch only covers reading the two
     * fields and starting the coroutine. Errors thrown inside the coroutine reach the context's
     * ibanExceptionHandler instead, and the caller never waits for the registration to finish.
     */
    open fun requestCardOwner(transactionRecord: CardTransferRecord, inquiryResponse: CardTransferInquiryResponse) {
        try {
            val cardNumber: String = transactionRecord.sourceCard
            val cardOwnerName: String = inquiryResponse.bankCode
            // Same launch as app.iban.launchRemoveIban: its own IO scope, failures swallowed.
            CoroutineScope(Dispatchers.IO + ibanExceptionHandler).launch {
                IbanRegisterAction(cardNumber, cardOwnerName)()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Types 2, 4, 5, 8, 11 and 12 save the entity straight into the store they are given, type 3
     * saves nothing, and all other types use the base persist. completeResponse passes getStore(),
     * so type 8 saves into a freshly built ReportManagerRef.
     */
    override fun persist(reportManager: ReportManager2) {
        when (reportType) {
            2 -> reportManager.save(entity)
            3 -> {
            }
            4 -> reportManager.save(entity)
            5 -> reportManager.save(entity)
            8 -> reportManager.save(entity)
            11 -> reportManager.save(entity)
            12 -> reportManager.save(entity)
            else -> super.persist(reportManager)
        }
    }

    /**
     * The record class here must match the casts in getAlternateMessage and finishInput. For
     * example, type 0 is cast to ShortNameRecord and type 9 to IrancellChargeRecord2. Type 12 and
     * any unlisted type use SimpleRecord, which execute uses to look up type 12.
     */
    override fun getEntityClass(): Class<*> {
        return when (reportType) {
            0 -> ShortNameRecord::class.java
            1 -> BillPaymentEntity::class.java
            2 -> SimpleRecord::class.java
            3 -> SimpleRecord::class.java
            4 -> SimpleRecord::class.java
            5 -> ReportRecordEntity::class.java
            6 -> CardTransferRecord::class.java
            7 -> CardTransferRecord::class.java
            8 -> ReportRecordEntity::class.java
            9 -> IrancellChargeRecord2::class.java
            10 -> ChargeRecord::class.java
            11 -> SimpleRecord::class.java
            else -> SimpleRecord::class.java
        }
    }

    /**
     * Types 2, 3 and 11 share cardReportManager, and types 6 and 7 share transferRecord. Type 8
     * builds a new ReportManagerRef on every call instead of a provider store. Type 12 and any
     * unlisted type use defaultRecord.
     */
    override fun getStore(): ReportManager2 {
        return when (reportType) {
            0 -> ReportManagerProvider.getInstance().balanceRecord
            1 -> ReportManagerProvider.getInstance().billPaymentRecord
            2 -> ReportManagerProvider.getInstance().cardReportManager
            3 -> ReportManagerProvider.getInstance().cardReportManager
            4 -> ReportManagerProvider.getInstance().cardInvoiceReportManager
            5 -> ReportManagerProvider.getInstance().defaultRecord
            6 -> ReportManagerProvider.getInstance().transferRecord
            7 -> ReportManagerProvider.getInstance().transferRecord
            8 -> ReportManagerRef()
            9 -> ReportManagerProvider.getInstance().irancellChargeManager
            10 -> ReportManagerProvider.getInstance().netChequeRecord
            11 -> ReportManagerProvider.getInstance().cardReportManager
            else -> ReportManagerProvider.getInstance().defaultRecord
        }
    }

    /**
     * Most types decode the bytes with Kotlin's default UTF-8 String constructor. Type 7 instead
     * goes through Base64Util.toText. Types 2 and 10 pass 0 as the second constructor argument,
     * and every other type passes 1.
     */
    override fun createResponse(bytes: ByteArray): SplitRequestBase {
        return when (reportType) {
            0 -> ShortNameResponse(String(bytes), 1)
            1 -> BillPaymentResponse(String(bytes), 1)
            2 -> CardStatusResponse(String(bytes), 0)
            3 -> CardStatusResponse(String(bytes), 1)
            4 -> CardInvoiceResponse(String(bytes), 1)
            5 -> CardOtpResponse(String(bytes), 1)
            6 -> AccountReply(String(bytes), 1)
            7 -> CardTransferInquiryResponse(Base64Util.toText(bytes), 1)
            8 -> OtpCodeResponse(String(bytes), 1)
            // Type 9 reads entity, so the record must already be set when this runs. A charge code
            // that is non-blank after trimming selects ChargeCodeResponse; null or blank, e.g. "
            // ", selects DepositAbstractResponse. getAlternateMessage type 9 relies on this split
            // when it casts to DepositAbstractResponse only on the blank path.
            9 -> {
                val chargeCode = (entity as IrancellChargeRecord2).chargeCode
                if (chargeCode != null && chargeCode.trim { it <= ' ' }.length > 0) {
                    ChargeCodeResponse(String(bytes), 1)
                } else {
                    DepositAbstractResponse(String(bytes), 1)
                }
            }
            10 -> TokenReply(String(bytes), 0)
            11 -> ConditionalResponse(String(bytes), 1)
            else -> StatusMessageResponse(String(bytes), 1)
        }
    }

    /**
     * Types 5, 8 and 12 come from DerStreamHolder, which has already found the report in the
     * R_TEMP store (ReportManagerProvider.defaultRecord) by this code and decrypted the payload with
     * its key, so these rebuild the entity and response here instead of the base execute. Each then
     * dismisses the waiting dialog before completing, and that order is kept in all three branches.
     */
    @Throws(org.bouncycastle.crypto.InvalidCipherTextException::class)
    override fun execute(): String? {
        when (reportType) {
            5 -> {
                // The OTP entity is re-read from the OTP store as ReportRecordEntity, matching
                // getEntityClass and getStore for type 5.
                entity = ReportManagerProvider.getInstance().defaultRecord.findFirst(code, ReportRecordEntity::class.java) as TransactionRecord?
                response = CardOtpResponse(String(payload), 1)
                dismissActivity()
                return completeResponse()
            }
            8 -> {
                // Type 8 reads through a fresh ReportManagerRef, the same kind of store getStore
                // returns for this type, rather than a shared provider store.
                entity = ReportManagerRef().findFirst(code, ReportRecordEntity::class.java) as TransactionRecord?
                response = createResponse(payload)
                dismissActivity()
                return completeResponse()
            }
            // Type 12 resolves through getStore and getEntityClass, meaning defaultRecord and
            // SimpleRecord. It builds the same StatusMessageResponse that createResponse uses for
            // unlisted types.
            12 -> {
                entity = getStore().findFirst(code, getEntityClass()) as TransactionRecord?
                response = StatusMessageResponse(String(payload), 1)
                dismissActivity()
                return completeResponse()
            }
            else -> return super.execute()
        }
    }

    /** The rest of the base execute: the message is made first, then the record is saved. */
    private fun completeResponse(): String? {
        // If no record is found for the code, the result is "" and nothing is built or saved. This
        // means the message hooks, which cast entity, never run on null.
        if (entity == null) {
            return ""
        }
        val resultMessage = getResultMessage()
        persist(getStore())
        return resultMessage
    }

    /**
     * Applies a successful reply for each type. Most branches fill fields on the record, often
     * setting status "S" and amountText "1", and start UI work on the last activity; most then
     * return "". Types 2, 3 and 10, type 9 with a preset charge code, and type 5's ChangePin path
     * return a message string instead.
     */
    override fun getAlternateMessage(): String? {
        when (reportType) {
            // Type 0: the reply's reference becomes the record's primaryName and the
            // active-request value for the card, and the reply's status becomes secondaryName.
            0 -> {
                val shortNameResponse = response as ShortNameResponse
                val state = entity as ShortNameRecord
                val number = shortNameResponse.reference
                state.status = "S"
                state.primaryName = number
                state.secondaryName = shortNameResponse.status
                state.amountText = "1"
                try {
                    // The UI update runs through ActionRunnable with 12, the record and the reply.
                    // If posting it fails, the exception is caught and the remaining steps still
                    // run.
                    BaseActivity.lastActivity.runOnUiThread(ActionRunnable(12, state, shortNameResponse))
                } catch (ex: Exception) {
                    ex.message
                }
                // Any earlier entry for this card number is dropped, so afterwards the map holds
                // the new reference for it.
                if (SessionState.activeRequests.containsKey(state.cardNumber)) {
                    SessionState.activeRequests.remove(state.cardNumber)
                }
                SessionState.activeRequests[state.cardNumber] = number
                val items = WalletState.itemsById
                // Only when logged out and the wallet already holds this card is its amount
                // replaced. Long.valueOf needs a decimal reference, and a non-numeric one throws
                // out of this method because this step is outside both try blocks.
                if (!AppUtils.isLoggedIn() && items != null && items.containsKey(state.cardNumber)) {
                    val sourceCardDomainModel = items[state.cardNumber] as SourceCardResponseDomainModel?
                    if (sourceCardDomainModel != null) {
                        sourceCardDomainModel.amount = java.lang.Long.valueOf(number)
                        WalletState.itemsById.put(sourceCardDomainModel.cardNumber, sourceCardDomainModel)
                    }
                }
                // Only a ComposeActivity is updated. When logged out, its ZaltanoCardListFragment
                // is cleared; when logged in, its CardListFragment is refreshed. Missing fragments
                // are skipped, and any exception is swallowed.
                try {
                    val lastActivity = BaseActivity.lastActivity
                    if (lastActivity is ComposeActivity) {
                        if (!AppUtils.isLoggedIn()) {
                            val zaltanoCardListFragment = lastActivity.findFragmentByClass(
                                ZaltanoCardListFragment::class.java
                            ) as ZaltanoCardListFragment?
                            if (zaltanoCardListFragment != null) {
                                zaltanoCardListFragment.toString()
                                zaltanoCardListFragment.clearCards()
                            }
                        } else {
                            val cardListFragment = lastActivity.findFragmentByClass(
                                CardListFragment::class.java
                            ) as CardListFragment?
                            if (cardListFragment != null) {
                                cardListFragment.refreshCards()
                            }
                        }
                    }
                } catch (ex2: Exception) {
                    ex2.message
                }
                return ""
            }
            // Type 1: each stored bill entry takes result, referenceNumber and seqNumber from the
            // reply entry with equal billId and paymentId. For example, stored (A,1) and (B,2)
            // with reply entries (B,2,"1") and (C,3,"0") update only B; A keeps its old values.
            // finishInput type 1 repeats the same merge.
            1 -> {
                try {
                    val billPaymentEntity = entity as BillPaymentEntity
                    val billPaymentResponse = response as BillPaymentResponse
                    billPaymentEntity.status = "S"
                    val billPaymentReportInfos = billPaymentResponse.results
                    val cur = billPaymentEntity.billReportInfos
                    if (cur != null) {
                        for (i in 0 until cur.size) {
                            if (cur[i] != null) {
                                for (j in 0 until billPaymentReportInfos.size) {
                                    if ((cur[i] as BillPaymentReportInfo).billId
                                            .equals((billPaymentReportInfos[j] as BillPaymentReportInfo).billId) &&
                                        (cur[i] as BillPaymentReportInfo).paymentId
                                            .equals((billPaymentReportInfos[j] as BillPaymentReportInfo).paymentId)
                                    ) {
                                        (cur[i] as BillPaymentReportInfo).result =
                                            (billPaymentReportInfos[j] as BillPaymentReportInfo).result
                                        (cur[i] as BillPaymentReportInfo).referenceNumber =
                                            (billPaymentReportInfos[j] as BillPaymentReportInfo).referenceNumber
                                        (cur[i] as BillPaymentReportInfo).seqNumber =
                                            (billPaymentReportInfos[j] as BillPaymentReportInfo).seqNumber
                                    }
                                }
                            }
                        }
                        // The merged list is written back, then the summary dialog is shown and a
                        // "last_bills" local broadcast is sent. Any exception on the way is
                        // swallowed, and "" is returned.
                        billPaymentEntity.setBills(cur)
                    }
                    billPaymentEntity.amountText = "1"
                    showBillPaymentResult(billPaymentEntity)
                    LocalBroadcastManager.getInstance(BaseActivity.lastActivity)
                        .sendBroadcast(Intent("last_bills"))
                } catch (ex3: Exception) {
                    ex3.message
                }
                return ""
            }
            // Types 2 and 3 just return a fixed string resource as the result message.
            2 -> return BaseActivity.lastActivity.getString(R.string.card_BlockSuccess)
            3 -> return BaseActivity.lastActivity.getString(R.string.change_pin_alert3)
            // Type 4: the invoice list is placed in the static
            // CardInvoiceReportActivity.invoiceList before the activity is started on the UI
            // thread, so it is already set when the screen opens.
            4 -> {
                val invoices = (response as CardInvoiceResponse).items
                try {
                    CardInvoiceReportActivity.invoiceList = invoices
                    BaseActivity.lastActivity.runOnUiThread { BaseActivity.lastActivity.startActivity(Intent(BaseActivity.lastActivity, CardInvoiceReportActivity::class.java)) }
                } catch (ignored: Exception) {
                }
                return ""
            }
            // Type 5: amountText is read as "<request code>#<card number>". For example,
            // "2#1234-5678" gives request code 2 and number "12345678". parseInt throws if the
            // first part is not an integer. The reply's card list replaces SessionState.loanList
            // before any branch runs.
            5 -> {
                val amountText = entity.amountText
                val messText = ""
                if (amountText != null) {
                    val splitKeys = amountText.split("#").toTypedArray()
                    val enumType = CardRequestType.fromCode(Integer.parseInt(splitKeys[0]))
                    val number: String = if (splitKeys.size > 1) splitKeys[1].replace("-", "") else ""
                    SessionState.loanList = (response as CardOtpResponse).cards as ArrayList<mobile.banking.entity.OTPCard>
                    when (enumType) {
                        // When logged out, this path returns after posting CardActionRunnable with
                        // 3, or returns without posting if the fragment is missing. When logged
                        // in, it posts CardPinRunnable with 3. Outside a ComposeActivity, or after
                        // an exception, it returns "" with no UI work.
                        CardRequestType.GetCardOTPThroughMBSOTPDialog -> try {
                            val lastActivity = BaseActivity.lastActivity
                            if (lastActivity is ComposeActivity) {
                                if (!AppUtils.isLoggedIn()) {
                                    val zaltanoCardListFragment = lastActivity.findFragmentByClass(
                                        ZaltanoCardListFragment::class.java
                                    ) as ZaltanoCardListFragment?
                                    if (zaltanoCardListFragment != null) {
                                        zaltanoCardListFragment.requireActivity().runOnUiThread(
                                            CardActionRunnable(zaltanoCardListFragment, 3)
                                        )
                                    }
                                    return messText
                                }
                                val cardListFragment = lastActivity.findFragmentByClass(
                                    CardListFragment::class.java
                                ) as CardListFragment?
                                if (cardListFragment != null) {
                                    cardListFragment.requireActivity().runOnUiThread(
                                        CardPinRunnable(cardListFragment, 3)
                                    )
                                    return messText
                                }
                            }
                            return messText
                        } catch (ex2: Exception) {
                            ex2.message
                            return messText
                        }
                        CardRequestType.GetCardOTPFromCardTransactionActivity -> {
                            val lastActivity = BaseActivity.lastActivity
                            if (lastActivity is CardTransactionActivity) {
                                lastActivity.oTPManager()
                            }
                            return messText
                        }
                        // ChangePin returns the card's OTP status only when a card with this
                        // number is stored. Otherwise, like the remaining request types, it falls
                        // through to the UI-thread task below.
                        CardRequestType.ChangePin -> {
                            val card = CardDataStore.findCardByNumber(number)
                            if (card != null) {
                                return BankingUtils.checkCardOtpStatus(card)
                            }
                        }
                        else -> {
                        }
                    }
                    val lastActivity = BaseActivity.lastActivity
                    if (lastActivity != null) {
                        lastActivity.runOnUiThread(androidx.camera.core.processing.g(5))
                    }
                }
                return messText
            }
            // Type 6: accountNumber is stored as bankName, bankCode as payeeName and cardNumber as
            // note. The source card is then masked before the record goes into the details
            // listener.
            6 -> {
                val interbankReport = entity as CardTransferRecord
                val accountReply = response as AccountReply
                val accountNumberOut = accountReply.accountNumber
                val bankCodeOut = accountReply.bankCode
                interbankReport.status = "S"
                interbankReport.bankName = accountNumberOut
                interbankReport.payeeName = bankCodeOut
                interbankReport.note = accountReply.cardNumber
                interbankReport.amountText = "1"
                normalizeCardNumber(interbankReport)
                // The sequence shown is bankName, so the reply's accountNumber, with its Latin
                // digits turned into Persian ones. The detail button opens ReportClickListener
                // mode 2, and close has no listener.
                val seqNumber = interbankReport.bankName
                val messageContent =
                    BaseActivity.lastActivity.resources.getString(R.string.transfer_Alert1) + "\n" + BaseActivity.lastActivity.resources.getString(
                        R.string.report_Seq
                    ) + ": " + AppHelper.latinDigitsToPersian(seqNumber)
                val dlg = newDialog()
                dlg.params.title = ""
                dlg.params.message = messageContent
                dlg.params.hasTitle = true
                dlg.setPositiveButtonRes(R.string.cmd_detail, ReportClickListener(interbankReport, 2))
                dlg.setNegativeButtonRes(R.string.cmd_close, null)
                dlg.showOnUiThread()
                return ""
            }
            // Type 7: the inquiry fills the owner name and inquiry code, and the session token and
            // value are handed to requestState. The confirmation screen is opened before the owner
            // registration is started.
            7 -> {
                val inquiryResponse = response as CardTransferInquiryResponse
                val transferRecord = entity as CardTransferRecord
                val inquiryCode = inquiryResponse.inquiryCode
                val cardOwnerName = inquiryResponse.bankCode
                transferRecord.sourceName = AppUtils.formatOwnerName(cardOwnerName)
                transferRecord.inquiryCode = inquiryCode
                requestState.updateSession(entity, inquiryResponse.sessionToken, inquiryResponse.sessionValue)
                openTransferConfirm(transferRecord)
                requestCardOwner(transferRecord, inquiryResponse)
                return ""
            }
            // Type 8 posts to CardEditUtil.activity rather than to BaseActivity.lastActivity. It
            // passes the record's amountText, the reply text and 0.
            8 -> {
                val otpCodeResponse = response as OtpCodeResponse
                val amountText = entity.amountText
                val code = otpCodeResponse.text
                CardEditUtil.activity.runOnUiThread(MessageRunnable(amountText, code, 0))
                return ""
            }
            // Type 9: the record is marked "S" with reference as bankName and status as payeeName.
            // A preset non-blank charge code returns only the charge_Alert7 text, with no dialog.
            9 -> {
                try {
                    val chargeResponse = response as ChargeResponse
                    val reference = chargeResponse.reference
                    val status = chargeResponse.status
                    val bill4 = entity as IrancellChargeRecord2
                    bill4.status = "S"
                    bill4.bankName = reference
                    bill4.payeeName = status
                    bill4.amountText = "1"
                    val chargeCode = bill4.chargeCode
                    if (chargeCode != null && chargeCode.trim { it <= ' ' }.length > 0) {
                        return String.format(
                            BaseActivity.lastActivity.getString(R.string.charge_Alert7),
                            bill4.chargeCode
                        )
                    }
                    // Blank-code path: createResponse built a DepositAbstractResponse, whose first
                    // field becomes the record's charge code and whose second becomes its serial.
                    // Both are shown with Persian digits under the charge_Pin and charge_Serial
                    // labels.
                    val depositAbstractResponse = chargeResponse as DepositAbstractResponse
                    bill4.chargeCode = depositAbstractResponse.firstField
                    bill4.serial = depositAbstractResponse.secondField
                    val irancellReport: String = BaseActivity.lastActivity.resources.getString(R.string.charge_Alert0) + "\n\n" + BaseActivity.lastActivity.resources.getString(
                        R.string.charge_Pin
                    ) + " : " + AppHelper.latinDigitsToPersian(
                        depositAbstractResponse.firstField
                    ) + "\n" + BaseActivity.lastActivity.resources.getString(
                        R.string.charge_Serial
                    ) + " : " + AppHelper.latinDigitsToPersian(depositAbstractResponse.secondField)
                    // The first field is passed to showMessageOnUi and to the confirm button's
                    // ConfirmClickListener. The dialog also gets DialogActionListener(17) on
                    // cancel and KeyDismissListener(2) for keys, and a "last_charges" broadcast
                    // follows. Any exception is swallowed, and "" is returned.
                    val copyText = depositAbstractResponse.firstField
                    AppUtils.showMessageOnUi(copyText, null)
                    val irancellReportDialog = newDialog()
                    val params = irancellReportDialog.params
                    params.message = irancellReport
                    params.hasTitle = false
                    irancellReportDialog.setPositiveButtonRes(
                        R.string.charge_Charge,
                        ConfirmClickListener(this, copyText)
                    )
                    irancellReportDialog.setNegativeButtonRes(
                        R.string.cmd_Cancel,
                        DialogActionListener(17)
                    )
                    params.keyListener = KeyDismissListener(2)
                    irancellReportDialog.showOnUiThread()
                    LocalBroadcastManager.getInstance(BaseActivity.lastActivity)
                        .sendBroadcast(Intent("last_charges"))
                } catch (ex9: Exception) {
                    ex9.message
                }
                return ""
            }
            // Type 10: username becomes bankName and customerId becomes payeeName, and the record
            // title fills internet_package_charge. If anything throws, "" is used as the title. A
            // null title is formatted as the text "null".
            10 -> {
                var zaltaRex: String?
                try {
                    val tokenReport = response as TokenReply
                    val bankName: String? = tokenReport.username
                    val payeeName: String? = tokenReport.customerId
                    val reportRecord = entity as ChargeRecord
                    reportRecord.status = "S"
                    reportRecord.bankName = bankName
                    reportRecord.payeeName = payeeName
                    reportRecord.amountText = "1"
                    zaltaRex = reportRecord.title
                } catch (ex6: Exception) {
                    ex6.message
                    zaltaRex = ""
                }
                return String.format(
                    BaseActivity.lastActivity.getString(R.string.internet_package_charge),
                    zaltaRex
                )
            }
            // Type 11: the second '#' part of amountText is the payer account number. A missing
            // part, a null amountText or the literal text "null" all become "". For example,
            // "1#12345" gives PERIODIC and "12345", while "0" gives DEFAULT and "". Bill data is
            // added on the UI thread with "" as the fifth argument.
            11 -> {
                try {
                    val conditionalReply = response as ConditionalResponse
                    val periodicMode = getPaymentType()
                    val billPaymentId: String? = conditionalReply.billId
                    val billPaymentCode: String? = conditionalReply.billCode
                    val payerAccountName: String? = conditionalReply.payerName
                    val fullAccountNumber: String? = entity.amountText
                    val splitAccountNumber: String? = if (fullAccountNumber != null) {
                        val splitArray = fullAccountNumber.split("#")
                        if (splitArray.size > 1) splitArray[1] else ""
                    } else {
                        ""
                    }
                    val payerAccountNumber: String =
                        if (splitAccountNumber != null && splitAccountNumber != "null") splitAccountNumber else ""
                    val lastActivity = BaseActivity.lastActivity
                    if (lastActivity != null) {
                        lastActivity.runOnUiThread(
                            BillAddingThread(
                                periodicMode,
                                billPaymentId,
                                billPaymentCode,
                                payerAccountName,
                                "",
                                payerAccountNumber,
                                conditionalReply
                            )
                        )
                    }
                } catch (ex10: Exception) {
                    ex10.message
                }
                return ""
            }
            else -> {
                val statusResponse = response as StatusMessageResponse
                val lastActivity = BaseActivity.lastActivity
                if (lastActivity != null) {
                    lastActivity.runOnUiThread(StatusMessageRunnable(statusResponse, 25))
                }
                return ""
            }
        }
    }

    /**
     * Type 7 skips the base token clearing entirely, and every other type defers to it.
     */
    override fun clearToken(transactionRecord: TransactionRecord) {
        if (reportType == 7) {
            return
        }
        super.clearToken(transactionRecord)
    }

    /**
     * Type 10 answers with the fixed code string "1636", the same number showConfirmation passes
     * to formatMessage. Other types use the base code string.
     */
    override fun getCodeString(): String? {
        return if (reportType != 10) super.getCodeString() else 1636.toString() + ""
    }

    /**
     * Handles a reply's result code per type. Type 1 and types 5 to 7 build their own message or
     * dialog, and types 8 to 11 adjust the record and then mostly defer to the base version.
     */
    override fun finishInput(): String? {
        when (reportType) {
            // Type 1 records the result code with setStatus, then merges per-bill results exactly
            // as getAlternateMessage type 1 does.
            1 -> {
                setStatus(response.resultCode)
                val billPaymentEntity = entity as BillPaymentEntity
                val billPaymentReportInfos = (this.response as BillPaymentResponse).results
                val cur = billPaymentEntity.billReportInfos
                if (cur != null) {
                    for (i in 0 until cur.size) {
                        if (cur[i] != null) {
                            for (j in 0 until billPaymentReportInfos.size) {
                                if ((cur[i] as BillPaymentReportInfo).billId
                                        .equals((billPaymentReportInfos[j] as BillPaymentReportInfo).billId) &&
                                    (cur[i] as BillPaymentReportInfo).paymentId
                                        .equals((billPaymentReportInfos[j] as BillPaymentReportInfo).paymentId)
                                ) {
                                    (cur[i] as BillPaymentReportInfo).result =
                                        (billPaymentReportInfos[j] as BillPaymentReportInfo).result
                                    (cur[i] as BillPaymentReportInfo).referenceNumber =
                                        (billPaymentReportInfos[j] as BillPaymentReportInfo).referenceNumber
                                    (cur[i] as BillPaymentReportInfo).seqNumber =
                                        (billPaymentReportInfos[j] as BillPaymentReportInfo).seqNumber
                                }
                            }
                        }
                    }
                    billPaymentEntity.setBills(cur)
                }
                val result = response.resultCode
                val title = AppContextHolder.formatMessage(10, ActivityResultHelper.getErrorMessage(result), result)
                val dlg = newDialog()
                dlg.params.title = ""
                dlg.params.viewClickListener = createDialog()
                dlg.params.message = title
                dlg.params.hasTitle = true
                // The correction button is offered only when cardStore holds at least one
                // EncryptedRecord2. Otherwise the dialog has a single neutral OK button.
                val cardRecords =
                    ReportManagerProvider.getInstance().cardStore.findAll(EncryptedRecord2::class.java, -1)
                if (cardRecords != null && cardRecords.size != 0) {
                    dlg.setPositiveButtonRes(
                        R.string.cmd_correction,
                        BillReportClickListener(billPaymentEntity, 1)
                    )
                    dlg.setNegativeButtonRes(R.string.cmd_Cancel, null)
                } else {
                    dlg.setNeutralButtonRes(R.string.cmd_Ok, null)
                }
                dlg.showOnUiThread()
                return ""
            }
            // Type 5 parses amountText as in getAlternateMessage. With result code "33", the
            // MBSOTPDialog request refreshes the card list fragment and returns "". Any other
            // code, or a caught exception such as a last activity that is not a ComposeActivity,
            // falls through to the error message for the code.
            5 -> {
                val amountText = entity.amountText
                var messText: String?
                if (amountText != null) {
                    val splitKeys = amountText.split("#").toTypedArray()
                    val keyLength = splitKeys.size
                    messText = ""
                    val number: String = if (keyLength > 1) splitKeys[1].replace("-", "") else ""
                    val enumType: CardRequestType = CardRequestType.fromCode(Integer.parseInt(splitKeys[0]))
                    when (enumType) {
                        CardRequestType.GetCardOTPThroughMBSOTPDialog -> try {
                            if (response.resultCode.equals("33")) {
                                if (!AppUtils.isLoggedIn()) {
                                    val zaltanoCardListFragment = (BaseActivity.lastActivity as ComposeActivity).findFragmentByClass(
                                        ZaltanoCardListFragment::class.java
                                    ) as ZaltanoCardListFragment?
                                    if (zaltanoCardListFragment != null) {
                                        zaltanoCardListFragment.requireActivity().runOnUiThread(
                                            CardActionRunnable(zaltanoCardListFragment, 3)
                                        )
                                    }
                                    return messText
                                }
                                val cardListFragment = (BaseActivity.lastActivity as ComposeActivity).findFragmentByClass(
                                    CardListFragment::class.java
                                ) as CardListFragment?
                                if (cardListFragment != null) {
                                    cardListFragment.requireActivity().runOnUiThread(
                                        CardPinRunnable(cardListFragment, 3)
                                    )
                                }
                                return messText
                            }
                        } catch (ex2: Exception) {
                            ex2.message
                        }
                        // Requests from CardTransactionActivity always return "" after running its
                        // OTP manager when it is the last activity, whatever the result code.
                        CardRequestType.GetCardOTPFromCardTransactionActivity -> {
                            try {
                                val lastActivity = BaseActivity.lastActivity
                                if (lastActivity is CardTransactionActivity) {
                                    lastActivity.oTPManager()
                                }
                                return messText
                            } catch (ex3: Exception) {
                                ex3.message
                                return messText
                            }
                        }
                        CardRequestType.ChangePin -> {
                        }
                        else -> {
                            messText = ActivityResultHelper.getErrorMessage(response.resultCode)
                            return messText
                        }
                    }
                    // Reached from ChangePin and from MBSOTPDialog without a return. Code "33"
                    // with a stored card returns the card's OTP status. Otherwise, including a
                    // null amountText, the error text for the code is returned.
                    if (response.resultCode.equals("33")) {
                        val card = CardDataStore.findCardByNumber(number)
                        if (card != null) {
                            return BankingUtils.checkCardOtpStatus(card)
                        }
                    }
                }
                messText = ActivityResultHelper.getErrorMessage(response.resultCode)
                return messText
            }
            // Type 6: amountText is replaced by the result code without commas, e.g. "1,024"
            // becomes "1024". showResultDialog and buildResultTitle then read it from there.
            6 -> {
                val accountReply = response as AccountReply
                val bill = entity as CardTransferRecord
                bill.bankName = accountReply.accountNumber
                bill.payeeName = accountReply.bankCode
                setStatus(response.resultCode)
                bill.amountText = response.resultCode.replace(",", "")
                showResultDialog()
                return ""
            }
            // Type 7 also keeps the reply's feeCode, which getCardLabel turns into the source or
            // destination label, and clears typeCode.
            7 -> {
                val inquiryResponse = response as CardTransferInquiryResponse
                val bill2 = entity as CardTransferRecord
                setStatus(response.resultCode)
                bill2.amountText = response.resultCode.replace(",", "")
                bill2.feeCode = inquiryResponse.feeCode
                bill2.typeCode = ""
                showResultDialog()
                return ""
            }
            // Type 8 resets the card edit state named by amountText, ignores any failure there,
            // and then runs the base finishInput.
            8 -> {
                try {
                    CardEditUtil.resetEdit(entity.amountText)
                } catch (ignored: Exception) {
                    ignored.message
                }
                super.finishInput()
                if (!AppHelper.isBlank("")) {
                    DialogUtil.showDialogMessage(
                        BaseActivity.lastActivity,
                        0,
                        "",
                        MessageType.Fail
                    )
                }
                return ""
            }
            // Types 9 and 10 copy the reply's fields onto the record before the base finishInput
            // runs, so the base sees the updated record.
            9 -> {
                val chargeResponse = response as ChargeResponse
                val bill4 = entity as IrancellChargeRecord2
                bill4.bankName = chargeResponse.reference
                bill4.payeeName = chargeResponse.status
                super.finishInput()
                return ""
            }
            10 -> {
                val reportInternet = this.response as TokenReply
                val tokenPackage = entity as ChargeRecord
                tokenPackage.bankName = reportInternet.username
                tokenPackage.payeeName = reportInternet.password
                super.finishInput()
                return ""
            }
            // Type 11: a periodic payment with a flagged reply is handed to
            // DepositBillPaymentActivity instead of the base handling. The cast requires the last
            // activity to be that class.
            11 -> {
                val periodicMode = getPaymentType()
                val conditionalReply = response as ConditionalResponse
                if (periodicMode == PeriodicMode.PERIODIC && conditionalReply.flagged) {
                    (BaseActivity.lastActivity as DepositBillPaymentActivity).handlePeriodicBillPayment(
                        conditionalReply
                    )
                } else {
                    super.finishInput()
                }
                return ""
            }
            else -> return super.finishInput()
        }
    }

    /**
     * Types 3, 5, 7, 8 and 12 always answer false, and all other types ask the base class.
     */
    override fun isPlainSubmit(): Boolean {
        when (reportType) {
            3 -> return false
            5 -> return false
            7 -> return false
            8 -> return false
            12 -> return false
            else -> return super.isPlainSubmit()
        }
    }

    /**
     * Type 10 shows its own dialog with the result code formatted under 1636 and swallows any
     * failure. Every other type uses the base confirmation.
     */
    override fun showConfirmation() {
        if (reportType == 10) {
            try {
                val result = response.resultCode
                AppUtils.showDialog(
                    "",
                    AppContextHolder.formatMessage(1636, ActivityResultHelper.getErrorMessage(result), result),
                    false,
                    createDialog(),
                    BaseActivity.lastActivity,
                    true
                )
            } catch (ex: Exception) {
                ex.message
            }
        } else {
            super.showConfirmation()
        }
    }

    /**
     * PERIODIC only when the first '#' part of amountText is numeric and equals 1. For example,
     * "1#12345" gives PERIODIC, while "2#12345", a non-numeric first part or a null amountText
     * give DEFAULT.
     */
    fun getPaymentType(): PeriodicMode {
        val data = entity.amountText
        if (data != null) {
            val temp = data.split("#").toTypedArray()
            if (temp.size > 0 && AppUtils.isNumeric(temp[0]) && temp[0].toInt() == 1) {
                return PeriodicMode.PERIODIC
            }
        }
        return PeriodicMode.DEFAULT
    }

    /**
     * feeCode "1" gives the source-card label and "2" the destination label, each in parentheses.
     * A null record, a null feeCode or any other value gives "".
     */
    open fun getCardLabel(transactionRecord: CardTransferRecord?): String {
        return if (transactionRecord != null) {
            if (transactionRecord.feeCode == null) {
                ""
            } else if (transactionRecord.feeCode == "1") {
                "(" + BaseActivity.lastActivity.getString(R.string.transfer_SourceCard1) + ")"
            } else if (transactionRecord.feeCode == "2") {
                "(" + BaseActivity.lastActivity.getString(R.string.transfer_Dest) + ")"
            } else ""
        } else ""
    }

    /**
     * Replaces sourceCard on the record with its masked form, so later readers of this record see
     * only the masked number.
     */
    open fun normalizeCardNumber(transaction: CardTransferRecord) {
        transaction.sourceCard = CardNumberUtil.maskCardNumber(transaction.sourceCard)
    }

    /**
     * No new screen is started when the last activity already is a CardTransferConfirmActivity.
     */
    open fun openTransferConfirm(transaction: CardTransferRecord) {
        if (BaseActivity.lastActivity !is CardTransferConfirmActivity) {
            startTransferReportActivity(
                Intent(BaseActivity.lastActivity, CardTransferConfirmActivity::class.java),
                transaction
            )
        }
    }

    /** The reply's title as a subclass may change it (SecondaryTransferRequest's variant 1); the result title otherwise. */
    open fun buildTitle(): SpannableString = buildResultTitle()

    /**
     * amountText is read as a result code here; finishInput types 6 and 7 have stored the
     * comma-stripped code there before this is called.
     */
    fun buildResultTitle(): SpannableString {
        val amountText = entity.amountText
        return AppContextHolder.formatMessage(10, ActivityResultHelper.getErrorMessage(amountText), amountText)
    }

    companion object {
        @JvmStatic
        fun startTransferReportActivity(intent: Intent, transferRecord: CardTransferRecord) {
            intent.putExtra("transferReport", transferRecord)
            val amountText = transferRecord.amountText
            if (!AppHelper.isBlank(amountText)) {
                intent.putExtra("correction", java.lang.Boolean.parseBoolean(amountText))
            }
            BaseActivity.lastActivity.startActivityForResult(intent, 1111)
        }
    }
}
