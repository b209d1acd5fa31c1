/*
 * Routes clicks on the menu lists and option popups of several banking fragments to the screen or
 * action each entry stands for. onItemClick picks a branch by kind and casts owner to the fragment
 * that branch expects. It then reads the clicked entry: a RequestData whose typeCode picks the
 * target for the settings, loan and report menus, an ActionItem from the fragment's own list for
 * the deposit popup, or the bare row position for the card popup. A target is reached either
 * through an Intent kept in one local variable and started once at the end of the branch, through
 * the hosting ComposeActivity's navHostController, or directly through a dialog, a REST request or
 * a fired task. Private constants in the companion carry the request, dialog-flag and sheet-item
 * codes these calls pass along.
 */
package mobile.banking.fragment

import alerts.ConfirmTransaction
import alerts.ReportSendAction
import alerts.ChequeDialogTask
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import biometric.BiometricErrorMessage
import app.dialog2.InfoDialog
import app.dialog2.MessageDialogBuilder
import java.util.Arrays
import app.dialog.DismissClickListener
import app.bank.model.RequestData
import mob.banking.android.R
import mobile.banking.activity.AboutActivity
import mobile.banking.activity.ActivationCodeRequestInMBSActivity
import mobile.banking.activity.ActivityContractBase
import mobile.banking.activity.BalanceReportListActivity
import mobile.banking.activity.BrokerServiceActivity
import mobile.banking.activity.CardChangePinActivity
import mobile.banking.activity.CardListMultiPurposeActivity
import mobile.banking.activity.CardOperationListActivity
import mobile.banking.activity.CardPasswordChangeActivity
import mobile.banking.activity.CardThirdPasswordMainActivity
import mobile.banking.activity.ChargeDepositReportListActivity
import mobile.banking.activity.ChargeReportIPGActivity
import mobile.banking.activity.PelmeLiaListActivity
import mobile.banking.activity.ChequeSettingListActivity
import mobile.banking.activity.ChequeTransactionActivity
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.CreditCardActivity
import mobile.banking.activity.DigitalCertificateActivity
import mobile.banking.activity.FingerprintSettingActivity
import mobile.banking.activity.InquiryBillActivity
import mobile.banking.activity.ReportBelnotixActivity
import mobile.banking.activity.RequestToCloseDepositActivity
import mobile.banking.activity.SamatLoanInquiryActivity
import mobile.banking.activity.SatchelSearchActivity
import mobile.banking.activity.BelnotixLansaNexReceiversActivity
import mobile.banking.activity.SendFeedbackActivity
import mobile.banking.activity.ServerReportMainActivity
import mobile.banking.activity.TransferCeilingActivity
import mobile.banking.activity.WatchActivity
import mobile.banking.activity.WebViewPrivacyRulesActivity
import mobile.banking.adapter.ActionItem
import mobile.banking.application.MobileApplication
import mobile.banking.entity.EncryptedRecord
import mobile.banking.entity.ShortNameRecord
import mobile.banking.enums.AuthenticationType
import mobile.banking.enums.CardRequestType
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.presentation.card.issue.activation.navigation.IssueCardActivationScreens
import mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.loan.navigation.LoanScreens
import mobile.banking.presentation.notebook.navigation.NotebookScreens
import mobile.banking.presentation.torvito.navigation.TorviToScreens
import mobile.banking.presentation.wallet.navigation.WalletScreens
import mobile.banking.rest.entity.BaseRestMessage
import mobile.banking.rest.entity.UserInfo
import mobile.banking.rest.entity.notification.FetchNotificationByCountAndOffsetRequestEntity
import mobile.banking.rest.service.BankingRestRequest
import mobile.banking.rest.service.RestService
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.BootstrapTester
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.update.CheckForUpdateResponseEntity
import notification.NotificationService
import app.report3.ReportManagerProvider
import mobile.banking.enums.UpdateState
import app.di3.UpdateDownloader

/**
 * Item click listener shared by several fragments' menus; [kind] selects which fragment [owner] is
 * and how the clicked item is handled.
 */
class DispatchingItemClickListener(val owner: BaseBankingFragment, val kind: Int) :
    AdapterView.OnItemClickListener {
    /**
     * Dispatches on kind: 0 is SettingsMenuFragment, 1 is DepositListFragment, 2 is
     * LoanMenuFragment, 3 is ActionOwnerFragment, and any other value is ZaltanoCardListFragment.
     * Each branch casts owner unchecked, so a kind that does not match the fragment type throws
     * ClassCastException.
     */
    override fun onItemClick(parent: AdapterView<*>, v: View, position: Int, id: Long) {
        // Shared across all branches and null by default. Only branches that assign it get an
        // activity started at the end: typeCode 14 sets AboutActivity and is started, while
        // typeCode 3 navigates and leaves it null, so the final start is skipped.
        var intent: Intent? = null
        when (kind) {
            0 -> {
                val f = owner as SettingsMenuFragment
                // The adapter entry at the clicked row; when it is not a RequestData the whole
                // settings branch does nothing.
                val item = f.adapter.getItem(position)
                if (item is RequestData) {
                    // Each typeCode maps to one action, and codes with no case here reach the
                    // empty else and do nothing.
                    when (item.typeCode) {
                        1 -> intent = Intent(
                            f.requireActivity(),
                            ChequeTransactionActivity::class.java
                        )
                        2 -> intent = Intent(
                            f.requireActivity(),
                            ServerReportMainActivity::class.java
                        )
                        // Compose routes need the hosting activity to be a ComposeActivity; any
                        // other host makes this cast throw ClassCastException, and this branch has
                        // no catch around it.
                        3 -> {
                            ((f.requireActivity() as ComposeActivity).navHostController).navigate(
                                NotebookScreens.NotebookTypeListScreen(), null
                            )
                        }
                        4 -> intent = Intent(
                            f.requireActivity(),
                            SatchelSearchActivity::class.java
                        )
                        // A non-empty SessionState.loanDeposits opens the card picker with the
                        // CardBlock purpose. An empty list fires ConfirmTransaction(CardBlock)
                        // instead. typeCodes 17 and 21 follow the same split with ThirdPassword
                        // and BlockCardPin2.
                        5 -> if (!SessionState.loanDeposits.isEmpty()) {
                            intent = Intent(
                                f.requireActivity(),
                                CardListMultiPurposeActivity::class.java
                            )
                            // The purpose goes under the key cardListMessagePurpose; typeCode 21
                            // uses the same key with BlockCardPin2, so the two entries differ only
                            // in this value.
                            intent.putExtra("cardListMessagePurpose", CardRequestType.CardBlock)
                        } else ConfirmTransaction(CardRequestType.CardBlock).fire()
                        6 -> {
                            ((f.requireActivity() as ComposeActivity).navHostController).navigate(
                                MobileScreens.AccountCredentialChangeUsername(), null
                            )
                        }
                        // The check is made at click time: a logged-in user gets
                        // CardPasswordChangeActivity, and anyone else is routed to the
                        // AccountCredentialChangePassword Compose screen.
                        7 -> if (AppUtils.isLoggedIn()) intent = Intent(
                            f.requireActivity(),
                            CardPasswordChangeActivity::class.java
                        ) else {
                            ((f.requireActivity() as ComposeActivity).navHostController).navigate(
                                MobileScreens.AccountCredentialChangePassword(), null
                            )
                        }
                        8 -> intent = Intent(
                            f.requireActivity(),
                            CardChangePinActivity::class.java
                        )
                        9 -> {
                            val navController = (f.requireActivity() as ComposeActivity).navHostController
                            // The download progress state can still be null, for example when no
                            // update check has produced a value yet.
                            val value = UpdateDownloader.progressState.value
                            // Only a non-null state whose updateInfo.hasUpdate is true leads to
                            // UpdateAfterLoginInformation; a null state or hasUpdate false shows
                            // CurrentFeaturesScreen.
                            navController.navigate(
                                if (value != null && value.updateInfo.hasUpdate)
                                    AfterLoginUpdateScreens.UpdateAfterLoginInformation()
                                else AfterLoginUpdateScreens.CurrentFeaturesScreen(),
                                null
                            )
                        }
                        // Checks run in a fixed order: hardware detection, key chain support,
                        // BootstrapTester.isDRN, then enrolled fingerprints. The first check that
                        // fails shows its own BiometricErrorMessage, and
                        // FingerprintSettingActivity opens only when all four pass. Any exception
                        // shows NotSupportedOrNotEnrolled.
                        11 -> try {
                            if (!CoroutineUtils.isHardwareDetected(f.requireActivity())) f.showConfirmDialog(
                                "",
                                f.getString(BiometricErrorMessage.HardwareAndSecurityNotSupported.resolveMessageId()),
                                true,
                                false,
                                false
                            ) else {
                                if (CoroutineUtils.isKeyChainSupported()) {
                                    // Checked against the application instance rather than the
                                    // activity; a true result shows RootDeviceNotAllowed and stops
                                    // here.
                                    if (BootstrapTester.isDRN(
                                            MobileApplication.instance
                                        )
                                    ) f.showConfirmDialog(
                                        "",
                                        f.getString(BiometricErrorMessage.RootDeviceNotAllowed.resolveMessageId()),
                                        true,
                                        false,
                                        false
                                    ) else {
                                        // Reached only when hardware is detected, the key chain is
                                        // supported and isDRN is false. If no fingerprints are
                                        // enrolled the user is told so instead of opening the
                                        // setting.
                                        if (!CoroutineUtils.hasEnrolledFingerprints(
                                                f.requireActivity()
                                            )
                                        ) {
                                            f.showConfirmDialog(
                                                "",
                                                f.getString(BiometricErrorMessage.NotEnrolled.resolveMessageId()),
                                                true,
                                                false,
                                                false
                                            )

                                        } else f.startActivity(
                                            Intent(
                                                f.requireActivity(),
                                                FingerprintSettingActivity::class.java
                                            )
                                        )
                                    }
                                } else {
                                    // Hardware is present but the key chain is not supported,
                                    // which gets the same message as missing hardware.
                                    f.showConfirmDialog(
                                        "",
                                        f.getString(BiometricErrorMessage.HardwareAndSecurityNotSupported.resolveMessageId()),
                                        true,
                                        false,
                                        false
                                    )

                                }
                            }
                        } catch (e: Exception) {
                            // An exception from any of the checks above ends here, so no path
                            // through this entry leaves the user without feedback.
                            f.showConfirmDialog(
                                "",
                                f.getString(BiometricErrorMessage.NotSupportedOrNotEnrolled.resolveMessageId()),
                                true,
                                false,
                                false
                            )

                        }
                        // WatchActivity is started by the shared start call after the when.
                        12 -> intent = Intent(
                            f.requireActivity(),
                            WatchActivity::class.java
                        )
                        // The settings flow is started by AppUtils with the activity; intent stays
                        // null, so nothing else is started.
                        13 -> AppUtils.startSettingsFlow(f.requireActivity())
                        14 -> intent = Intent(
                            f.requireActivity(),
                            AboutActivity::class.java
                        )
                        // The integer given to ReportSendAction selects the report action. This
                        // entry uses 5, while 31, 33, 37 and 43 use 1, 4, 3 and 0.
                        15 -> try {
                            ReportSendAction(5).fire()
                        } catch (e: Exception) {
                            // Any failure while firing is caught here and only its message is
                            // read, so the click ends with no visible result.
                            e.message
                        }
                        16 -> intent = Intent(
                            f.requireActivity(),
                            PelmeLiaListActivity::class.java
                        )
                        // SessionState.loanDeposits is checked at click time. A non-empty list
                        // opens CardThirdPasswordMainActivity, and an empty one fires
                        // ConfirmTransaction(ThirdPassword).
                        17 -> if (!SessionState.loanDeposits.isEmpty()) intent =
                            Intent(
                                f.requireActivity(),
                                CardThirdPasswordMainActivity::class.java
                            ) else ConfirmTransaction(CardRequestType.ThirdPassword).fire()
                        18 -> {
                            ((f.requireActivity() as ComposeActivity).navHostController).navigate(
                                MobileScreens.AccountConverter(), null
                            )
                        }
                        // Builds a UserInfo message and sends its JSON payload through
                        // BankingRestRequest with REQUEST_TYPE_USER_INFO (14). The reply is
                        // handled by `SettingListFragment$2`, which is bound to this fragment, so
                        // nothing happens on screen until that callback runs.
                        19 -> try {
                            val baseRestMessage: BaseRestMessage = UserInfo()
                            val callback = `SettingListFragment$2`(f)
                            val requestService: RestService = BankingRestRequest(REQUEST_TYPE_USER_INFO)
                            baseRestMessage.messagePayloadAsString
                            requestService.sendRequest(
                                baseRestMessage.messagePayloadAsJSON,
                                callback,
                                f.requireActivity(),
                                false
                            )
                        } catch (e: Exception) {
                            e.message
                        }
                        // Same card picker as typeCode 5, but with BlockCardPin2 as the purpose in
                        // the extra and in the fallback ConfirmTransaction.
                        21 -> if (!SessionState.loanDeposits.isEmpty()) {
                            intent = Intent(
                                f.requireActivity(),
                                CardListMultiPurposeActivity::class.java
                            )
                            intent.putExtra(
                                "cardListMessagePurpose", CardRequestType.BlockCardPin2
                            )
                        } else ConfirmTransaction(CardRequestType.BlockCardPin2).fire()
                        22 -> intent = Intent(
                            f.requireActivity(),
                            CardOperationListActivity::class.java
                        )
                        // Builds a notification fetch with id -1, count 10 and direction false,
                        // and sends its JSON through a new NotificationService.
                        // `SettingListFragment$1` receives the result for this fragment.
                        23 -> try {
                            val fetchRequestEntity: FetchNotificationByCountAndOffsetRequestEntity =
                                FetchNotificationByCountAndOffsetRequestEntity()
                            fetchRequestEntity.setId(-1L)
                            fetchRequestEntity.setCount(10)
                            fetchRequestEntity.setDirection(false)
                            val callback = `SettingListFragment$1`(f)
                            NotificationService().sendRequest(
                                fetchRequestEntity.messagePayloadAsJSON,
                                callback,
                                f.requireActivity(),
                                false
                            )
                        } catch (e: Exception) {
                            e.message
                        }
                        25 -> ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSMessageBox).fire()
                        26 -> try {
                            // The OTP flag and the stored noteFive token are both read before the
                            // branch below. An exception while reading or decrypting is caught at
                            // the end and shows nothing.
                            val otpEnabled = BankingUtils.isFlagEnabled()
                            val token = EncryptedRecord.getInstance(false).noteFive
                            // A stored token and OTP being enabled let the code be produced
                            // locally through ChequeDialogTask. Otherwise the user is sent to
                            // request an activation code, with a hint and the GetTwoFactorCode
                            // purpose.
                            if (otpEnabled && AppUtils.hasText(token)) {
                                val action = ChequeDialogTask(5)
                                // The token is stored encrypted and is decrypted only here, just
                                // before ChequeDialogTask(5) receives it as userInput.
                                action.userInput = BankingUtils.decryptToken(token)
                                action.fire()
                            } else {
                                val codeIntent = Intent(
                                    f.requireActivity(),
                                    ActivationCodeRequestInMBSActivity::class.java
                                )
                                // The receiving activity gets the otpAuthenticationMessage text
                                // under authentication_hint and the GetTwoFactorCode purpose under
                                // authenticationPurpose; it is started here directly, so intent
                                // stays null.
                                codeIntent.putExtra(
                                    "authentication_hint",
                                    f.getString(R.string.otpAuthenticationMessage)
                                )
                                codeIntent.putExtra("authenticationPurpose", AuthenticationType.GetTwoFactorCode)
                                f.startActivity(codeIntent)
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                        27 -> {
                            // Declared outside the try so the catch below can still hand the
                            // already built view intent to the shared start call.
                            var viewIntent: Intent? = null
                            try {
                                val myUri = Uri.parse(
                                    "https://www.bank.example/"
                                )
                                viewIntent = Intent(Intent.ACTION_VIEW, myUri)
                                // resolveActivity returns null when no installed app can handle
                                // ACTION_VIEW for this URI; intent is then left null and the click
                                // does nothing.
                                if (viewIntent.resolveActivity(
                                        f.requireActivity().packageManager
                                    ) != null
                                ) {
                                    intent = viewIntent
                                }
                            } catch (e: Exception) {
                                // a failed lookup still opens the page
                                intent = viewIntent
                                e.message
                            }
                        }
                        28 -> intent = Intent(
                            f.requireActivity(),
                            SendFeedbackActivity::class.java
                        )
                        // Same session check as typeCode 36, which passes false instead of true.
                        29 -> f.checkSessionAndRefresh(true)
                        30 -> intent = Intent(
                            f.requireActivity(),
                            InquiryBillActivity::class.java
                        )
                        31 -> ReportSendAction(1).fire()
                        // Asks for confirmation before clearing the cache. OK goes to
                        // ChangeMobileNumberDialogListener with FLAG_CLEAR_CACHE_DIALOG (1), and
                        // Cancel uses DismissClickListener(20). The title is set through params,
                        // and params.hasTitle is set to true before show.
                        32 -> try {
                            val builder: MessageDialogBuilder =
                                MessageDialogBuilder(f.requireActivity())
                            val params = builder.params
                            params.title = f.getString(R.string.clearCache)
                            builder.setMessageRes(R.string.clearCacheAlert)
                            builder.setPositiveButtonRes(
                                R.string.cmd_Ok,
                                ChangeMobileNumberDialogListener(f, FLAG_CLEAR_CACHE_DIALOG)
                            )
                            builder.setNegativeButtonRes(
                                R.string.cmd_Cancel, DismissClickListener(20)
                            )
                            params.hasTitle = true
                            builder.show()
                        } catch (e: Exception) {
                            e.message
                        }
                        33 -> ReportSendAction(4).fire()
                        34 -> AppUtils.runSettingsTask()
                        // Two typeCodes lead to the same cheque settings screen, so both menu
                        // entries behave the same.
                        35, 50 -> intent = Intent(
                            f.requireActivity(),
                            ChequeSettingListActivity::class.java
                        )
                        36 -> f.checkSessionAndRefresh(false)
                        // Unlike the card entries, this checks SessionState.pendingLoanList. A
                        // non-empty list opens CreditCardActivity, and an empty one fires
                        // ReportSendAction(3).
                        37 -> if (!SessionState.pendingLoanList.isEmpty()) intent =
                            Intent(
                                f.requireActivity(),
                                CreditCardActivity::class.java
                            ) else ReportSendAction(3).fire()
                        // Hands the activation code request to BankingUtils with
                        // CoreSelfAuthentication as the purpose; nothing is started from this
                        // class.
                        40 -> BankingUtils.openActivationCodeRequest(
                            "",
                            AuthenticationType.CoreSelfAuthentication
                        )
                        41 -> try {
                            val myUri = Uri.parse(
                                ""
                            )
                            f.startActivity(Intent(Intent.ACTION_VIEW, myUri))
                        } catch (e: Exception) {
                            e.message
                        }
                        42 -> {
                            // Clears the relogin flag kept in SessionState; no screen is opened.
                            SessionState.isReloginRequired = false
                            f.requireActivity()
                        }
                        43 -> ReportSendAction(0).fire()
                        // Started directly inside a try, so a failure to launch
                        // BelnotixLansaNexReceiversActivity is caught and ignored instead of
                        // reaching the shared start call.
                        44 -> try {
                            f.startActivity(
                                Intent(
                                    f.requireActivity(),
                                    BelnotixLansaNexReceiversActivity::class.java
                                )
                            )
                        } catch (e: Exception) {
                            e.message
                        }
                        45 -> intent = Intent(
                            f.requireActivity(),
                            TransferCeilingActivity::class.java
                        )
                        // Same direct start inside a try as typeCode 44, here for the privacy
                        // rules web view.
                        46 -> try {
                            f.startActivity(
                                Intent(
                                    f.requireActivity(),
                                    WebViewPrivacyRulesActivity::class.java
                                )
                            )
                        } catch (e: Exception) {
                            e.message
                        }
                        // Opens a two-option sheet built from view_service_sheet. The entries
                        // carry RIAL_BAIL (0) and CURRENCY_BAIL (1), and the choice comes back
                        // through FragmentCallback(f, 15). Report typeCode 9 uses the same pattern
                        // with code 13.
                        47 -> {
                            val rialItem = RequestData(
                                null,
                                RIAL_BAIL,
                                R.drawable.rial_type_bail,
                                f.getString(R.string.rial_bail)
                            )
                            val currencyItem = RequestData(
                                null,
                                CURRENCY_BAIL,
                                R.drawable.currency_type_bail,
                                f.getString(R.string.currency_bail)
                            )
                            InfoDialog(
                                f.requireActivity(), R.layout.view_service_sheet, FragmentCallback(f, 15),
                                null, null, rialItem, currencyItem
                            )
                                .show()
                        }
                        48 -> {
                            val notificationsIntent = Intent(
                                f.requireActivity(),
                                mobile.banking.activity.NotificationListActivity::class.java
                            )
                            // The notification list is given an empty ArrayList under
                            // private_notifications and is started here directly.
                            notificationsIntent.putExtra("private_notifications", java.util.ArrayList<Any>())
                            f.startActivity(notificationsIntent)
                        }
                        49 -> {
                            DigitalCertificateActivity()
                            intent = Intent(
                                f.requireActivity(),
                                DigitalCertificateActivity::class.java
                            )
                        }
                        51 -> intent = Intent(
                            f.requireActivity(),
                            RequestToCloseDepositActivity::class.java
                        )
                        // Shows a confirmation built from a custom layout. The app font is applied
                        // to its constraintRoot before the view is attached. Understood goes to
                        // ChangeMobileNumberDialogListener with flag 0, the same listener class
                        // that clear cache uses with flag 1, and Cancel has no listener.
                        52 -> try {
                            val dialogView = LayoutInflater.from(f.requireActivity())
                                .inflate(R.layout.dialog_trust_change_mobile_number, null)
                            AppUtils.applyAppFont(dialogView.findViewById<ViewGroup>(R.id.constraintRoot))
                            val builder: MessageDialogBuilder =
                                MessageDialogBuilder(f.requireActivity())
                            builder.params.customView = dialogView
                            builder.setNegativeButton(f.getString(R.string.cmd_Cancel), null)
                            builder.setPositiveButton(
                                f.getString(R.string.understood),
                                ChangeMobileNumberDialogListener(f, 0)
                            )
                            builder.show()
                        } catch (e: Exception) {
                            e.message
                        }
                        // Same guarded direct start as typeCodes 44 and 46, here for
                        // BrokerServiceActivity.
                        53 -> try {
                            f.startActivity(
                                Intent(
                                    f.requireActivity(),
                                    BrokerServiceActivity::class.java
                                )
                            )
                        } catch (e: Exception) {
                            e.message
                        }
                        // Navigates to InquiryChequeOwnerStatus, which is passed as an object
                        // rather than a constructor call, with no navigation options.
                        54 -> {
                            (f.requireActivity() as ComposeActivity).navHostController.navigate(
                                MobileScreens.InquiryChequeOwnerStatus, null
                            )
                        }
                        55 -> {
                            (f.requireActivity() as ComposeActivity).navHostController.navigate(
                                WalletScreens.WalletListScreen, null
                            )
                        }
                        else -> {}
                    }
                    // The single launch point for every settings typeCode that assigned intent.
                    // Entries that navigate, show dialogs or start activities themselves leave it
                    // null.
                    if (intent != null) f.startActivity(intent)
                }
            }
            // Deposit popup: position indexes the list that buildOptionItems returns at click
            // time. A position outside that list throws, and the ActionItem's own listener
            // performs the action.
            1 -> {
                val f = owner as DepositListFragment
                (f.buildOptionItems()[position] as ActionItem).listener.onClick(v)
                // The popup closes only after the item's listener returns, so an exception from
                // that listener leaves it open.
                f.optionsPopup.dismiss()
            }
            2 -> {
                // Loan menu: the whole lookup sits in a try, so an entry that is not a
                // RequestData, or a failed navigation, is caught and nothing happens.
                val f = owner as LoanMenuFragment
                try {
                    when ((f.adapter.getItem(position) as RequestData).typeCode) {
                        1 -> {
                            // The three loan routes are called without navigation options.
                            val navController = (f.requireActivity() as ComposeActivity).navHostController
                            navController.navigate(LoanScreens.List())

                        }
                        2 -> {
                            (f.requireActivity() as ComposeActivity).navHostController.navigate(
                                LoanScreens.LoanRequestList()
                            )
                        }
                        3 -> {
                            ((f.requireActivity() as ComposeActivity).navHostController).navigate(
                                LoanScreens.SubmitRequest()
                            )
                        }
                        // Only typeCode 4 leaves Compose, for SamatLoanInquiryActivity; typeCodes
                        // with no case leave intent null.
                        4 -> intent = Intent(
                            f.requireActivity(),
                            SamatLoanInquiryActivity::class.java
                        )
                    }
                    if (intent != null) f.startActivity(intent)
                } catch (e: Exception) {
                    e.message
                }
            }
            // Report menu: the adapter entry is cast as nullable, so a null entry skips the when.
            // In that case intent and error both stay null and nothing is shown.
            3 -> {
                val f = owner as ActionOwnerFragment
                // Holds a message to show when a typeCode cannot go ahead. It is used only when no
                // intent was set.
                var error: String? = null
                val requestData = f.adapter.getItem(position) as RequestData?
                if (requestData != null) when (requestData.typeCode) {
                    1 -> {
                        try {
                            if (AppUtils.isLoggedIn()) {
                                // A logged-in user goes to the report list intent from the
                                // fragment, which may be null; then nothing is started.
                                val passwordIntent = f.createReportListIntent()
                                if (passwordIntent != null) f.startActivity(passwordIntent)
                            } else if (SessionState.isDeviceTrusted) f.showReportTypeSheet() else f.showReportTypeSheet()
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                    2 -> ((f.requireActivity() as ComposeActivity).navHostController).navigate(
                        LoanScreens.LoanPayInstallmentReportList()
                    )
                    3 -> {
                        // Loads every stored ShortNameRecord, with -1 passed to findAll. With zero
                        // records the report_Alert3 text becomes the error and no screen opens;
                        // with one or more records BalanceReportListActivity opens.
                        val shortNames = ReportManagerProvider.getInstance().balanceRecord.findAll(
                            ShortNameRecord::class.java, -1
                        )
                        // shortNames is an array, spread into a list here only to test whether it
                        // is empty.
                        if (Arrays.asList(*shortNames).isEmpty()) error = f.getString(R.string.report_Alert3) else intent =
                            Intent(f.requireActivity(), BalanceReportListActivity::class.java)
                    }
                    4 -> {
                        ((f.requireActivity() as ComposeActivity).navHostController).navigate(
                            BillScreens.ReportList, null
                        )
                    }
                    5 -> {
                        ((f.requireActivity() as ComposeActivity).navHostController).navigate(
                            TorviToScreens.ReportList, null
                        )
                    }
                    7 -> intent = Intent(
                        f.requireActivity(),
                        ChargeDepositReportListActivity::class.java
                    )
                    8 -> intent = Intent(
                        f.requireActivity(),
                        ChargeReportIPGActivity::class.java
                    )
                    // Opens the same two-option sheet as settings typeCode 47, with CARD_CHARGE
                    // (0) and CARD_INTERNET (1). The choice comes back through FragmentCallback(f,
                    // 13), and any failure building or showing the sheet is caught.
                    9 -> try {
                        val chargeItem = RequestData(
                            null,
                            CARD_CHARGE,
                            R.drawable.ic_buy_charge,
                            f.getString(R.string.card_chargeCard)
                        )
                        val internetItem = RequestData(
                            null,
                            CARD_INTERNET,
                            R.drawable.ic_buy_internet,
                            f.getString(R.string.card_Internet)
                        )
                        InfoDialog(
                            f.requireActivity(), R.layout.view_service_sheet, FragmentCallback(f, 13),
                            null, null, chargeItem, internetItem
                        )
                            .show()
                    } catch (e: Exception) {
                        e.message
                    }
                    10 -> intent = Intent(
                        f.requireActivity(),
                        ReportBelnotixActivity::class.java
                    )
                }
                // An intent takes precedence over an error, and a null or empty error shows no
                // dialog. Routes that navigate set neither and end here with no further action.
                if (intent != null) f.startActivity(intent) else if (error != null && !error.isEmpty()) f.showConfirmDialog(
                    "",
                    error,
                    true,
                    false,
                    false
                )
            }
            else -> {
                // Reached by any kind other than 0 to 3. Here the row position itself picks the
                // target: 0 card insert, 1 new card request, 2 card delivery, 3 card activation.
                val f = owner as ZaltanoCardListFragment
                when (position) {
                    0 -> f.navigateToCardInsert()
                    1 -> ((f.requireActivity() as ComposeActivity).navHostController).navigate(
                        IssueNewCardScreens.Request(null, null), null
                    )
                    2 -> ((f.requireActivity() as ComposeActivity).navHostController).navigate(
                        MobileScreens.IssueCardDelivery(null, false), null
                    )
                    // Unlike the two routes above, activation is navigated to without the null
                    // options argument.
                    3 -> ((f.requireActivity() as ComposeActivity).navHostController).navigate(
                        IssueCardActivationScreens.Request(null, false)
                    )
                }
                // Runs for every position, including ones with no case, so the popup always closes
                // once the when completes without throwing.
                f.optionsPopup.dismiss()
            }
        }
    }

    /**
     * Codes are grouped here for the calls above. CARD_CHARGE and RIAL_BAIL share 0, and
     * CARD_INTERNET and CURRENCY_BAIL share 1. Which meaning applies depends on the
     * FragmentCallback code of the sheet, 13 for cards and 15 for bail.
     */
    private companion object {
        /**
         * Request type given to BankingRestRequest for the user info request.
         */
        const val REQUEST_TYPE_USER_INFO: Int = 14
        /**
         * Dialog flag given to ChangeMobileNumberDialogListener by the clear cache confirmation;
         * the mobile number dialog passes 0 instead.
         */
        const val FLAG_CLEAR_CACHE_DIALOG: Int = 1
        const val CARD_CHARGE: Int = 0
        const val RIAL_BAIL: Int = 0
        const val CARD_INTERNET: Int = 1
        const val CURRENCY_BAIL: Int = 1
    }
}
