/*
 * Gathers helpers for the banking app's screens into one Kotlin object. Card helpers cut a card
 * number to a six-character prefix with normalizeCardNumber and look it up in BinRegistry. Charge
 * helpers pick operator amounts from the post-login config or from AppDefaults, and build USSD
 * strings that dialNumber either calls at once or sends through a permission request. Reminder
 * helpers schedule and cancel a pair of AlarmManager broadcasts whose request codes must agree
 * between schedulePelmeLia and cancelPelmeLia. Dialogs and intents are built on
 * BaseActivity.lastActivity, so most UI helpers need a live activity. Shared state lives in
 * SessionState (merging banks, card lists), in app preferences and in the few mutable fields
 * declared here.
 */
package mobile.banking.util

import alerts.ConfirmTransaction
import alerts.ConfirmTransaction as PendingTransaction
import alerts.PolicyCheckedTransaction
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import glide.config.BinRegistry
import app.callback.UpdateCallback
import crypto.aes.AesCipherUtils
import app.dialog2.MessageDialogBuilder
import app.dialog2.MultiClickListener
import encoding.Base64Util
import io.sentry.c
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.ActivationCodeRequestInMBSActivity
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.CardChangePinActivity
import mobile.banking.activity.TopServicesCallback
import mobile.banking.application.MobileApplication
import mobile.banking.entity.PelmeLia
import mobile.banking.entity.AlsaVio
import mobile.banking.entity.EncryptedRecord
import mobile.banking.entity.EncryptedRecord2
import mobile.banking.entity.MbsCard
import mobile.banking.entity.OTPCard
import mobile.banking.enums.ActionType
import mobile.banking.enums.AuthMode
import mobile.banking.enums.AuthType
import mobile.banking.enums.AuthenticationType
import mobile.banking.enums.CardRequestType
import mobile.banking.enums.CardState
import mobile.banking.enums.ExpiredStatus
import mobile.banking.enums.LoanFileOpenedStatus
import mobile.banking.enums.MobileOperator
import mobile.banking.enums.RejectedByCustomerStatus
import mobile.banking.enums.RejectedStatus
import mobile.banking.enums.SubmittedStatus
import mobile.banking.enums.StateHolder
import mobile.banking.enums.UndefinedStatus
import mobile.banking.enums.WaitingForCustomerSignStatus
import mobile.banking.enums.WaitingStatus
import mobile.banking.receiver.AlarmReceiver
import mobile.banking.rest.entity.CardDepositEntity
import mobile.banking.rest.entity.PostLoginConfigResponse
import mobile.banking.rest.entity.SaveCardDepositEntity
import mobile.banking.rest.service.CydeRexSyncRequest
import mobile.banking.session.SessionState
import mobile.core.model.bank.BankBinModel
import mobile.core.model.common.SimCardOperator
import mobile.core.model.torvito.ChargeType
import app.banking.model.ResultListener
import app.banking.model.MergingBankInfo
import app.chargetype.AppDefaults
import app.prefs.keys.PreferenceKeys
import app.report3.ReportManagerProvider
import wallet.state.WalletState
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Base64
import java.util.Calendar
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet

object BankingUtils {
    /** Whether an id has text (CardSelectionEffect), as StringUtils.isMeaningful. */
    @JvmStatic
    fun hasText(text: String?): Boolean = StringUtils.isMeaningful(text)


    /**
     * Passed by dialNumber to startPermissionActivity as the listener for permission request 1304
     * whenever a dial must go through the permission path.
     */
    @JvmField
    val callPermissionListener = UiActionRunnable(2)
    /**
     * The source that getChargeCodes and getChargeCodesByType read. When its getPostLoginConfig()
     * returns null, both fall back to the AppDefaults lists.
     */
    @JvmField
    val postLoginConfigHolder = ConfigCache
    @Volatile
    @JvmField
    var postLoginConfig: PostLoginConfigResponse? = null
    /**
     * dialNumber writes this before it dials or asks for permission, so the string is still held
     * after dialNumber returns through the permission branch.
     */
    @JvmField
    var lastDialedNumber = ""

    /**
     * Maps a numeric loan status string to its state object. getLoanStatusText maps the same
     * integer codes to display text, so the two tables must change together. Example: "25" parses
     * to 25 and gives SUBMITTED, "28" gives WAITING_FOR_CUSTOMER_SIGN, and "31" gives UNDEFINED.
     */
    @JvmStatic
    fun parseStatusCode(status: String?): StateHolder {
        val statusValue: Int
        // Integer.parseInt throws NumberFormatException for null, blank and non-numeric text
        // alike, so all of these end as UNDEFINED.
        try {
            statusValue = Integer.parseInt(status)
        } catch (ignored: NumberFormatException) {
            return UndefinedStatus.UNDEFINED
        }

        return when (statusValue) {
            1, 4 -> WaitingStatus.WAITING
            2 -> LoanFileOpenedStatus.LOAN_FILE_OPENED
            3, 5, 26 -> RejectedStatus.REJECTED
            // 24 is listed on its own but yields the same result as the else branch.
            24 -> UndefinedStatus.UNDEFINED
            22, 23, 25, 27 -> SubmittedStatus.SUBMITTED
            28 -> WaitingForCustomerSignStatus.WAITING_FOR_CUSTOMER_SIGN
            29 -> RejectedByCustomerStatus.REJECTED_BY_CUSTOMER
            30 -> ExpiredStatus.EXPIRED
            else -> UndefinedStatus.UNDEFINED
        }
    }

    /**
     * The operator's charge amounts from the config: Pin gives the card amounts, TopUp the top-up
     * amounts (as ChargeActivity.refreshChargeTypes picks them). An unknown operator or a missing
     * list gives an empty list.
     */
    @JvmStatic
    fun getChargeAmountList(operator: mobile.core.model.common.SimCardOperator, chargeType: mobile.core.model.torvito.ChargeType): List<String> {
        // Any chargeType other than Pin, including null, selects the top-up amounts.
        val pin = chargeType == mobile.core.model.torvito.ChargeType.Pin
        return when (operator) {
            mobile.core.model.common.SimCardOperator.MCI -> if (pin) AndroidAppConfig.getChargeCardMciAmounts() else AndroidAppConfig.getChargeTopUpMciAmounts()
            mobile.core.model.common.SimCardOperator.IRANCELL -> if (pin) AndroidAppConfig.getChargeCardIrancellAmounts() else AndroidAppConfig.getChargeTopUpIrancellAmounts()
            mobile.core.model.common.SimCardOperator.RIGHTEL -> if (pin) AndroidAppConfig.getChargeCardRightelAmounts() else AndroidAppConfig.getChargeTopUpRightelAmounts()
            mobile.core.model.common.SimCardOperator.TALIYA -> if (pin) AndroidAppConfig.getChargeCardTaliaAmounts() else AndroidAppConfig.getChargeTopUpTaliaAmounts()
            else -> null
        } ?: emptyList()
    }

    /**
     * A null list counts as zero: two nulls give 0, and a null plus a three-item list gives 3.
     */
    @JvmStatic
    fun countItems(typeFirstList: List<*>?, typeSecondList: List<*>?): Int {
        val firstListSize = typeFirstList?.size ?: 0
        val secondListSize = typeSecondList?.size ?: 0
        return firstListSize + secondListSize
    }

    /**
     * Type 1 gives the minimum label and 2 the maximum label. Type 3 and every other value give
     * the unknown label, which is also the fallback when getString throws.
     */
    @JvmStatic
    fun getCeilingTypeLabel(type: Int, context: Context): String {
        return try {
            when (type) {
                1 -> context.getString(R.string.ceiling_min)
                2 -> context.getString(R.string.ceiling_max)
                3 -> context.getString(R.string.unknown)
                else -> context.getString(R.string.unknown)
            }
        } catch (ex: Exception) {
            ex.message
            context.getString(R.string.unknown)
        }
    }

    /** Whether [value] (a login's user name) holds any text (app.deposit.transfer.HashedTokenSuspend). */
    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()

    /**
     * The current login state is passed as getInstance's argument. The result is true when that
     * record's noteFive passes AppHelper.isNotNullOrEmpty.
     */
    @JvmStatic
    fun isFlagEnabled(): Boolean {
        val parts = EncryptedRecord.getInstance(AppUtils.isLoggedIn())
        return AppHelper.isNotNullOrEmpty(parts.noteFive)
    }

    /**
     * Compares a SHA-256 digest of content with the stored sourceHash. The result is true only
     * when a stored hash exists and the computed one differs. A missing or empty stored hash, or a
     * digest failure that leaves actual null, gives false.
     */
    @JvmStatic
    fun isDigestMismatch(content: String): Boolean {
        val parts = EncryptedRecord.getInstance(false)
        val expected = parts.sourceHash
        var actual: String? = null
        try {
            // The digest covers the UTF-8 bytes and is Base64 encoded by Base64Util, so sourceHash
            // must be stored in that same encoding for unchanged content to compare equal.
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(content.toByteArray(Charsets.UTF_8))
            val encoded = Base64Util.encode(hash.copyOf(hash.size))
            actual = encoded
        } catch (ex: Exception) {
            ex.toString()
        }
        return expected != null && !expected.isEmpty() && actual != null && actual != expected
    }

    /**
     * True when the card number has hidden digits: the mask characters the app writes in place of
     * the middle digits ('*' in CardNumberUtil.maskCardNumber, 'x' in CardDataStore.maskCardNumber).
     * Separators ('-', ' ') are ignored; a null number is not masked.
     */
    @JvmStatic
    fun isMaskedPan(cardNumber: String?): Boolean =
        cardNumber != null && cardNumber.any { it == '*' || it == 'x' || it == 'X' }

    /**
     * A null number gives 0. Otherwise the prefix from normalizeCardNumber selects a BankBinModel
     * and its branchCode field is returned.
     */
    @JvmStatic
    fun getBankIdFromCard(cardNumber: String?): Int {
        if (cardNumber != null) {
            val prefix = normalizeCardNumber(cardNumber)
            // BinRegistry.findBinModel is used without a null check, so these getters rely on it
            // returning a model for any prefix.
            val binModel = BinRegistry.findBinModel(prefix)
            return binModel.branchCode
        }
        return 0
    }

    /**
     * getSeq chooses the field: true returns the model's sequence and false its checkDigit. A null
     * number gives 0.
     */
    @JvmStatic
    fun getBinValue(cardNumber: String?, getSeq: Boolean): Int {
        if (cardNumber != null) {
            val prefix = normalizeCardNumber(cardNumber)
            val binModel = BinRegistry.findBinModel(prefix)
            return if (getSeq) binModel.sequence else binModel.checkDigit
        }
        return 0
    }

    /**
     * Only a prefix present as a key in BinRegistry.binModels returns the model's bankId as the
     * icon. An unregistered prefix gives card_unknown_wo_padding, and a null number gives 0, which
     * Android treats as no resource.
     */
    @JvmStatic
    fun getCardIconResource(cardNumber: String?): Int {
        if (cardNumber != null) {
            val prefix = normalizeCardNumber(cardNumber)
            return if (BinRegistry.binModels.containsKey(prefix)) {
                val binModel = BinRegistry.findBinModel(prefix)
                binModel.bankId
            } else {
                R.drawable.card_unknown_wo_padding
            }
        }
        return 0
    }

    @JvmStatic
    fun getBankBinModel(cardNumber: String?): BankBinModel {
        // findBinModel answers every prefix (unknownBank for an unregistered one, also for no number).
        val prefix = normalizeCardNumber(cardNumber.orEmpty())
        return BinRegistry.findBinModel(prefix)
    }

    /**
     * Returns the model's bin field as the bank name, which getFormattedBankName then passes to
     * BankListHelper.getBankDisplayName. A null number gives "".
     */
    @JvmStatic
    fun getBankName(cardNumber: String?): String {
        if (cardNumber != null) {
            val prefix = normalizeCardNumber(cardNumber)
            return BinRegistry.findBinModel(prefix).bin
        }
        return ""
    }

    /**
     * A non-blank display name is wrapped in parentheses, so "Name" becomes "(Name)". A blank one
     * is returned as it is, and any exception gives "".
     */
    @JvmStatic
    fun getFormattedBankName(cardNumber: String?): String {
        return try {
            val bankName = getBankName(cardNumber)
            val displayName = BankListHelper.getBankDisplayName(BaseActivity.lastActivity, bankName)
            if (AppHelper.isBlank(displayName)) displayName else "($displayName)"
        } catch (ex: Exception) {
            ex.message
            ""
        }
    }

    /**
     * Starts ActivationCodeRequestInMBSActivity from lastActivity with three extras: a hint text
     * (the core message for CoreSelfAuthentication, the OTP message for every other type), the
     * card number as given, and the type itself under "authenticationPurpose".
     */
    @JvmStatic
    fun openActivationCodeRequest(cardNumber: String?, authenticationType: AuthenticationType) {
        val intent = Intent(BaseActivity.lastActivity, ActivationCodeRequestInMBSActivity::class.java)
        if (authenticationType == AuthenticationType.CoreSelfAuthentication) {
            intent.putExtra("authentication_hint", BaseActivity.lastActivity.getString(R.string.coreAuthenticationMessage))
        } else {
            intent.putExtra("authentication_hint", BaseActivity.lastActivity.getString(R.string.otpAuthenticationMessage))
        }
        intent.putExtra("cardNumber", cardNumber)
        intent.putExtra("authenticationPurpose", authenticationType)
        BaseActivity.lastActivity.startActivity(intent)
    }

    /**
     * Turns an international Iranian number into its national form. The prefixes are tried as 98,
     * +98, 098 and 0098; none of the later ones starts with an earlier one, so at most one
     * matches. The match is replaced by "0" when isHesabfaFormat is true and by nothing otherwise.
     * Example: "+989121234567" gives "09121234567" with true and "9121234567" with false, while
     * "09121234567" stays unchanged.
     */
    @JvmStatic
    fun normalizeIranPhone(phoneNumber: String, isHesabfaFormat: Boolean): String {
        var result = phoneNumber
        val prefix = if (isHesabfaFormat) "0" else ""
        result = when {
            result.startsWith("98") -> prefix + result.substring(2)
            result.startsWith("+98") -> prefix + result.substring(3)
            result.startsWith("098") -> prefix + result.substring(3)
            result.startsWith("0098") -> prefix + result.substring(4)
            else -> result
        }
        return result
    }

    /**
     * Builds the MCI string "*140*#code#" with each '#' percent-encoded as %23 by Uri.encode. A
     * raw '#' in a tel: URI would start a fragment and cut off what follows. Example: code "5"
     * dials "*140*%235%23". A null code dials nothing.
     */
    @JvmStatic
    fun dialMciCode(balanceCode: String?, useDocumentPermission: Boolean) {
        if (balanceCode != null) {
            val encodedHash = Uri.encode("#")
            dialNumber("*140*$encodedHash$balanceCode$encodedHash", useDocumentPermission)
        }
    }

    /**
     * Irancell form "*141*code#", where only the closing '#' is encoded. Example: "1234" becomes
     * "*141*1234%23". A null code dials nothing.
     */
    @JvmStatic
    fun dialIrancellCode(confirmationCode: String?, useDocumentPermission: Boolean) {
        if (confirmationCode != null) {
            val encodedHash = Uri.encode("#")
            dialNumber("*141*$confirmationCode$encodedHash", useDocumentPermission)
        }
    }

    /**
     * Builds the same string shape as dialIrancellCode, "*141*code#". A null code dials nothing.
     */
    @JvmStatic
    fun dialRightelCode(balanceCode: String?, useDocumentPermission: Boolean) {
        if (balanceCode != null) {
            val encodedHash = Uri.encode("#")
            dialNumber("*141*$balanceCode$encodedHash", useDocumentPermission)
        }
    }

    /**
     * Talia form "*140*code#": MCI's prefix without the encoded '#' after it. A null code dials
     * nothing.
     */
    @JvmStatic
    fun dialTaliaCode(balanceCode: String?, useDocumentPermission: Boolean) {
        if (balanceCode != null) {
            val encodedHash = Uri.encode("#")
            dialNumber("*140*$balanceCode$encodedHash", useDocumentPermission)
        }
    }

    /**
     * The numeric operator is compared with each MobileOperator value, and a matching dial always
     * goes through the permission path (second argument true). A value that matches none dials
     * nothing.
     */
    @JvmStatic
    fun dialOperatorCode(operator: Int, balanceCode: String?) {
        if (operator == MobileOperator.MCI.getValue()) {
            dialMciCode(balanceCode, true)
        } else if (operator == MobileOperator.IRANCELL.getValue()) {
            dialIrancellCode(balanceCode, true)
        }
        if (operator == MobileOperator.RIGHTEL.getValue()) {
            dialRightelCode(balanceCode, true)
        }
        if (operator == MobileOperator.TALIA.getValue()) {
            dialTaliaCode(balanceCode, true)
        }
    }

    /**
     * Dials directly (second argument false) with no permission request. A null or unlisted
     * operator does nothing.
     */
    @JvmStatic
    fun dialSimOperatorCode(balanceCode: String?, operator: SimCardOperator?) {
        when (operator) {
            SimCardOperator.IRANCELL -> dialIrancellCode(balanceCode, false)
            SimCardOperator.MCI -> dialMciCode(balanceCode, false)
            SimCardOperator.RIGHTEL -> dialRightelCode(balanceCode, false)
            SimCardOperator.TALIYA -> dialTaliaCode(balanceCode, false)
            else -> {}
        }
    }

    /**
     * The legacy charge's "charge" button (app.imageloader.UiTaskRunnable task 19, after the CALL_PHONE
     * permission 1304 is granted): the charge record's type is the operator code (1 MCI, 2 Irancell,
     * 3 Rightel, 4 Talia, as ChargeDepositActivity2 reads it), and the bought PIN is dialled with that
     * operator's code; other types dial nothing.
     */
    @JvmStatic
    fun confirmCharge(operatorType: Int, pin: String?) {
        when (operatorType) {
            1 -> dialMciCode(pin, false)
            2 -> dialIrancellCode(pin, false)
            3 -> dialRightelCode(pin, false)
            4 -> dialTaliaCode(pin, false)
        }
    }

    /**
     * The Irancell charge report's "charge" button (DeferredActionRunnable kind 1, after the CALL_PHONE
     * permission 1304): the record's amount is dialled with Irancell's code, as confirmCharge dials for
     * operator 2; the record's charge type text names no other code.
     */
    @JvmStatic
    fun processCharge(amount: Int, type: String?) {
        dialIrancellCode(amount.toString(), false)
    }

    /**
     * With useDocumentPermission true, no call is placed here: the activity starts permission
     * request 1304 with callPermissionListener and the method returns. Otherwise an ACTION_CALL
     * intent with a tel: URI is started on lastActivity. With no activity, only lastDialedNumber
     * changes.
     */
    @JvmStatic
    fun dialNumber(phoneNumber: String, useDocumentPermission: Boolean) {
        lastDialedNumber = phoneNumber
        val activity = BaseActivity.lastActivity
        if (activity != null) {
            if (useDocumentPermission) {
                (activity as BaseActivity).startPermissionActivity(1304, callPermissionListener, null)
                return
            }
            val intent = Intent(Intent.ACTION_CALL)
            intent.setData(Uri.parse("tel:$phoneNumber"))
            BaseActivity.lastActivity.startActivity(intent)
        }
    }

    /**
     * Schedules up to two RTC_WAKEUP broadcasts to AlarmReceiver for a cheque reminder. Nothing is
     * set unless the reminder is non-null, recId is above -1, repeat is true, the time lies in the
     * future and status maps to ActionType.Default. The due alarm carries the reminder under
     * "cheque_reminder". When enabled is true, a second alarm carries it under
     * "cheque_pre_reminder". A null context with a qualifying reminder throws at context!!.
     */
    @JvmStatic
    fun schedulePelmeLia(context: Context?, reminder: PelmeLia?) {
        var preReminderTime: Long
        if (reminder != null && reminder.getRecId() > -1) {
            val alarmManager = context!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (reminder.repeat) {
                val currentTime = Calendar.getInstance().getTimeInMillis()
                if (reminder.getTimeMillis() > currentTime &&
                    ActionType.fromValue(reminder.status) == ActionType.Default
                ) {
                    val alarmBundle = Bundle()
                    alarmBundle.putParcelable(
                        "cheque_reminder",
                        reminder
                    )
                    val dueIntent = Intent(context, AlarmReceiver::class.java)
                    dueIntent.putExtra("alert_bundle", alarmBundle)
                    // The PendingIntent request code is repeatCount. cancelPelmeLia rebuilds
                    // the intent with the same code and receiver, so the two must stay in step or
                    // cancel will not match.
                    val dueAlarmIntent = PendingIntent.getBroadcast(
                        context, reminder.repeatCount, dueIntent, DialogHelper
                            .getPendingIntentFlags()
                    )

                    // Kotlin's index-set syntax calls AlarmManager.set(RTC_WAKEUP, time,
                    // pendingIntent). RTC_WAKEUP wakes the device at that wall-clock time.
                    alarmManager[AlarmManager.RTC_WAKEUP, reminder.getTimeMillis()] = dueAlarmIntent

                    // enabled decides whether the pre-reminder alarm is set at all.
                    if (reminder.enabled) {
                        val preBundle = Bundle()
                        preBundle.putParcelable(
                            "cheque_pre_reminder",
                            reminder
                        )
                        val preIntent = Intent(context, AlarmReceiver::class.java)
                        preIntent.putExtra("alert_bundle", preBundle)
                        // The pre-alarm uses repeatInterval as its request code, the due alarm
                        // uses repeatCount. Extras do not count when PendingIntents are matched,
                        // so the two alarms stay apart only while these two values differ.
                        val preAlarmIntent = PendingIntent.getBroadcast(
                            context, reminder.repeatInterval, preIntent, DialogHelper
                                .getPendingIntentFlags()
                        )
                        if (reminder.enabled) {
                            // Moves back reminderType days from the due time and sets 09:00:00.
                            // Example: due on the 15th at 14:30 with reminderType 2 gives the 13th
                            // at 09:00:00. Milliseconds are kept from the due time because
                            // MILLISECOND is never set.
                            val calendar = Calendar.getInstance()
                            calendar.setTimeInMillis(reminder.getTimeMillis())
                            calendar.add(Calendar.DATE, -reminder.reminderType)
                            calendar.set(Calendar.HOUR_OF_DAY, 9)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.SECOND, 0)
                            preReminderTime = calendar.getTimeInMillis()
                        } else {
                            preReminderTime = 0L
                        }
                        alarmManager[AlarmManager.RTC_WAKEUP, preReminderTime] = preAlarmIntent
                    }
                }
            }
        }
    }

    /**
     * Bank id 1000 shows the activation text with the success image. Any other id shows the
     * combination layout with that bank's image taken from SessionState.depositCache, so
     * initMergingBanks must have stored the id first. The username row is hidden only in the
     * combination case. The neutral button carries ButtonActionListener(callback, 3).
     */
    @JvmStatic
    fun showMergeSuccessDialog(activity: Activity, bankId: Int, username: String?, callback: VoidCallback?) {
        try {
            val dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_merging_success, null)
            val dialogBuilder = MessageDialogBuilder(activity)
            val alertParams = dialogBuilder.params
            alertParams.customView = dialogView
            // The inflated root is cast to ViewGroup so that applyAppFont can reach its child
            // views.
            AppUtils.applyAppFont((dialogView as ViewGroup?)!!)
            val usernameText = dialogView.findViewById<View>(R.id.textUsernameValue) as TextView
            val combineLayout = dialogView.findViewById<View>(R.id.layoutCombine)
            val successImage = dialogView.findViewById<View>(R.id.imageSuccess)
            val successTextView = dialogView.findViewById<View>(R.id.textSuccess) as TextView
            val infoTextView = dialogView.findViewById<View>(R.id.textInfo) as TextView
            val usernameLayout = dialogView.findViewById<View>(R.id.usernameLayout)
            val combineBankImageView = dialogView.findViewById<View>(R.id.combineBankImage) as ImageView

            if (bankId != 1000) {
                try {
                    combineLayout.setVisibility(View.VISIBLE)
                    successImage.setVisibility(View.INVISIBLE)
                    usernameLayout.setVisibility(View.GONE)

                    // depositCache is keyed by bank id. A missing id leaves bankInfo null, and the
                    // !! then throws a NullPointerException, which neither NotFoundException catch
                    // handles, so it reaches the caller.
                    val bankInfo = SessionState.depositCache.get(bankId) as MergingBankInfo?
                    combineBankImageView.setImageResource(bankInfo!!.imageRes)
                    successTextView.setText(activity.getResources().getString(R.string.merging_combination_message))
                    infoTextView.setText(activity.getResources().getString(R.string.merging_combination_info))
                } catch (ex: Resources.NotFoundException) {
                    ex.message
                }
            } else {
                try {
                    combineLayout.setVisibility(View.INVISIBLE)
                    successImage.setVisibility(View.VISIBLE)
                    successTextView.setText(activity.getResources().getString(R.string.merging_activation_message))
                    infoTextView.setText(activity.getResources().getString(R.string.merging_activation_info))
                } catch (ex: Resources.NotFoundException) {
                    ex.message
                }
            }

            usernameText.setText(username)
            dialogBuilder.setNeutralButtonText(
                activity.getString(R.string.merging_change_user_ok_button),
                ButtonActionListener(callback, 3)
            )
            alertParams.hasTitle = false
            dialogBuilder.show()
        } catch (ex: Resources.NotFoundException) {
            ex.message
        }
    }

    /**
     * Fills depositCache only when it is null or empty, so later calls keep whatever is already
     * there. The five entries map a bank id to a MergingBankInfo holding the same id, a name
     * string and a drawable. LinkedHashMap keeps insertion order, which is the order in which
     * addMergingBankIcons and buildActiveBankNames emit banks.
     */
    @JvmStatic
    fun initMergingBanks(context: Context) {
        try {
            if (SessionState.depositCache == null || SessionState.depositCache.size == 0) {
                val mergingBanks = LinkedHashMap<Int, MergingBankInfo>()
                mergingBanks.put(
                    63, MergingBankInfo(
                        63,
                        context.getResources()
                            .getString(R.string.merging_ansar_bank), R.drawable.ansar
                    )
                )
                mergingBanks.put(
                    52, MergingBankInfo(
                        52,
                        context.getResources()
                            .getString(R.string.merging_ghavamin_bank), R.drawable.ghavamin
                    )
                )
                mergingBanks.put(
                    65, MergingBankInfo(
                        65,
                        context.getResources()
                            .getString(R.string.merging_hekmat_bank), R.drawable.hekmat
                    )
                )
                mergingBanks.put(
                    79, MergingBankInfo(
                        79,
                        context.getResources()
                            .getString(R.string.merging_mehr_bank), R.drawable.mehr_eghteshad
                    )
                )
                mergingBanks.put(
                    73, MergingBankInfo(
                        73,
                        context.getResources()
                            .getString(R.string.merging_kosar_bank), R.drawable.kosar
                    )
                )
                SessionState.depositCache = mergingBanks
            }
        } catch (ex: Resources.NotFoundException) {
            ex.message
        }
    }

    /**
     * Builds the merge alert: a row of icons from addMergingBankIcons, an info text formatted from
     * merging_alert_banks with the enabled bank names, a titled dialog, and a neutral button with
     * ButtonActionListener(callback, 2). Only Resources.NotFoundException is caught.
     */
    @JvmStatic
    fun showMergeAlertDialog(activity: Activity, callback: TopServicesCallback?) {
        try {
            val dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_merging_alert, null)
            val dialogBuilder = MessageDialogBuilder(activity)
            val alertParams = dialogBuilder.params
            alertParams.customView = dialogView
            AppUtils.applyAppFont((dialogView as ViewGroup?)!!)
            val banksLayout = dialogView.findViewById<View>(R.id.layoutBanks) as LinearLayout
            val infoTextView = dialogView.findViewById<View>(R.id.textInfo) as TextView
            addMergingBankIcons(activity, banksLayout)
            // java.lang.String.format uses the default locale, and the builder's text, which ends
            // with "،", is its only argument.
            infoTextView.setText(
                java.lang.String.format(
                    activity.getResources()
                        .getString(R.string.merging_alert_banks), buildActiveBankNames(activity).toString()
                )
            )
            dialogBuilder.setNeutralButtonText(
                activity.getString(R.string.merging_account),
                ButtonActionListener(callback, 2)
            )
            alertParams.hasTitle = true
            dialogBuilder.show()
        } catch (ex: Resources.NotFoundException) {
            ex.message
        }
    }

    /**
     * True only for codes 3, 23 or 26 when AppUtils.isMeaningful accepts the message. ("4",
     * anything) is false. A null code fails at !!, and non-integer text fails in toInt; both are
     * caught and give false.
     */
    @JvmStatic
    fun isChargeCodeValid(code: String?, message: String?): Boolean {
        try {
            return when (code!!.toInt()) {
                3, 23, 26 -> {
                    AppUtils.isMeaningful(message)
                }

                else -> {
                    false
                }
            }
        } catch (ex: Exception) {
            ex.message
            return false
        }
    }

    /**
     * Shows a list dialog on lastActivity. Rows come from items, and clicks go to a
     * MultiClickListener holding the submit button, the items and the callback. The Cancel button
     * has no listener, and themeResId receives the view_simple_row layout id. Any failure is
     * swallowed and no dialog appears.
     */
    @JvmStatic
    fun showOperatorChoiceDialog(
        title: String?,
        items: Array<RequestData>,
        submitButton: Button,
        callback: ResultListener
    ) {
        try {
            val lastActivity = BaseActivity.lastActivity
            val dialogBuilder = MessageDialogBuilder(lastActivity)
            val alertParams = dialogBuilder.params
            alertParams.title = title
            alertParams.themeResId = R.layout.view_simple_row
            dialogBuilder.setItemsArray(
                items,
                MultiClickListener(submitButton, items, callback)
            )
            dialogBuilder.setNeutralButtonRes(R.string.cmd_Cancel, null)
            alertParams.hasTitle = true
            dialogBuilder.show()
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Adds two megabyte amounts, converts the sum to bytes and returns it in the largest unit
     * whose value is at least 1, using integer division. Example: "100" and "1500" give 1600 MB =
     * 1677721600 bytes, which is at least 1073741824, so the result is (1, gigabyte) and the
     * remainder is dropped. Null or empty amounts count as 0, and non-numeric text throws
     * NumberFormatException to the caller. A zero total gives (0, byte), and a negative total
     * reaches the final branch with the bit label.
     */
    @JvmStatic
    fun formatDataSize(context: Context, initialAmount: String?, bonusAmount: String?): Pair<Long, String> {
        var totalSize = 0L
        if (AppHelper.isNotNullOrEmpty(initialAmount)) {
            // The trim lambda drops every character up to ' ', so leading and trailing control
            // characters go along with the spaces.
            totalSize += java.lang.String.valueOf(initialAmount!!.trim { it <= ' ' }).toLong()
        }
        if (AppHelper.isNotNullOrEmpty(bonusAmount)) {
            totalSize += java.lang.String.valueOf(bonusAmount!!.trim { it <= ' ' }).toLong()
        }
        // amounts are given in megabytes
        totalSize *= 1048576L
        if (totalSize >= 0L && totalSize < 1024L) {
            return Pair<Long, String>(
                totalSize,
                context.getString(R.string.package_byte)
            )
        }
        if (totalSize >= 1024L && totalSize < 1048576L) {
            return Pair<Long, String>(
                totalSize / 1024L,
                context.getString(R.string.package_kiloByte)
            )
        }
        if (totalSize >= 1048576L && totalSize < 1073741824L) {
            return Pair<Long, String>(
                totalSize / 1048576L,
                context.getString(R.string.package_megaByte)
            )
        }
        if (totalSize >= 1073741824L && totalSize < 1099511627776L) {
            return Pair<Long, String>(
                totalSize / 1073741824L,
                context.getString(R.string.package_gigabyte)
            )
        }
        return if (totalSize >= 1099511627776L) {
            Pair<Long, String>(
                totalSize / 1099511627776L,
                context.getString(R.string.package_teraByte)
            )
        } else Pair<Long, String>(
            totalSize,
            context.getString(R.string.package_bit)
        )
    }

    /**
     * Strips spaces, parentheses, '-', '*' and '#', then passes the result to normalizeIranPhone.
     * '+' is kept so that the "+98" case still matches there. Example: "(+98) 912-345 6789" with
     * true becomes "+989123456789" and then "09123456789". A null phone returns null, and an
     * exception returns "".
     */
    @JvmStatic
    fun stripPhoneFormatting(phone: String?, isHesabfaFormat: Boolean): String? {
        val wholeSeparator = " "
        val oldChar = " "
        val searchChar = "("
        val searchChar2 = ")"
        val searchChar3 = "-"
        val searchChar4 = "*"
        val searchChar5 = "#"
        var formattedPhone = phone
        if (formattedPhone != null) {
            try {
                var complete = false
                // The loop runs until a full pass finds none of the six characters. replace
                // removes every occurrence, so the second pass finds nothing and ends the loop.
                while (!complete) {
                    complete = true
                    if (formattedPhone != null && formattedPhone.contains(
                            wholeSeparator
                        )
                    ) {
                        formattedPhone = formattedPhone.replace(
                            oldChar, ""
                        )
                        complete = false
                    }
                    if (formattedPhone != null && formattedPhone.contains(
                            searchChar
                        )
                    ) {
                        formattedPhone = formattedPhone.replace(
                            "(", ""
                        )
                        complete = false
                    }
                    if (formattedPhone != null && formattedPhone.contains(
                            searchChar2
                        )
                    ) {
                        formattedPhone = formattedPhone.replace(
                            ")", ""
                        )
                        complete = false
                    }
                    if (formattedPhone != null && formattedPhone.contains(
                            searchChar3
                        )
                    ) {
                        formattedPhone = formattedPhone.replace(
                            "-", ""
                        )
                        complete = false
                    }
                    if (formattedPhone != null && formattedPhone.contains(
                            searchChar4
                        )
                    ) {
                        formattedPhone = formattedPhone.replace(
                            "*", ""
                        )
                        complete = false
                    }
                    if (formattedPhone != null && formattedPhone.contains(
                            searchChar5
                        )
                    ) {
                        formattedPhone = formattedPhone.replace(
                            "#", ""
                        )
                        complete = false
                    }
                }
                return normalizeIranPhone(formattedPhone!!, isHesabfaFormat)
            } catch (ex: Exception) {
                ex.message
            }
            return ""
        }
        return formattedPhone
    }

    /**
     * Cancels both alarms set by schedulePelmeLia: the same receiver class, request codes
     * repeatCount and repeatInterval, and the same flags. The AlarmManager comes from
     * lastActivity, while the intents are built with the given context. A null reminder or a
     * negative recId does nothing.
     */
    @JvmStatic
    fun cancelPelmeLia(context: Activity?, reminder: PelmeLia?) {
        if (reminder != null && reminder.getRecId() > -1) {
            val alarmManager =
                BaseActivity.lastActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The intents are built without the bundle extras used when scheduling. PendingIntent
            // matching ignores extras, so only the receiver class and request code have to agree
            // with schedulePelmeLia.
            val dueIntent = Intent(context, AlarmReceiver::class.java)
            val dueAlarmIntent = PendingIntent.getBroadcast(
                context, reminder.repeatCount, dueIntent, DialogHelper.getPendingIntentFlags()
            )
            alarmManager.cancel(dueAlarmIntent)

            val preIntent = Intent(context, AlarmReceiver::class.java)
            val preAlarmIntent = PendingIntent.getBroadcast(
                context, reminder.repeatInterval, preIntent, DialogHelper.getPendingIntentFlags()
            )
            alarmManager.cancel(preAlarmIntent)
        }
    }

    /**
     * Opens CardChangePinActivity with the card under the "card" extra. A null card is passed on
     * as a null extra. Exceptions, such as having no lastActivity, are swallowed.
     */
    @JvmStatic
    fun openCardChangePin(mbsCard: MbsCard?) {
        try {
            val intent = Intent(BaseActivity.lastActivity, CardChangePinActivity::class.java)
            intent.putExtra("card", mbsCard)
            BaseActivity.lastActivity.startActivity(intent)
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * True only when the first six digits, after every non-digit is removed, equal "504172".
     * Example: "5041-7212-3456-7890" gives "5041721234567890", whose prefix is "504172", so the
     * result is true. With fewer than six digits, substring throws, the catch leaves prefix as "",
     * and the result is false. A blank number is false too.
     */
    @JvmStatic
    fun isSpecialCardPrefix(cardNumber: String?): Boolean {
        var prefix = ""
        try {
            if (!AppHelper.isBlank(cardNumber)) {
                val normalized = cardNumber!!.replace("[^\\d]".toRegex(), "")
                prefix = normalized.substring(0, 6)
            }
        } catch (ex: Exception) {
            ex.message
        }
        return prefix == "504172"
    }

    /**
     * Uploads destination deposits when the preferences "insert_deposits" or "insert_deposits_v2",
     * each suffixed with the session key, are set. With neither set, only finalizeDepositSync
     * runs. Otherwise records are read from destDepositStore. The first flag takes every record,
     * while the v2 flag alone takes only records whose isDefault is 1. A non-empty list is sent
     * through CydeRexSyncRequest(1) with SyncCydeRexCallback(insertDepositsV2). An empty list
     * finalizes at once.
     */
    @JvmStatic
    fun syncDestinationDeposits() {
        val syncEntity = SaveCardDepositEntity()
        syncEntity.setCardDepositList(ArrayList<CardDepositEntity>())
        val foreignKey: String = "insert_deposits" + SessionState.getSessionKey()
        val insertDeposits = AppHelper.getPrefBoolean(foreignKey)
        val foreignKeyV2: String = "insert_deposits_v2" + SessionState.getSessionKey()
        val insertDepositsV2 = AppHelper.getPrefBoolean(foreignKeyV2)
        if (!insertDeposits && !insertDepositsV2) {
            finalizeDepositSync()
            return
        }
        val store = ReportManagerProvider.getInstance().destDepositStore
        val baseRecords = store.findAll(AlsaVio::class.java, 1)
        if (baseRecords != null && baseRecords.size > 0) {
            val recordCount = baseRecords.size
            for (idx in 0..<recordCount) {
                val record = baseRecords[idx]
                // && binds tighter than ||, so the test reads insertDeposits || (insertDepositsV2
                // && isDefault == 1). Example: with the flags false and true, a record whose
                // isDefault is 0 is skipped.
                if (record != null && (insertDeposits || insertDepositsV2 && (record as AlsaVio).isDefault == 1)) {
                    val depositEntity = CardDepositEntity()
                    val deposit = record as AlsaVio
                    depositEntity.setName(deposit.ownerName)
                    depositEntity.setNumber(deposit.depositNumber)
                    syncEntity.getCardDepositList().add(depositEntity)
                }
            }
        } else {
            // An empty or null store leads to c.x calls with the bare key names, without the
            // session suffix, when logged in. The list stays empty, so finalizeDepositSync runs
            // below.
            if (AppUtils.isLoggedIn()) {
                c.x(StringBuilder("insert_deposits"), false)
            }
            if (AppUtils.isLoggedIn()) {
                c.x(StringBuilder("insert_deposits_v2"), false)
            }
        }
        // The request is sent only when something was collected, so an empty upload never goes
        // out.
        if (!syncEntity.getCardDepositList().isEmpty()) {
            CydeRexSyncRequest(1).send(
                syncEntity.getMessagePayloadAsJSON(),
                SyncCydeRexCallback(insertDepositsV2), BaseActivity.lastActivity, true
            )
        } else {
            finalizeDepositSync()
        }
    }

    /**
     * The callers hand in the saved card record (EncryptedRecord2: accountNumber holds the card number,
     * branch its expiry date and cardNumber the holder's name, as CardDataStore.findCardByNumber fills
     * it): the session's card of that number, else one built from the record.
     */
    @JvmStatic
    fun toMbsCard(record: EncryptedRecord2?): MbsCard? = record?.let { card ->
        SessionState.loanDeposits?.firstOrNull { it?.number == card.accountNumber }
            ?: MbsCard().apply {
                number = card.accountNumber
                expireDate = card.branch
                holderName = card.cardNumber
            }
    }

    @JvmStatic
    fun checkCardOtpStatus(card: EncryptedRecord2?): String? = checkCardOtpStatus(toMbsCard(card))

    /**
     * Returns the cardOtpIsActivated text when the card is enabled and uses OTP. When it is
     * enabled without OTP, it opens the change-PIN screen and returns "". When it is disabled, it
     * returns the block text. Logged in, the card comes from loanList as an OTPCard with a coded
     * pin2State and an integer validation type. Logged out, it comes from loanDeposits as an
     * MbsCard with enum fields. A card missing from the list stays active and non-OTP, so it goes
     * to change-PIN. A null card or any other exception gives "".
     */
    @JvmStatic
    fun checkCardOtpStatus(mbsCard: MbsCard?): String? {
        try {
            // Dashes are removed before matching, so cardPan and number must hold bare digits for
            // a match.
            val cardNumber = mbsCard!!.number.replace("-", "")
            // a card that is not in the session list counts as active
            var isActive = true
            var isOtpStatic = false
            if (AppUtils.isLoggedIn()) {
                // equals is an exact, case-sensitive string match, and the first matching entry
                // ends the loop.
                for (j in SessionState.loanList.indices) {
                    if ((SessionState.loanList[j] as OTPCard?)!!.cardPan
                            .equals(cardNumber)
                    ) {
                        isActive =
                            CardState.fromCode((SessionState.loanList[j] as OTPCard?)!!.pin2State) === CardState.Enabled
                        isOtpStatic =
                            (SessionState.loanList[j] as OTPCard?)!!
                                .pin2ValidationType == AuthType.Otp
                                .ordinal
                        break
                    }
                }
                if (isActive) {
                    return if (isOtpStatic) {
                        BaseActivity.lastActivity.getString(R.string.cardOtpIsActivated)
                    } else {
                        openCardChangePin(mbsCard)
                        ""
                    }
                }
                return BaseActivity.lastActivity.getString(R.string.card_Pin2BlockOrDisabled)
            }
            // Reached only when not logged in, because the logged-in branch always returns.
            for (i in SessionState.loanDeposits.indices) {
                if ((SessionState.loanDeposits[i] as MbsCard).number.equals(cardNumber)) {
                    isActive =
                        (SessionState.loanDeposits[i] as MbsCard).pin2State === CardState.Enabled
                    isOtpStatic = (SessionState.loanDeposits[i] as MbsCard)
                        .pin2ValidationType === AuthType.Otp
                    break
                }
            }
            if (isActive) {
                return if (isOtpStatic) {
                    BaseActivity.lastActivity.getString(R.string.cardOtpIsActivated)
                } else {
                    openCardChangePin(mbsCard)
                    ""
                }
            }
            return BaseActivity.lastActivity.getString(R.string.card_Pin2BlockOrDisabled)
        } catch (ex: Exception) {
            ex.message
        }
        return ""
    }

    /**
     * Reverses encryptToken. The text is decoded with java.util Base64, run through the cipher
     * from AesCipherUtils.createCipher(2, deviceId), and read as UTF-8. An empty token or empty
     * device id gives "". Any failure, such as bad Base64 or bytes the cipher rejects, is passed
     * to c.t and "" is returned. The first argument 2 here and 1 in encryptToken must stay paired.
     */
    @JvmStatic
    fun decryptToken(encryptedToken: String): String {
        val deviceId: String = AppUtils.getDeviceId()
        val charset = AesCipherUtils.charset
        var decoded = ""
        try {
            if (AppHelper.isNotNullOrEmpty(encryptedToken) && AppHelper.isNotNullOrEmpty(deviceId)) {
                val base64 = Base64.getDecoder()
                val decoder = AesCipherUtils.createCipher(2, deviceId)
                val decryptedBytes = decoder.doFinal(base64.decode(encryptedToken))
                decoded = String(decryptedBytes, Charsets.UTF_8)
            }
        } catch (ex: Exception) {
            c.t(AesCipherUtils::class.java, ex)
        }
        return decoded
    }

    /**
     * Shows the cheque_Alert12 confirmation on lastActivity. Cancel uses
     * ButtonActionListener(callback, 1), and OK uses ReminderDialogClickListener(reminder,
     * callback, 1). If lastActivity is null, the !! fails, the exception is swallowed and no
     * dialog appears.
     */
    @JvmStatic
    fun showChequeAlertDialog(reminder: PelmeLia?, callback: UpdateCallback?) {
        try {
            val dialogBuilder = (BaseActivity.lastActivity as BaseActivity?)!!.createAlertDialogBuilder()
            val message = BaseActivity.lastActivity.getString(R.string.cheque_Alert12)
            dialogBuilder.params.message = message
            dialogBuilder.setNegativeButtonRes(
                R.string.cmd_Cancel,
                ButtonActionListener(callback, 1)
            )
            dialogBuilder.setPositiveButtonRes(
                R.string.cmd_Ok,
                ReminderDialogClickListener(reminder, callback, 1)
            )
            dialogBuilder.show()
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * The key text is decoded by Base64Util, and with the payload it is handed to w1_2.k. The
     * returned bytes become a String through Kotlin's String(ByteArray), which uses UTF-8.
     * InvalidCipherTextException is declared so that Java callers must handle it.
     */
    @JvmStatic
    @Throws(org.bouncycastle.crypto.InvalidCipherTextException::class)
    fun decryptBytesToString(keyBytes: String, payload: ByteArray): String {
        val input = Base64Util.decode(keyBytes)
        val decrypted = com.google.crypto.tink.shaded.protobuf.w1_2.k(input, payload)
        return String(decrypted.copyOf(decrypted.size))
    }

    /**
     * The record's text field sealed with the record key: the text's bytes encrypted by w1_2.p and Base64 encoded;
     * EncryptedRecord.verifyPassword reads it back with w1_2.k.
     */
    @JvmStatic
    @Throws(org.bouncycastle.crypto.InvalidCipherTextException::class)
    fun encrypt(text: String, key: ByteArray): String {
        val encrypted = com.google.crypto.tink.shaded.protobuf.w1_2.p(Base64Util.encode(text), key)
        return String(app.codec.base64.Base64Codec.encode(encrypted.size, encrypted))
    }

    /**
     * Runs the token's bytes through the cipher from AesCipherUtils.createCipher(1, deviceId) and
     * encodes them with the java.util Base64 encoder, which adds padding and no line breaks. An
     * empty token or empty device id gives "", and so does any failure after it is passed to c.t.
     * Both directions pass AppUtils.getDeviceId() to createCipher, so decryptToken gets the same
     * input only while the device id stays the same.
     */
    @JvmStatic
    fun encryptToken(token: String): String {
        val deviceId: String = AppUtils.getDeviceId()
        val charset = AesCipherUtils.charset
        var encrypted = ""
        try {
            if (AppHelper.isNotNullOrEmpty(token) && AppHelper.isNotNullOrEmpty(deviceId)) {
                val base64 = Base64.getEncoder()
                val encoder = AesCipherUtils.createCipher(1, deviceId)
                // The token is encoded with AesCipherUtils.charset, while decryptToken decodes
                // with UTF-8. A round trip keeps the text only while those charsets agree on it.
                val tokenBytes = token.toByteArray(AesCipherUtils.charset)
                val encryptedBytes = encoder.doFinal(tokenBytes)
                encrypted = base64.encodeToString(encryptedBytes)
            }
        } catch (ex: Exception) {
            c.t(AesCipherUtils::class.java, ex)
        }
        return encrypted
    }

    /**
     * Acts only when the cydeRexMigratedKey preference for the current wallet token is true. It
     * then clears the destination deposit store, sets "alsaVioSyncFinalizeKey_" plus the token to
     * true, and removes "key_version_destination_deposit" plus the session key. Otherwise nothing
     * changes.
     */
    @JvmStatic
    fun finalizeDepositSync() {
        val migrationKey: String = PreferenceKeys.cydeRexMigratedKey(WalletState.currentToken)
        if (AppHelper.getPrefBoolean(migrationKey)) {
            val store = ReportManagerProvider.getInstance().destDepositStore
            store.clear()
            AppHelper.putPrefBoolean(
                "alsaVioSyncFinalizeKey_" + WalletState.currentToken,
                true
            )
            // ensurePrefsInitialized runs before removePrefApply, so the removal is issued after
            // the preference setup call.
            AppHelper.ensurePrefsInitialized()
            AppHelper.removePrefApply(
                "key_version_destination_deposit" + SessionState.getSessionKey()
            )
        }
    }

    /**
     * Returns the account number's digits as a Long, keeping at most the first 18. Eighteen digits
     * always fit, because Long.MAX_VALUE has 19 digits. Example: "IR12-3456" gives "123456" and so
     * 123456. A blank number, or one with no digits (toLong of "" throws and is caught), gives
     * System.currentTimeMillis().
     */
    @JvmStatic
    fun parseAccountNumber(accountNumber: String?): Long {
        try {
            if (AppHelper.isBlank(accountNumber)) {
                return System.currentTimeMillis()
            } else {
                val cleaned = accountNumber!!.replace("[^\\d]".toRegex(), "")
                val actualLength = cleaned.length
                val maxLength = 18
                val safeLength = if (actualLength > maxLength) maxLength else actualLength
                return cleaned.substring(0, safeLength).toLong()
            }
        } catch (ex: Exception) {
            ex.message
        }
        return System.currentTimeMillis()
    }

    /**
     * Returns the icon for the fixed prefix "504172" through getCardIconResource. An exception
     * gives 0.
     */
    @JvmStatic
    fun getSpecialCardIcon(): Int {
        try {
            return getCardIconResource("504172")
        } catch (ex: Exception) {
            ex.message
        }
        return 0
    }

    /**
     * Makes sure depositCache is filled, then adds one ImageView per bank in cache order. Each
     * icon is a square combineBankImage in size with a 12dp right margin. A disabled bank is still
     * shown, but at half alpha with a gray_icon tint. Only Resources.NotFoundException is caught.
     */
    @JvmStatic
    fun addMergingBankIcons(context: Context, banksLayout: LinearLayout) {
        try {
            initMergingBanks(context)
            val mergingBanks = SessionState.depositCache
            val params = LinearLayout.LayoutParams(
                context.getResources().getDimension(R.dimen.combineBankImage)
                    .toInt(),
                context.getResources().getDimension(R.dimen.combineBankImage)
                    .toInt()
            )
            params.setMargins(
                0, 0,
                AppUtils.dpToPx(12f).toInt(), 0
            )
            for (bank in mergingBanks.values) {
                val bankIcon = ImageView(context)
                bankIcon.setImageResource((bank as MergingBankInfo).imageRes)
                if (bank.enabled) {
                    banksLayout.addView(bankIcon, params)
                } else {
                    bankIcon.setAlpha(0.5f)
                    bankIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.gray_icon)
                    )
                    banksLayout.addView(bankIcon, params)
                }
            }
        } catch (ex: Resources.NotFoundException) {
            ex.message
        }
    }

    /**
     * Appends each enabled bank's name followed by the Arabic comma "،", so a trailing comma
     * remains. Example: enabled banks A and B give "A،B،". With none enabled, the builder is
     * empty. An exception returns whatever was built so far.
     */
    @JvmStatic
    fun buildActiveBankNames(context: Context): StringBuilder {
        val activeNames = StringBuilder()
        try {
            initMergingBanks(context)
            for (bank in SessionState.depositCache.values) {
                if ((bank as MergingBankInfo).enabled) {
                    activeNames.append(bank.name).append("،")
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
        return activeNames
    }

    /** A typed card name with its forbidden characters replaced, as the app's other typed names (cardtransfer.UpdateCardCoroutine). */
    @JvmStatic
    fun formatCardName(cardName: String?): String? = mobile.banking.viewmodel.FocusUtils.normalizeText(cardName)

    /**
     * A string of exactly 16 characters is used as it is. Any other length has '-' and '.'
     * removed. The first six characters are then taken with AppUtils.safeSubstring. Example:
     * "1234-5678-9012-3456" becomes "1234567890123456" and then "123456". A 16-character string
     * that still contains separators, such as "1234-5678-9012-3", keeps them and gives "1234-5".
     */
    @JvmStatic
    fun normalizeCardNumber(cardNumber: String): String {
        val cleaned = if (cardNumber.length == 16) cardNumber else cardNumber
            .replace(
                "-",
                ""
            ).replace(".", "")
        return AppUtils.safeSubstring(0, 6, cleaned)
    }

    /**
     * Pin selects the card lists, and any other chargeType, including null, selects the top-up
     * lists. With a config, the operator's list is copied with each entry passed through
     * toInt().toString(); for text entries this drops leading zeros ("0500" becomes "500"), and a
     * non-integer entry throws NumberFormatException to the caller. A config whose list is null
     * returns null, not a default. An operator not listed returns an empty list.
     * getChargeCodesByType repeats this table, so edit both together.
     */
    @JvmStatic
    fun getChargeCodes(operator: SimCardOperator, chargeType: ChargeType?): List<String?>? {
        // Without a config, the Pin defaults are amountsTier1 for Irancell, amountsTier2 for MCI,
        // noLimits for Rightel and noAmounts for Taliya.
        if (chargeType === ChargeType.Pin) {
            if (operator == SimCardOperator.IRANCELL) {
                val irancellCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                    val response = postLoginConfigHolder.getPostLoginConfig()
                    if (response != null) {
                        val codeList = response.chargeCardIrancell
                        if (codeList != null) {
                            // The result list is sized to the source list, and the order of
                            // entries is kept.
                            val result = ArrayList<String?>(codeList.size)
                            for (code in codeList) {
                                result.add(code.toInt().toString())
                            }
                            result
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    AppDefaults.amountsTier1.toList()
                }
                return irancellCodes
            }
            if (operator == SimCardOperator.MCI) {
                val mciCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                    val response = postLoginConfigHolder.getPostLoginConfig()
                    if (response != null) {
                        val codeList = response.chargeCardMci
                        if (codeList != null) {
                            val result = ArrayList<String?>(codeList.size)
                            for (code in codeList) {
                                result.add(code.toInt().toString())
                            }
                            result
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    AppDefaults.amountsTier2.toList()
                }
                return mciCodes
            }
            if (operator == SimCardOperator.RIGHTEL) {
                val rightelCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                    val response = postLoginConfigHolder.getPostLoginConfig()
                    if (response != null) {
                        val codeList = response.chargeCardRightel
                        if (codeList != null) {
                            val result = ArrayList<String?>(codeList.size)
                            for (code in codeList) {
                                result.add(code.toInt().toString())
                            }
                            result
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    AppDefaults.noLimits.toList()
                }
                return rightelCodes
            }
            if (operator == SimCardOperator.TALIYA) {
                val taliyaCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                    val response = postLoginConfigHolder.getPostLoginConfig()
                    if (response != null) {
                        val codeList = response.chargeCardTalia
                        if (codeList != null) {
                            val result = ArrayList<String?>(codeList.size)
                            for (code in codeList) {
                                result.add(code.toInt().toString())
                            }
                            result
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    AppDefaults.noAmounts.toList()
                }
                return taliyaCodes
            }
        } else if (operator == SimCardOperator.IRANCELL) {
            val irancellCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                val response = postLoginConfigHolder.getPostLoginConfig()
                if (response != null) {
                    val codeList = response.chargeTopupIrancell
                    if (codeList != null) {
                        val result = ArrayList<String?>(codeList.size)
                        for (code in codeList) {
                            result.add(code.toInt().toString())
                        }
                        result
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                AppDefaults.limitsTier1.toList()
            }
            return irancellCodes
        } else if (operator == SimCardOperator.MCI) {
            val mciCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                val response = postLoginConfigHolder.getPostLoginConfig()
                if (response != null) {
                    val codeList = response.chargeTopupMci
                    if (codeList != null) {
                        val result = ArrayList<String?>(codeList.size)
                        for (code in codeList) {
                            result.add(code.toInt().toString())
                        }
                        result
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                AppDefaults.limitsTier2.toList()
            }
            return mciCodes
        } else if (operator == SimCardOperator.RIGHTEL) {
            val rightelCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                val response = postLoginConfigHolder.getPostLoginConfig()
                if (response != null) {
                    val codeList = response.chargeTopupRightel
                    if (codeList != null) {
                        val result = ArrayList<String?>(codeList.size)
                        for (code in codeList) {
                            result.add(code.toInt().toString())
                        }
                        result
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                AppDefaults.limitsTier3.toList()
            }
            return rightelCodes
        } else if (operator == SimCardOperator.TALIYA) {
            val taliyaCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                val response = postLoginConfigHolder.getPostLoginConfig()
                if (response != null) {
                    val codeList = response.chargeTopupTalia
                    if (codeList != null) {
                        val result = ArrayList<String?>(codeList.size)
                        for (code in codeList) {
                            result.add(code.toInt().toString())
                        }
                        result
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                AppDefaults.noOptions.toList()
            }
            return taliyaCodes
        }
        // Reached by an unlisted operator, whether for Pin or for top-up.
        return Collections.emptyList()
    }

    /**
     * Holds the same table as getChargeCodes, keyed by MobileOperator and AuthMode instead. The
     * top-up branch tests TALIA before RIGHTEL, but each test compares a single value, so the
     * order does not change the result. An operator that matches nothing gets an empty list.
     */
    @JvmStatic
    fun getChargeCodesByType(operator: MobileOperator, chargeType: AuthMode?): List<String?>? {
        if (chargeType === AuthMode.Pin) {
            if (operator == MobileOperator.IRANCELL) {
                val irancellCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                    val response = postLoginConfigHolder.getPostLoginConfig()
                    if (response != null) {
                        val codeList = response.chargeCardIrancell
                        if (codeList != null) {
                            val result = ArrayList<String?>(codeList.size)
                            for (code in codeList) {
                                result.add(code.toInt().toString())
                            }
                            result
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    AppDefaults.amountsTier1.toList()
                }
                return irancellCodes
            }
            if (operator == MobileOperator.MCI) {
                val mciCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                    val response = postLoginConfigHolder.getPostLoginConfig()
                    if (response != null) {
                        val codeList = response.chargeCardMci
                        if (codeList != null) {
                            val result = ArrayList<String?>(codeList.size)
                            for (code in codeList) {
                                result.add(code.toInt().toString())
                            }
                            result
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    AppDefaults.amountsTier2.toList()
                }
                return mciCodes
            }
            if (operator == MobileOperator.RIGHTEL) {
                val rightelCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                    val response = postLoginConfigHolder.getPostLoginConfig()
                    if (response != null) {
                        val codeList = response.chargeCardRightel
                        if (codeList != null) {
                            val result = ArrayList<String?>(codeList.size)
                            for (code in codeList) {
                                result.add(code.toInt().toString())
                            }
                            result
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    AppDefaults.noLimits.toList()
                }
                return rightelCodes
            }
            if (operator == MobileOperator.TALIA) {
                val taliaCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                    val response = postLoginConfigHolder.getPostLoginConfig()
                    if (response != null) {
                        val codeList = response.chargeCardTalia
                        if (codeList != null) {
                            val result = ArrayList<String?>(codeList.size)
                            for (code in codeList) {
                                result.add(code.toInt().toString())
                            }
                            result
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    AppDefaults.noAmounts.toList()
                }
                return taliaCodes
            }
        } else if (operator == MobileOperator.IRANCELL) {
            val irancellCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                val response = postLoginConfigHolder.getPostLoginConfig()
                if (response != null) {
                    val codeList = response.chargeTopupIrancell
                    if (codeList != null) {
                        val result = ArrayList<String?>(codeList.size)
                        for (code in codeList) {
                            result.add(code.toInt().toString())
                        }
                        result
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                AppDefaults.limitsTier1.toList()
            }
            return irancellCodes
        } else if (operator == MobileOperator.MCI) {
            val mciCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                val response = postLoginConfigHolder.getPostLoginConfig()
                if (response != null) {
                    val codeList = response.chargeTopupMci
                    if (codeList != null) {
                        val result = ArrayList<String?>(codeList.size)
                        for (code in codeList) {
                            result.add(code.toInt().toString())
                        }
                        result
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                AppDefaults.limitsTier2.toList()
            }
            return mciCodes
        } else if (operator == MobileOperator.TALIA) {
            val taliaCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                val response = postLoginConfigHolder.getPostLoginConfig()
                if (response != null) {
                    val codeList = response.chargeTopupTalia
                    if (codeList != null) {
                        val result = ArrayList<String?>(codeList.size)
                        for (code in codeList) {
                            result.add(code.toInt().toString())
                        }
                        result
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                AppDefaults.noOptions.toList()
            }
            return taliaCodes
        } else if (operator == MobileOperator.RIGHTEL) {
            val rightelCodes: List<String?>? = if (postLoginConfigHolder.getPostLoginConfig() != null) {
                val response = postLoginConfigHolder.getPostLoginConfig()
                if (response != null) {
                    val codeList = response.chargeTopupRightel
                    if (codeList != null) {
                        val result = ArrayList<String?>(codeList.size)
                        for (code in codeList) {
                            result.add(code.toInt().toString())
                        }
                        result
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                AppDefaults.limitsTier3.toList()
            }
            return rightelCodes
        }
        return Collections.emptyList()
    }

    /**
     * The rial icons are used when AppUtils.isMeaningful rejects the currency, or when it ends
     * with "IRR" or with "364". Otherwise the other-currency icons are used, and isPositive picks
     * green or red. Example: ("USD", true) gives other_currency_green. When isMeaningful rejects
     * the value, the left operand of || is already true, so the currency!! on its right is not
     * evaluated. An exception gives green_rial.
     */
    @JvmStatic
    fun getCurrencyIcon(currency: String?, isPositive: Boolean): Int {
        try {
            val isIrrOrEmpty =
                !(AppUtils.isMeaningful(currency) && !currency!!.endsWith("IRR")) || currency!!.endsWith(
                    "364"
                )
            return if (isIrrOrEmpty) {
                if (isPositive) R.drawable.green_rial else R.drawable.red_rial
            } else {
                if (isPositive) R.drawable.other_currency_green else R.drawable.other_currency_red
            }
        } catch (ex: Exception) {
            ex.message
        }
        return R.drawable.green_rial
    }

    /**
     * Only the literal "EVERYTHINGS" builds a label: the all-deposit text plus a suffix for type
     * 1, 2 or 3. Any other type adds nothing. If getString throws, the unknown text is appended.
     * Any other customDeposit is returned unchanged.
     */
    @JvmStatic
    fun getDestinationLabel(context: Context, destinationType: Int, customDeposit: String): String {
        if (customDeposit == "EVERYTHINGS") {
            var label: String? = context.getString(R.string.ceiling_dest_allDeposit)
            try {
                if (destinationType == 1) {
                    label += context.getString(R.string.ceiling_allAccount)
                } else if (destinationType == 2) {
                    label += context.getString(R.string.ceiling_userAccount)
                } else if (destinationType == 3) {
                    label += context.getString(R.string.ceiling_speceficAccount)
                }
            } catch (ex: Exception) {
                ex.message
                label += context.getString(R.string.unknown)
            }
            return label!!
        }
        return customDeposit
    }

    /**
     * Mirrors parseStatusCode. For example, 25 gives loan_status_4, which matches SUBMITTED, and
     * 24 and every unlisted code give loan_status_0.
     */
    @JvmStatic
    fun getLoanStatusText(context: Context, statusCode: Int): String? {
        when (statusCode) {
            1, 4 -> return context.getString(R.string.loan_status_1)
            2 -> return context.getString(R.string.loan_status_2)
            3, 5, 26 -> return context.getString(R.string.loan_status_3)
            22, 23, 25, 27 -> return context.getString(R.string.loan_status_4)
            24 -> return context.getString(R.string.loan_status_0)
            28 -> return context.getString(R.string.loan_status_5)
            29 -> return context.getString(R.string.loan_status_6)
            30 -> return context.getString(R.string.loan_status_7)
            else -> return context.getString(R.string.loan_status_0)
        }
    }

    /**
     * An unknown id gets the Irancell icon, so by its icon it cannot be told apart from id 2.
     */
    @JvmStatic
    fun getOperatorIcon(operatorId: Int): Int {
        return when (operatorId) {
            1 -> R.drawable.mci
            2 -> R.drawable.irancell
            3 -> R.drawable.rightel
            4 -> R.drawable.talia
            else -> R.drawable.irancell
        }
    }

    /**
     * Reads strings from MobileApplication.instance rather than lastActivity, so it works without
     * a visible activity. A value that matches no operator gives "".
     */
    @JvmStatic
    fun getOperatorName(operator: Int): String? {
        val context = MobileApplication.instance
        return if (MobileOperator.MCI.getValue() == operator) {
            context.getString(R.string.charge_Hamrah)
        } else if (MobileOperator.IRANCELL.getValue() == operator) {
            context.getString(R.string.charge_Irancell)
        } else if (MobileOperator.TALIA.getValue() == operator) {
            context.getString(R.string.charge_Talia)
        } else if (MobileOperator.RIGHTEL.getValue() == operator) {
            context.getString(R.string.charge_Rightel)
        } else {
            ""
        }
    }

    @JvmStatic
    @Synchronized
    fun padKey(key: String): String {
        val paddingLength = 24 - key.length
        val padding = "123456789012345678901234".substring(0, paddingLength)
        return key + padding
    }

    @JvmStatic
    fun checkCardOtpForTransaction(card: EncryptedRecord2?): String? = checkCardOtpForTransaction(toMbsCard(card))

    /**
     * Returns either a message to show or "" after starting the next step. A null card or null
     * number gives transaction_Alert5. A card without the special prefix fires
     * PolicyCheckedTransaction. A card with that prefix is looked up in loanList when logged in
     * and in loanDeposits otherwise. The outcome is an ActionRunner posted to the UI thread, a
     * block or not-activated text, or a ConfirmTransaction request.
     */
    @JvmStatic
    fun checkCardOtpForTransaction(mbsCard: MbsCard?): String? {
        if (mbsCard == null || mbsCard.number == null) {
            return BaseActivity.lastActivity.getString(R.string.transaction_Alert5)
        } else {
            try {
                val cardNumber = mbsCard.number.replace("-", "")
                if (isSpecialCardPrefix(cardNumber)) {
                    var isActive = false
                    var isOtpStatic = false
                    // Logged in with a non-empty loanList: a found and enabled card posts
                    // ActionRunner(cardNumber, 2), a found but disabled card returns the block
                    // text, and a card not found posts ActionRunner(cardNumber, 0).
                    if (AppUtils.isLoggedIn()) {
                        if (SessionState.loanList != null && SessionState.loanList
                                .size != 0
                        ) {
                            var isExist = false
                            for (k in SessionState.loanList.indices) {
                                if ((SessionState.loanList[k] as OTPCard?)!!.cardPan.equals(cardNumber)) {
                                    isActive =
                                        CardState.fromCode((SessionState.loanList[k] as OTPCard?)!!
                                            .pin2State) === CardState.Enabled
                                    // the validation type is read but does not change the result
                                    isOtpStatic =
                                        (SessionState.loanList[k] as OTPCard?)!!
                                            .pin2ValidationType == AuthType.Otp
                                            .ordinal ||
                                                (SessionState.loanList[k] as OTPCard?)!!
                                                    .pin2ValidationType == AuthType.StaticAndOtp.ordinal
                                    isExist = true
                                    break
                                }
                            }
                            if (isExist) {
                                if (isActive) {
                                    try {
                                        BaseActivity.lastActivity.runOnUiThread(
                                            ActionRunner(cardNumber, 2)
                                        )
                                    } catch (ex: Exception) {
                                        ex.message
                                    }
                                    // Any exception from runOnUiThread is swallowed, and "" is
                                    // still returned.
                                    return ""
                                } else {
                                    return BaseActivity.lastActivity.getString(R.string.card_Pin2BlockOrDisabled)
                                }
                            } else {
                                BaseActivity.lastActivity.runOnUiThread(
                                    ActionRunner(cardNumber, 0)
                                )
                                return ""
                            }
                        } else {
                            // PendingTransaction is an import alias of ConfirmTransaction, so this
                            // is the same request as the logged-out fallback below. After it
                            // fires, control reaches the final return "".
                            PendingTransaction(
                                CardRequestType.GetCardOTPFromCardTransactionActivity,
                                cardNumber
                            ).fire()
                        }
                    } else if (SessionState.loanDeposits != null && SessionState.loanDeposits
                            .size != 0
                    ) {
                        // Logged out with cards in loanDeposits: a card that is found and enabled,
                        // with validation Otp or StaticAndOtp, posts ActionRunner(cardNumber, 3).
                        // Enabled without OTP returns cardOtpIsNotActivated2, disabled returns the
                        // block text, and a card not found posts ActionRunner(cardNumber, 1).
                        var isExist = false
                        var isActivePin2 = false
                        var isActiveOTP = false
                        for (i in SessionState.loanDeposits.indices) {
                            if ((SessionState.loanDeposits[i] as MbsCard).number.equals(
                                    cardNumber
                                )
                            ) {
                                isExist = true
                                isActivePin2 =
                                    (SessionState.loanDeposits[i] as MbsCard).pin2State === CardState.Enabled
                                isActiveOTP =
                                    (SessionState.loanDeposits[i] as MbsCard).pin2ValidationType === AuthType.Otp ||
                                            (SessionState.loanDeposits[i] as MbsCard).pin2ValidationType === AuthType.StaticAndOtp
                                break
                            }
                        }
                        if (isExist) {
                            if (isActivePin2) {
                                if (isActiveOTP) {
                                    BaseActivity.lastActivity.runOnUiThread(
                                        ActionRunner(cardNumber, 3)
                                    )
                                } else {
                                    return BaseActivity.lastActivity.getString(R.string.cardOtpIsNotActivated2)
                                }
                            } else {
                                return BaseActivity.lastActivity.getString(R.string.card_Pin2BlockOrDisabled)
                            }
                        } else {
                            BaseActivity.lastActivity.runOnUiThread(
                                ActionRunner(cardNumber, 1)
                            )
                        }
                    } else {
                        // Used when not logged in and loanDeposits is null or empty.
                        ConfirmTransaction(
                            CardRequestType.GetCardOTPFromCardTransactionActivity,
                            cardNumber
                        ).fire()
                    }
                } else {
                    // Every card outside the special prefix takes this path, whatever the login
                    // state.
                    PolicyCheckedTransaction(cardNumber).fire()
                    return ""
                }
            } catch (ex: Exception) {
                ex.message
            }
            return ""
        }
    }

    /**
     * A period of 1, 7 or 30 days has its own label, and any other value, or a getString failure,
     * gives the unknown label.
     */
    @JvmStatic
    fun getCeilingPeriodLabel(periodDays: Int, context: Context): String? {
        try {
            when (periodDays) {
                1 -> return context.getString(R.string.ceiling_daily)
                7 -> return context.getString(R.string.ceiling_weekly)
                30 -> return context.getString(R.string.ceiling_monthly)
                else -> return context.getString(R.string.unknown)
            }
        } catch (ex: Exception) {
            ex.message
        }
        return context.getString(R.string.unknown)
    }

    /**
     * Example: "0912 345-6789" is kept, then stripped to "09123456789", whose national form is
     * "9123456789", so "989123456789", "+989123456789", "0989123456789" and "00989123456789" are
     * added. A null entry is kept as null and adds no variants, because stripPhoneFormatting
     * returns null for it.
     */
    @JvmStatic
    fun buildPhoneVariants(phoneNumbers: MutableList<String?>): LinkedHashSet<String?> {
        val variants = LinkedHashSet<String?>()
        for (phoneNumber in phoneNumbers) {
            variants.add(phoneNumber)
            // Each input is kept as given, and for a cleanable number the four international
            // prefixes are added to its national form without the leading zero. The set drops
            // duplicates and keeps first-seen order.
            val cleaned = stripPhoneFormatting(phoneNumber, true)
            if (cleaned != null) {
                val national = cleaned.removePrefix("0")
                variants.add("98$national")
                variants.add("+98$national")
                variants.add("098$national")
                variants.add("0098$national")
            }
        }
        return variants
    }

    /**
     * Builds six rows in a fixed order: all, done, confirmed, rejected, checking and cancel. Their
     * second constructor argument runs from 0 to 5 and the other numbers are 0. An exception
     * partway through returns the rows added so far.
     */
    @JvmStatic
    fun buildStatusItems(activity: Activity): ArrayList<RequestData> {
        val statusItems = ArrayList<RequestData>()
        try {
            statusItems.add(
                RequestData(
                    0,
                    0, 0, activity.getString(R.string.ceiling_status_all)
                )
            )
            statusItems.add(
                RequestData(
                    0, 1, 0,
                    activity.getString(R.string.ceiling_status_done)
                )
            )
            statusItems.add(
                RequestData(
                    0, 2, 0,
                    activity.getString(R.string.ceiling_status_confirmed)
                )
            )
            statusItems.add(
                RequestData(
                    0, 3, 0,
                    activity.getString(R.string.ceiling_status_rejected)
                )
            )
            statusItems.add(
                RequestData(
                    0, 4, 0,
                    activity.getString(R.string.ceiling_status_checking)
                )
            )
            statusItems.add(
                RequestData(
                    0, 5, 0,
                    activity.getString(R.string.ceiling_status_cancel)
                )
            )
        } catch (ex: Exception) {
            ex.message
        }
        return statusItems
    }
}
