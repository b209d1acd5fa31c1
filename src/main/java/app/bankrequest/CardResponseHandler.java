/*
 * Turns replies to card-related bank requests into app actions, and the integer type fixed at
 * construction selects the branch in each overridden method. createResponse picks the parser for
 * the type. execute short-circuits types 9 and 26. getAlternateMessage acts on the parsed reply,
 * while finishInput and formatNumber shape the text returned for the type. Request context arrives
 * in entity.amountText as '#'-separated fields, usually a request code or card number first.
 * Output reaches the user through the static BaseActivity.lastActivity, SessionState caches,
 * home-screen widgets, local broadcasts and runnables posted to the UI thread, so most branches
 * depend on which activity is in front.
 */
package app.bankrequest;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Objects;

import mob.banking.android.R;

import app.task.ActionRunnable;
import app.banking.model.CardItem;
import encoding.Base64Util;
import app.message.AccountDetailsResponse;
import app.message.BalanceResponse;
import app.message.ChangePinValidationMessage;
import app.message.ChequeBookListMessage;
import app.message.ChequeListMessage;
import app.message.ChequeListResponse;
import app.message.ChoiceResponse;
import app.message.DecodedResponse;
import app.message.EmptyResponse;
import app.message.EntryListResponse;
import app.message.ItemListResponse2;
import app.message.ItemListResponse3;
import app.message.LoanListResponse;
import app.message.NoteResponse;
import app.message.OptionalValueReply;
import app.message.OtpResponse;
import app.message.ReauthenticationReply;
import app.message.SplitRequestBase;
import app.message.ResultStatusMessage;
import app.message.SettingsListReply;
import app.message.TokenResponse;
import app.message.TransactionListResponse;
import app.message.ValueResponse2;
import messagebox.MessageRunnable;
import uirunner.SimpleUiRunnable;
import app.imageloader.UiTaskRunnable;

import mobile.banking.activity.ActivationCodeVerifyInMBSActivity;
import mobile.banking.activity.ActivityTaskRunnable;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.CardLimitationFilterActivity;
import mobile.banking.activity.CardListMultiPurposeActivity;
import mobile.banking.activity.CardOTPListActivity;
import mobile.banking.activity.CardThirdPasswordMainActivity;
import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.activity.ChargeCardActivity;
import mobile.banking.activity.ChargeDraroNorActivity;
import mobile.banking.activity.ChargeReportMBSActivity;
import mobile.banking.activity.PelmeLiaDetailMBSActivity;
import mobile.banking.activity.PelmeLiaListMBSActivity;
import mobile.banking.activity.PelmeLiaRunnable;
import mobile.banking.activity.ComposeActivity;
import mobile.banking.activity.CreditCardActivity;
import mobile.banking.activity.CreditCardRequestActivity;
import mobile.banking.activity.TelreVanCommentActivity;
import mobile.banking.activity.DispatchRunnable;
import mobile.banking.activity.EntityMBSCardSelect;
import mobile.banking.activity.FingerAuthenticationActivity;
import mobile.banking.activity.MBSChargeReportResultActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.entity.MbsCard;
import mobile.banking.enums.AuthType;
import mobile.banking.enums.AuthenticationResult;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.enums.CardRequestType;
import mobile.banking.enums.InvoiceType;
import mobile.banking.enums.PasswordBoxMode;
import mobile.banking.enums.PeriodicMode;
import mobile.banking.fragment.CardActionRunnable;
import mobile.banking.fragment.CardListFragment;
import mobile.banking.fragment.CardPinRunnable;
import mobile.banking.fragment.FragmentActionRunnable;
import mobile.banking.fragment.SettingsMenuFragment;
import mobile.banking.fragment.ZaltanoCardListFragment;
import mobile.banking.model.CardOtpModel;
import mobile.banking.rest.RestRequests;
import mobile.banking.session.Invoice;
import mobile.banking.session.SessionState;
import mobile.banking.session.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankListHelper;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.BillAddingThread;
import mobile.banking.util.CardDataStore;
import mobile.banking.util.ConfigCache;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.CoroutineHelper;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.viewmodel.FocusUtils;
import mobile.banking.widget.CardAppWidget;

/**
 * One instance handles one reply. The switches in createResponse and getAlternateMessage must stay
 * in step, because getAlternateMessage casts response to the class createResponse builds for the
 * same type.
 */
public final class CardResponseHandler extends SimpleBankRequest {
    /**
     * Types 0 through 28 each have a parser and a getAlternateMessage branch. Any other value gets
     * a ChequeListResponse and the default branches.
     */
    public final int type;

    /**
     * paramCode and paramPayload go to SimpleBankRequest unchanged. For types 9 and 26, execute
     * hands the payload to createResponse itself.
     */
    public CardResponseHandler(int paramCode, int type, byte[] paramPayload) {
        super(paramCode, paramPayload);
        this.type = type;
    }

    /**
     * Returns the text for this reply on the finishInput path. An empty result means the branch
     * has already produced its own output, such as a callback, toast, widget refresh or screen.
     * Types without a case return the SimpleBankRequest text unchanged.
     */
    @Override
    public String finishInput() {
        String result;
        switch (type) {
            // Types 5, 6 and 7 pass the base text to the shared FocusUtils.callback.onError and
            // return an empty string. This mirrors their onSuccess calls in getAlternateMessage,
            // and the callback must be set before such a request finishes.
            case 5: {
                FocusUtils.callback.onError(super.finishInput());
                result = "";
                break;
            }
            case 6: {
                FocusUtils.callback.onError(super.finishInput());
                result = "";
                break;
            }
            case 7: {
                FocusUtils.callback.onError(super.finishInput());
                result = "";
                break;
            }
            case 8: {
                // allow decides whether the base text is returned at the end. Branches that
                // produce their own output clear it, so the caller gets an empty string instead.
                boolean allow = true;
                result = "";
                try {
                    if (entity.amountText != null) {
                        // amountText is 'requestCode#card', and dashes are stripped from the card.
                        // For example, '12#1111-2222' gives str1 '12' and str2 '11112222', and a
                        // missing second field gives an empty str2.
                        String[] info = entity.amountText.split("#");
                        String str1 = info[0];
                        String str2;
                        if (info.length > 1 && info[1] != null) {
                            str2 = info[1].replace("-", "");
                        } else {
                            str2 = "";
                        }

                        // A non-numeric request code throws into the outer catch. allow is still
                        // true at that point, so the base text is returned.
                        CardRequestType requestType = CardRequestType.fromCode(Integer.parseInt(str1));
                        Intent intent = null;
                        switch (requestType) {
                            case GetCardOTPFromCardTransactionActivity: {
                                // A resultCode of '6' posts a runnable built with 6 and suppresses
                                // the base text. Any other result code leaves allow set, so the
                                // base text comes back.
                                if (Objects.equals(response.resultCode, "6")) {
                                    BaseActivity.lastActivity.runOnUiThread(
                                            new androidx.camera.core.processing.g(6)
                                    );
                                    allow = false;
                                }
                                break;
                            }
                            case ChargeReport: {
                                // The charge report screen is opened even on this path. Clearing
                                // allow means no text accompanies it.
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), ChargeReportMBSActivity.class);
                                allow = false;
                                break;
                            }
                            case Invoice: {
                                BankListHelper bankListHelper = BankListHelper.getInstance(BaseActivity.lastActivity);
                                // A non-empty card goes to BankListHelper as a card invoice. With
                                // no card, a runnable built with 4 is posted instead. Both paths
                                // clear allow.
                                if (str2 != null && (!str2.isEmpty())) {
                                    bankListHelper.processCardNumber(str2, InvoiceType.InvoiceFromCards);
                                    allow = false;
                                    break;
                                }
                                try {
                                    BaseActivity.lastActivity.runOnUiThread(
                                            new androidx.camera.core.processing.g(4)
                                    );
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                                allow = false;
                                break;
                            }
                            case Widget: {
                                // Widget leaves allow true, so the base text is still returned
                                // after the widget work. A FingerAuthenticationActivity in front
                                // handles its own update and closing. Otherwise the widget id
                                // stored against the card in settingsCache is redrawn with mode 4.
                                try {
                                    Activity lastActivity = BaseActivity.lastActivity;
                                    if (lastActivity instanceof FingerAuthenticationActivity) {
                                        ((FingerAuthenticationActivity) lastActivity).updateWidgetAndFinish();
                                    } else {
                                        AppWidgetManager wm = AppWidgetManager.getInstance(lastActivity);
                                        Integer widgetId = SessionState.settingsCache.get(str2);
                                        CardAppWidget.updateWidget(
                                                lastActivity, wm, widgetId, 4
                                        );
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // Only the ChargeReport branch sets an intent in this switch, so this
                        // starts that screen and nothing else.
                        if (intent != null) {
                            BaseActivity.lastActivity.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                if (allow) {
                    result = super.finishInput();
                }
                break;
            }
            case 9: {
                // Type 9's resultCode is formatted as an amount with no numeric check, unlike
                // types 14 and 16 below.
                String value = response.resultCode;
                result = CoroutineHelper.formatAmount(value);
                break;
            }
            case 10: {
                String transactionId;
                try {
                    // amountText is 'card#authCode' here. A missing second field or a non-numeric
                    // code throws, and the catch below returns the base text.
                    String text = entity.amountText;
                    transactionId = text.split("#")[0];
                    AuthenticationType authenticationType = AuthenticationType.fromCode(Integer.parseInt(text.split("#")[1]));
                    // cases are the constant's position in AuthenticationType
                    switch (authenticationType.ordinal()) {
                        // Ordinal 2 returns directly, so the widget step after the switch is
                        // skipped. Its message reaches the user as the Fail toast instead.
                        case 2: {
                            // The card list is refreshed only when the foreground activity is a
                            // ComposeActivity. The toast below is shown either way.
                            if (BaseActivity.lastActivity instanceof ComposeActivity) {
                                // Logged-in users are served by CardListFragment and others by
                                // ZaltanoCardListFragment. Each fragment gets its own runnable
                                // built with 1, posted on its activity's UI thread. A missing
                                // fragment just skips the refresh.
                                if (AppUtils.isLoggedIn()) {
                                    CardListFragment cardListFragment =
                                            (CardListFragment) ((ComposeActivity) BaseActivity.lastActivity).findFragmentByClass(CardListFragment.class);
                                    if (cardListFragment != null)
                                        cardListFragment.requireActivity()
                                                .runOnUiThread(
                                                        new CardPinRunnable(
                                                                cardListFragment, 1
                                                        )
                                                );
                                } else {
                                    try {
                                        ZaltanoCardListFragment zaltanoCardListFragment =
                                                (ZaltanoCardListFragment) ((ComposeActivity) BaseActivity.lastActivity).findFragmentByClass(ZaltanoCardListFragment.class);
                                        if (zaltanoCardListFragment != null)
                                            zaltanoCardListFragment.requireActivity()
                                                    .runOnUiThread(
                                                            new CardActionRunnable(
                                                                    zaltanoCardListFragment, 1
                                                            )
                                                    );
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                            }
                            String message = super.finishInput();
                            DialogUtil.showTypedToast(BaseActivity.lastActivity, Toast.LENGTH_LONG, message, MessageType.Fail);
                            return "";
                        }
                        // Only ordinal 8 leaves the switch normally and reaches the widget update
                        // below. Ordinal 1 and every other value return the base text at once.
                        case 8:
                            break;
                        case 1:
                            return super.finishInput();
                        default:
                            return super.finishInput();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    return super.finishInput();
                }
                // Same widget refresh as the Widget branch of type 8, but keyed by the first field
                // of amountText. The method then returns an empty string.
                try {
                    Activity lastActivity = BaseActivity.lastActivity;
                    if (lastActivity instanceof FingerAuthenticationActivity) {
                        ((FingerAuthenticationActivity) lastActivity).updateWidgetAndFinish();
                    } else {
                        AppWidgetManager wm = AppWidgetManager.getInstance(lastActivity);
                        Integer widgetId = SessionState.settingsCache.get(transactionId);
                        CardAppWidget.updateWidget(
                                lastActivity, wm, widgetId, 4
                        );
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                result = "";
                break;
            }
            case 13: {
                // Same card-list refresh as ordinal 2 of type 10, with no amountText parsing. The
                // base text is then shown as a Fail toast and an empty string is returned.
                if (BaseActivity.lastActivity instanceof ComposeActivity) {
                    ComposeActivity composeActivity = (ComposeActivity) BaseActivity.lastActivity;
                    if (AppUtils.isLoggedIn()) {
                        CardListFragment cardListFragment =
                                (CardListFragment) composeActivity.findFragmentByClass(CardListFragment.class);
                        if (cardListFragment != null)
                            cardListFragment.requireActivity()
                                    .runOnUiThread(new CardPinRunnable(cardListFragment, 1));
                    } else {
                        try {
                            ZaltanoCardListFragment zaltanoCardListFragment =
                                    (ZaltanoCardListFragment) composeActivity.findFragmentByClass(ZaltanoCardListFragment.class);
                            if (zaltanoCardListFragment != null)
                                zaltanoCardListFragment.requireActivity()
                                        .runOnUiThread(new CardActionRunnable(zaltanoCardListFragment, 1));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
                String message = super.finishInput();
                DialogUtil.showTypedToast(BaseActivity.lastActivity, Toast.LENGTH_LONG, message, MessageType.Fail);
                result = "";
                break;
            }
            case 14: {
                String value = response.resultCode;
                // Types 14 and 16 format resultCode as an amount only when AppUtils.isNumeric
                // accepts it. Any other text passes through unchanged.
                result = AppUtils.isNumeric(value) ? CoroutineHelper.formatAmount(value) : value;
                break;
            }
            case 16: {
                String value = response.resultCode;
                result = AppUtils.isNumeric(value) ? CoroutineHelper.formatAmount(value) : value;
                break;
            }
            case 26: {
                // Type 26 always formats resultCode. execute also routes type 26 straight through
                // createResponse and getResultMessage.
                result = CoroutineHelper.formatAmount(response.resultCode);
                break;
            }
            default: {
                result = super.finishInput();
                break;
            }
        }
        return result;
    }

    /**
     * Acts on the parsed reply for the type and returns the text to show. Most branches do their
     * work through activities, caches or posted runnables and return an empty string. A few return
     * a resource string or a helper's result, and type 25 returns null.
     */
    @Override
    public final String getAlternateMessage() {
        String result = "";
        switch (type) {
            case 0: {
                try {
                    // Type 0 opens the activation-code screen. From 'card#authCode' in amountText,
                    // the cardNumber and authenticationPurpose extras are each added only when
                    // that field is present and not blank.
                    BalanceResponse response = (BalanceResponse) this.response;

                    Intent intent = new Intent(BaseActivity.lastActivity, ActivationCodeVerifyInMBSActivity.class);
                    if (entity.amountText != null && entity.amountText.length() > 0) {
                        String[] info = entity.amountText.split("#");
                        if (info.length > 0 && !AppHelper.isBlank((info[0]))) {
                            intent.putExtra("cardNumber", info[0]);
                        }
                        if (info.length > 1 && !AppHelper.isBlank((info[1]))) {
                            intent.putExtra("authenticationPurpose",
                                    AuthenticationType.fromCode(Integer.valueOf(info[1])));
                        }
                    }
                    // The BalanceResponse's balance field is passed as the mobileNumber extra. Any
                    // exception, such as a non-numeric auth code, drops the whole step and no
                    // screen opens.
                    intent.putExtra("mobileNumber", response.balance);
                    BaseActivity.lastActivity.startActivity(intent);

                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 1: {
                try {
                    String transactionId = null;
                    AuthenticationType authenticationType = null;
                    // amountText for type 1 is 'card#authCode#value', and every field is optional.
                    if (entity.amountText != null && entity.amountText.length() > 0) {
                        String[] info = entity.amountText.split("#");
                        if (info.length > 0 && !AppHelper.isBlank((info[0]))) {
                            transactionId = info[0];
                        }
                        if (info.length > 1 && !AppHelper.isBlank((info[1]))) {
                            authenticationType = AuthenticationType.fromCode(Integer.parseInt(info[1]));
                        }
                        // For CoreSelfAuthentication the front activity is only closed. This break
                        // leaves the switch, so no flag, log or runnable follows.
                        if (authenticationType == AuthenticationType.CoreSelfAuthentication) {
                            BaseActivity.lastActivity.finish();
                            break;
                        }
                        // The third field is decrypted only for a user who is not logged in, using
                        // the Base64-decoded session user id as the key. The result is stored in
                        // EncryptedRecord.noteTwo for every auth type except
                        // ShahkarAuthentication. The record is registered afterwards in both
                        // cases.
                        if (info.length > 2 && !AppHelper.isBlank((info[2]))) {
                            if (!AppUtils.isLoggedIn()) {
                                byte[] bytesKey = Base64Util.toBytes(SessionState.sessionUserId);
                                String value = BankingUtils.decryptBytesToString(info[2], bytesKey);
                                if (AuthenticationType.ShahkarAuthentication == authenticationType)
                                    EncryptedRecord.getInstance(false);
                                else EncryptedRecord.getInstance(false).noteTwo = value;
                                EncryptedRecord.registerInstance(false);
                            }
                        }
                    }
                    // Only the three login-style auth types mark the session authenticated,
                    // register the push id if needed and log the login with the session's mobile
                    // number. Other types, including a null type, skip all three.
                    if (authenticationType != null &&
                            (authenticationType == AuthenticationType.LoginAuthenticationNewUser
                                    ||
                                    authenticationType == AuthenticationType.LoginAuthenticationFirstLogin
                                    ||
                                    authenticationType == AuthenticationType.ShahkarAuthentication)) {
                        SessionState.isAuthenticated = true;
                        RestRequests.registerPushIdIfNeeded();
                        RestRequests.sendLoginLog(SessionState.getMobileNumber(), AuthenticationResult.NOW_AUTHENTICATED);
                    }
                    // Fixed copies for the runnable, which is built with 11, the auth type and the
                    // card; either of the last two may be null.
                    String finalCardNumber = transactionId;
                    AuthenticationType finalAuthenticationType = authenticationType;
                    BaseActivity.lastActivity.runOnUiThread(
                            new ActionRunnable(11, finalAuthenticationType, finalCardNumber)
                    );
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 2: {
                try {
                    // Type 2 keeps the settings list in SessionState.pendingSmsList. It then runs
                    // the Runnable stored in pageCache under entity.typeCode directly on the
                    // current thread, not posted to the UI thread. A missing cache, a missing
                    // entry or a failing runnable is skipped.
                    SettingsListReply response = (SettingsListReply) this.response;
                    SessionState.pendingSmsList = response.settings;
                    if (entity != null) {
                        String actionId = entity.typeCode;
                        try {
                            if (SessionState.pageCache != null) {
                                Runnable r = SessionState.pageCache.get(actionId);
                                if (r != null)
                                    r.run();
                            }
                        } catch (Exception ignore) {
                            ignore.getMessage();
                        }
                    }
                } catch (Exception e) {
                    Log.e(null, e.getMessage(), e);
                }
                break;
            }
            case 4: {
                // Type 4 resets hasThirdPassword to '0' on every cached card. This happens even
                // when no activity is in front to show the message.
                if (SessionState.loanDeposits != null) {
                    for (int i = 0; i < SessionState.loanDeposits.size(); i++) {
                        MbsCard entity = SessionState.loanDeposits.get(i);
                        entity.hasThirdPassword = "0";
                    }
                }
                // The alert is shown first, then a MessageRunnable built with 3 is posted.
                if (BaseActivity.lastActivity != null) {
                    ((BaseActivity) BaseActivity.lastActivity).showMessage("",
                            BaseActivity.lastActivity.getString(R.string.card_Third_Password_Alert8),
                            true, false);
                    BaseActivity.lastActivity.runOnUiThread(
                            new MessageRunnable(3)
                    );
                }
                break;
            }
            case 3: {
                // Type 3 returns the PIN2 block success text and takes no other action.
                result = BaseActivity.lastActivity.getString(R.string.card_BlockPin2Success);
                break;
            }
            case 5: {
                // Types 5 to 7 pass the parsed response to the shared callback's onSuccess and
                // return empty text.
                FocusUtils.callback.onSuccess(response);
                result = "";
                break;
            }
            case 6: {
                FocusUtils.callback.onSuccess(response);
                result = "";
                break;
            }
            case 7: {
                FocusUtils.callback.onSuccess(response);
                result = "";
                break;
            }
            case 8: {
                try {
                    // Type 8 uses the same 'requestCode#card' layout as in finishInput, with
                    // dashes stripped from the card. The reply's card entries replace
                    // SessionState.loanDeposits before dispatch, whatever the request code.
                    if (entity.amountText != null) {
                        String[] info = entity.amountText.split("#");
                        String str1 = info[0];
                        String str2;
                        if (info.length > 1 && info[1] != null && (!(info[1]).isEmpty()) && info[1] != null) {
                            str2 = info[1].replace("-", "");
                        } else {
                            str2 = "";
                        }

                        CardRequestType requestType = null;
                        requestType = CardRequestType.fromCode(Integer.parseInt(str1));
                        EntryListResponse response = (EntryListResponse) this.response;
                        ArrayList<MbsCard> entries = response.entries;
                        SessionState.loanDeposits = entries;
                        Intent intent = null;
                        switch (requestType) {
                            // Block requests and PIN-validation toggles share
                            // CardListMultiPurposeActivity. The screens are told apart by the
                            // requestType passed as cardListMessagePurpose.
                            case CardBlock:
                            case BlockCardPin2: {
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                                intent.putExtra("cardListMessagePurpose", requestType);
                                break;
                            }
                            case ThirdPassword:
                            case CancelThirdPassword: {
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), CardThirdPasswordMainActivity.class);
                                break;
                            }
                            case ActivatePinValidationState:
                            case DeactivatePinValidationState: {
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                                intent.putExtra("cardListMessagePurpose", requestType);
                                break;
                            }
                            case ActivateAndDeactivatePinValidationState: {
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), CardOTPListActivity.class);
                                break;
                            }
                            case GetCardOTPFromCardTransactionActivity: {
                                // With at least one card, the transaction activity runs its OTP
                                // handling, but only if it is in front. With a null or empty list,
                                // a runnable built with 7 is posted.
                                if (entries != null && !entries.isEmpty()) {
                                    if (BaseActivity.lastActivity instanceof CardTransactionActivity) {
                                        ((CardTransactionActivity) BaseActivity.lastActivity).oTPManager();
                                    }
                                    break;
                                }
                                BaseActivity.lastActivity.runOnUiThread(
                                        new androidx.camera.core.processing.g(7)
                                );
                                break;
                            }
                            case GetCardOTPThroughMBSMessageBox: {
                                // At least one card must use Otp or StaticAndOtp validation before
                                // the card list opens. With no cards, the not-exist text becomes
                                // the result. With cards but none OTP-capable, a UiTaskRunnable
                                // built with this handler and 20 is posted.
                                boolean allow = false;
                                if (entries == null || entries.isEmpty()) {
                                    result = BaseActivity.lastActivity.getString(R.string.card_Pin2_OTP_Card_Not_Exist);
                                    break;
                                }
                                // The inner break stops the loop at the first OTP-capable card. It
                                // does not leave the switch.
                                for (int i = 0; i < entries.size(); i++) {
                                    if ((((entries.get(i))).pin2ValidationType == AuthType.Otp
                                            || ((entries.get(i))).pin2ValidationType == AuthType.StaticAndOtp)) {
                                        allow = true;
                                        break;
                                    }
                                }
                                if (!allow) {
                                    try {
                                        BaseActivity.lastActivity.runOnUiThread(
                                                new UiTaskRunnable(this, 20)
                                        );
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                    break;
                                }
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), CardListMultiPurposeActivity.class);
                                intent.putExtra("cardListMessagePurpose", CardRequestType.GetCardOTPThroughMBSMessageBox);
                                break;
                            }
                            case GetCardOTPThroughMBSOTPDialog: {
                                // The card list is refreshed only when a ComposeActivity is in
                                // front. The runnable is built with 2 on whichever fragment
                                // matches the login state.
                                if (BaseActivity.lastActivity instanceof ComposeActivity) {
                                    ComposeActivity composeActivity = (ComposeActivity) BaseActivity.lastActivity;
                                    try {
                                        if (AppUtils.isLoggedIn()) {
                                            CardListFragment cardListFragment =
                                                    (CardListFragment) composeActivity.findFragmentByClass(CardListFragment.class);
                                            if (cardListFragment != null)
                                                cardListFragment.requireActivity()
                                                        .runOnUiThread(new CardPinRunnable(cardListFragment, 2));
                                        } else {
                                            ZaltanoCardListFragment zaltanoCardListFragment =
                                                    (ZaltanoCardListFragment) composeActivity.findFragmentByClass(ZaltanoCardListFragment.class);
                                            if (zaltanoCardListFragment != null)
                                                zaltanoCardListFragment.requireActivity()
                                                        .runOnUiThread(new CardActionRunnable(zaltanoCardListFragment, 2));
                                        }
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                    break;
                                }
                            }
                            case Widget: {
                                // A FingerAuthenticationActivity in front receives the card
                                // through its own runnable built with 4. Any other front activity
                                // gets a direct widget redraw, in mode 4, for the widget id stored
                                // against the card in settingsCache.
                                if (BaseActivity.lastActivity instanceof FingerAuthenticationActivity) {
                                    FingerAuthenticationActivity fingerAuthenticationActivity =
                                            (FingerAuthenticationActivity) BaseActivity.lastActivity;
                                    try {
                                        fingerAuthenticationActivity.runOnUiThread(
                                                new mobile.banking.activity.UiTaskRunnable(4, fingerAuthenticationActivity, str2));
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                } else {
                                    AppWidgetManager wm = AppWidgetManager.getInstance(BaseActivity.lastActivity);
                                    Integer widgetId = SessionState.settingsCache.get(str2);
                                    CardAppWidget.updateWidget(
                                            BaseActivity.lastActivity, wm, widgetId, 4
                                    );
                                }

                                break;
                            }
                            case ChargeReport: {
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), ChargeReportMBSActivity.class);
                                break;
                            }
                            // The card row's transfer action: the card user's transfers open the card transfer screen.
                            case CardTransfer: {
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), mobile.banking.activity.CardTransferActivity.class);
                                // The row's card (the request's "code#card") is the transfer's source card.
                                EncryptedRecord2 transferCard = CardDataStore.Companion.findCardByNumber(str2);
                                if (transferCard != null) intent.putExtra("card", transferCard);
                                break;
                            }
                            // The card row's charge action: the card user's top-up opens the legacy card charge form.
                            case CardCharge: {
                                intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), mobile.banking.activity.ChargeCardActivity2.class);
                                // The row's card (the request's "code#card") is the top-up's card.
                                EncryptedRecord2 chargeCard = CardDataStore.Companion.findCardByNumber(str2);
                                if (chargeCard != null) intent.putExtra("card", chargeCard);
                                break;
                            }
                            case ChangeMainAccountOfCard: {
                                // The card is posted to a runnable together with the list fragment
                                // only when both the fragment and the card exist. A logged-out
                                // user is served by ZaltanoCardListFragment.
                                if (BaseActivity.lastActivity instanceof ComposeActivity) {
                                    ComposeActivity composeActivity = (ComposeActivity) BaseActivity.lastActivity;
                                    try {
                                        if (AppUtils.isLoggedIn()) {
                                            CardListFragment cardListFragment =
                                                    (CardListFragment) composeActivity.findFragmentByClass(CardListFragment.class);
                                            if (cardListFragment != null && str2 != null)
                                                cardListFragment.requireActivity()
                                                        .runOnUiThread(new com.google.android.material.datepicker.i(17, cardListFragment, str2));
                                        } else {
                                            ZaltanoCardListFragment zaltanoCardListFragment =
                                                    (ZaltanoCardListFragment) composeActivity.findFragmentByClass(ZaltanoCardListFragment.class);
                                            if (zaltanoCardListFragment != null && str2 != null)
                                                zaltanoCardListFragment.requireActivity()
                                                        .runOnUiThread(new com.google.android.material.datepicker.i(20, zaltanoCardListFragment, str2));

                                        }
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                                break;
                            }
                            case ChangePin: {
                                // When CardDataStore finds the card, its OTP status text from
                                // BankingUtils becomes the result.
                                EncryptedRecord2 encryptedCard = CardDataStore.Companion.findCardByNumber(str2);
                                if (encryptedCard != null) {
                                    String message = BankingUtils.checkCardOtpStatus(encryptedCard);
                                    result = message;
                                    break;
                                }
                            }
                            case MyCardForWidget: {
                                try {
                                    // The widget update goes through whichever list fragment
                                    // matches the login state. If the front activity is not a
                                    // ComposeActivity, the cast throws and the catch drops it.
                                    if (AppUtils.isLoggedIn()) {
                                        CardListFragment cardListFragment =
                                                (CardListFragment) ((ComposeActivity) BaseActivity.lastActivity).findFragmentByClass(CardListFragment.class);
                                        if (cardListFragment != null)
                                            cardListFragment.updateWidgetForCard(str2);

                                    } else {
                                        ZaltanoCardListFragment zaltanoCardListFragment =
                                                (ZaltanoCardListFragment) ((ComposeActivity) BaseActivity.lastActivity).findFragmentByClass(ZaltanoCardListFragment.class);
                                        if (zaltanoCardListFragment != null)
                                            zaltanoCardListFragment.updateWidget(str2);
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                                break;
                            }
                            case Invoice: {
                                // Same as the finishInput Invoice branch: a non-empty card is
                                // processed as a card invoice, and otherwise a runnable built with
                                // 4 is posted.
                                BankListHelper bankListHelper = BankListHelper.getInstance(BaseActivity.lastActivity);
                                if (str2 != null && (!str2.isEmpty()))
                                    bankListHelper.processCardNumber(str2, InvoiceType.InvoiceFromCards);
                                else {
                                    try {
                                        BaseActivity.lastActivity.runOnUiThread(
                                                new androidx.camera.core.processing.g(4)
                                        );
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                                break;
                            }
                            case SelectMBSReportLimitation: {
                                // The card picker is opened for a result with request code 1028,
                                // and only when the limitation filter screen is in front.
                                if (BaseActivity.lastActivity instanceof CardLimitationFilterActivity) {
                                    CardLimitationFilterActivity limitationFilterActivity = (CardLimitationFilterActivity) BaseActivity.lastActivity;
                                    try {
                                        limitationFilterActivity.startActivityForResult(
                                                new Intent(limitationFilterActivity, EntityMBSCardSelect.class), 1028);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // The intent is started once, after the switch, so each branch only needs
                        // to build it.
                        if (intent != null) {
                            BaseActivity.lastActivity.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 9: {
                // amountText for type 9 is 'mode#card'. Mode 1 selects PutInPasswordBox, and 0 or
                // any other integer selects Default. For example, '1#1111-2222' gives
                // PutInPasswordBox for card 11112222.
                if (entity.amountText != null) {
                    ValueResponse2 response = (ValueResponse2) this.response;
                    String[] info = entity.amountText.split("#");
                    PasswordBoxMode passwordBoxMode = null;
                    // The mode field must be an integer string, because Integer.valueOf is not
                    // inside a try in this branch.
                    switch (Integer.valueOf(info[0])) {
                        case 0:
                            passwordBoxMode = PasswordBoxMode.Default;
                            break;
                        case 1:
                            passwordBoxMode = PasswordBoxMode.PutInPasswordBox;
                            break;
                        default:
                            passwordBoxMode = PasswordBoxMode.Default;
                            break;
                    }
                    String str;
                    if (info.length > 1 && info[1] != null) {
                        str = info[1].replace("-", "");
                    } else {
                        str = "";
                    }
                    // The OTP timer is started and announced by broadcast before any UI work, even
                    // when no activity is in front.
                    AppHelper.startOtpTimer(str);
                    AppHelper.sendStartOtpTimerBroadcast(str);
                    if (BaseActivity.lastActivity != null) {
                        switch (passwordBoxMode) {
                            // Default hands the whole ValueResponse2 to a UiTaskRunnable built
                            // with 21. PutInPasswordBox writes response.text into the transaction
                            // screen's password, or posts it to the charge screen. For any other
                            // front activity it does nothing.
                            case Default:
                                BaseActivity.lastActivity.runOnUiThread(
                                        new UiTaskRunnable(
                                                response, 21
                                        )
                                );
                                break;
                            case PutInPasswordBox:
                                if (BaseActivity.lastActivity instanceof CardTransactionActivity) {
                                    ((CardTransactionActivity) BaseActivity.lastActivity).setPassword(response.text);
                                } else if (BaseActivity.lastActivity instanceof ChargeCardActivity) {
                                    ChargeCardActivity chargeCardActivity = (ChargeCardActivity) BaseActivity.lastActivity;
                                    try {
                                        chargeCardActivity.runOnUiThread(
                                                new mobile.banking.activity.UiTaskRunnable(2, chargeCardActivity, response.text));
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            }
            case 10: {
                // Type 10 requires 'card#authCode' in amountText, since neither the split nor the
                // parse is guarded here.
                String transactionId = entity.amountText.split("#")[0];
                AuthenticationType authenticationType = AuthenticationType.fromCode(Integer.parseInt(entity.amountText.split("#")[1]));
                OtpResponse response = (OtpResponse) this.response;
                String cardNumber = transactionId;
                // As for type 9, the timer starts before dispatch, whatever the auth type or front
                // activity.
                AppHelper.startOtpTimer(cardNumber);
                AppHelper.sendStartOtpTimerBroadcast(cardNumber);
                if (BaseActivity.lastActivity != null) {
                    switch (authenticationType) {
                        case WIDGET: {
                            // Only a card with a widget registered in settingsCache is updated.
                            // The OTP is kept in SessionState.loanState.otpCode, and the widget is
                            // redrawn in mode 2 rather than the mode 4 used by the other widget
                            // refreshes here.
                            if (SessionState.settingsCache.containsKey(cardNumber)) {
                                SessionState.loanState.otpCode = response.otp;
                                AppWidgetManager wm = AppWidgetManager.getInstance(BaseActivity.lastActivity);
                                Integer widgetId = SessionState.settingsCache.get(cardNumber);
                                CardAppWidget.updateWidget(
                                        BaseActivity.lastActivity, wm, widgetId, 2
                                );
                            }
                            break;
                        }
                        case GetCardOTPThroughMBSOTPDialog: {
                            // The card and OTP are dispatched to CardListFragment with 4 when the
                            // user is logged in, or to ZaltanoCardListFragment with 5 otherwise.
                            if (AppUtils.isLoggedIn()) {
                                CardListFragment cardListFragment =
                                        (CardListFragment) ((ComposeActivity) BaseActivity.lastActivity).findFragmentByClass(CardListFragment.class);
                                if (cardListFragment != null)
                                    cardListFragment.requireActivity()
                                            .runOnUiThread(new DispatchRunnable(cardListFragment,
                                                    cardNumber, response.otp, 4));
                            } else {
                                try {
                                    ZaltanoCardListFragment zaltanoCardListFragment =
                                            (ZaltanoCardListFragment) ((ComposeActivity) BaseActivity.lastActivity).findFragmentByClass(ZaltanoCardListFragment.class);
                                    if (zaltanoCardListFragment != null)
                                        zaltanoCardListFragment.requireActivity()
                                                .runOnUiThread(new DispatchRunnable(zaltanoCardListFragment,
                                                        cardNumber, response.otp, 5));
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                            break;
                        }
                        case GetCardOTPFromCardTransactionActivity: {
                            // The OTP fills the transaction screen's password directly, or is
                            // posted to the charge screen through its runnable built with 2.
                            if (BaseActivity.lastActivity instanceof CardTransactionActivity) {
                                ((CardTransactionActivity) BaseActivity.lastActivity).setPassword(response.otp);
                            } else if (BaseActivity.lastActivity instanceof ChargeCardActivity) {
                                ChargeCardActivity chargeCardActivity = (ChargeCardActivity) BaseActivity.lastActivity;
                                try {
                                    chargeCardActivity.runOnUiThread(
                                            new mobile.banking.activity.UiTaskRunnable(2, chargeCardActivity, response.otp));
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                            break;
                        }
                        case GetCardOTPThroughMBSMessageBox: {
                            // The parsed OtpResponse is posted in a runnable built with 6.
                            BaseActivity.lastActivity.runOnUiThread(
                                    new io.sentry.v1_2(response, 6)
                            );
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            case 11: {
                // The -1 limit keeps a trailing empty field. So 'card#' splits into two parts and
                // still passes the length check, while a plain split would give one part and skip
                // the update.
                String[] info = entity.amountText.split("#", -1);
                if (info.length == 2) {
                    // Each cached card whose number matches gets the expiry date and
                    // hasThirdPassword '1'. Every other card is reset to '' and '0', so only the
                    // named card keeps a third password.
                    if (SessionState.loanDeposits != null) {
                        for (int i = 0; i < SessionState.loanDeposits.size(); i++) {
                            if (SessionState.loanDeposits.get(i).number.equals(info[0])) {
                                SessionState.loanDeposits.get(i).thirdPasswordExpireDate = info[1];
                                SessionState.loanDeposits.get(i).hasThirdPassword = "1";
                            } else {
                                SessionState.loanDeposits.get(i).thirdPasswordExpireDate = "";
                                SessionState.loanDeposits.get(i).hasThirdPassword = "0";
                            }
                        }
                    }
                }
                // The success alert is shown, then a MessageRunnable built with 4 is posted. Both
                // are skipped when no activity is in front, but the card flags above are still
                // updated.
                if (BaseActivity.lastActivity != null) {
                    ((BaseActivity) BaseActivity.lastActivity).showMessage("",
                            BaseActivity.lastActivity.getString(R.string.card_Third_Password_Alert6), true, false);
                    BaseActivity.lastActivity.runOnUiThread(
                            new MessageRunnable(4)
                    );
                }
                break;
            }
            case 12: {
                // Type 12 replaces both the deposit cache and the card list with empty ones
                // instead of editing them, then returns the alert text.
                SessionState.loanCache = new Hashtable<>();
                SessionState.loanDeposits = new ArrayList<>();
                result = BaseActivity.lastActivity.getString(R.string.changeCardOfDepositAlert02);
                break;
            }
            case 13: {
                result = updateCardOtpType();
                break;
            }
            case 14: {
                // Types 14 and 16 hand their list to MBSChargeReportResultActivity through its
                // static chargeReports field, set before the screen starts, rather than through
                // the intent.
                ChequeListMessage response = (ChequeListMessage) this.response;
                MBSChargeReportResultActivity.chargeReports = response.cheques;
                Intent intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), MBSChargeReportResultActivity.class);
                BaseActivity.lastActivity.startActivity(intent);
                break;
            }
            case 15: {
                try {
                    // A SimpleUiRunnable built with 6 is posted only when ChargeDraroNorActivity
                    // is in front. Errors are logged, not rethrown.
                    OptionalValueReply response =
                            (OptionalValueReply) this.response;
                    String value = response.value;
                    value = AppHelper.maskCardNumber(value, true);
                    if (BaseActivity.lastActivity != null
                            && BaseActivity.lastActivity instanceof ChargeDraroNorActivity) {
                        BaseActivity.lastActivity.runOnUiThread(
                                new SimpleUiRunnable(6)
                        );
                    }
                } catch (Exception e) {
                    Log.e(null, e.getMessage());
                }
                break;
            }
            case 16: {
                TransactionListResponse response =
                        (TransactionListResponse) this.response;
                MBSChargeReportResultActivity.chargeReports = response.transactions;
                Intent intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), MBSChargeReportResultActivity.class);
                BaseActivity.lastActivity.startActivity(intent);
                break;
            }
            case 17: {
                result = storeCardItems();
                break;
            }
            case 18: {
                try {
                    // The reply's accountNumber, bankCode, branchCode and decodedValue become the
                    // bill id, payment id, title and description. These are posted as a
                    // BillAddingThread with the DEFAULT periodic mode, only when an activity is in
                    // front.
                    DecodedResponse response = (DecodedResponse) this.response;
                    String billId = response.accountNumber;
                    String paymentId = response.bankCode;
                    String title = response.branchCode;
                    String description = response.decodedValue;
                    PeriodicMode periodicMode = PeriodicMode.DEFAULT;
                    if (BaseActivity.lastActivity != null) {
                        BaseActivity.lastActivity.runOnUiThread(
                                new BillAddingThread(periodicMode, billId, paymentId, title, description, "", null)
                        );
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 19: {
                result = sendChequeBookCanceled();
                break;
            }

            case 20: {
                result = sendChequeBookRegister();
                break;
            }
            case 21: {
                result = openCreditCardRequest();
                break;
            }
            case 22: {
                result = openCreditCard();
                break;
            }
            // Type 23 returns the credit-card alert text and takes no other action.
            case 23:
                result = BaseActivity.lastActivity.getString(R.string.creditCard_Alert_1);
                break;
            case 24: {
                result = applyInvoiceComment();
                break;
            }
            case 25: {
                // openChequeBookDetail returns null, so type 25 yields null rather than the empty
                // string the other helpers return.
                result = openChequeBookDetail();
                break;
            }
            case 26: {
                result = buildCardPin2OtpAlert();
                break;
            }
            case 27: {
                result = refreshPelmeLiaList();
                break;
            }
            case 28: {
                // Type 28 posts a UiTaskRunnable built with this handler and 22. Any unlisted type
                // posts one built with 23, and only that default branch catches a failure such as
                // a missing activity.
                BaseActivity.lastActivity.runOnUiThread(
                        new UiTaskRunnable(this, 22)
                );
                break;
            }

            default: {
                try {
                    BaseActivity.lastActivity.runOnUiThread(
                            new UiTaskRunnable(this, 23)
                    );
                } catch (Exception ignore) {
                    ignore.getMessage();
                }
                break;
            }
        }
        return result;
    }

    /**
     * Types 14 and 16 format the given text as an amount, and every other type uses the base
     * formatting. This matches the numeric path of those types in finishInput but skips its
     * numeric check.
     */
    @Override
    public String formatNumber(String result) {
        switch (type) {
            case 14:
                result = CoroutineHelper.formatAmount(result);
                break;
            case 16:
                result = CoroutineHelper.formatAmount(result);
                break;
            default:
                return super.formatNumber(result);
        }
        return result;
    }

    /**
     * Types 9 and 26 parse the payload, dismiss the current activity through
     * AbstractBankRequest.dismissActivity and return getResultMessage directly, bypassing
     * SimpleBankRequest.execute. All other types use the inherited flow.
     */
    @Override
    public String execute() {
        switch (type) {
            case 26:
            case 9: {
                response = createResponse(payload);
                AbstractBankRequest.dismissActivity();
                return getResultMessage();
            }
        }
        return super.execute();
    }

    /**
     * Chooses the reply parser by type. Some payloads are decoded with Base64Util.toText, and
     * others are read from raw bytes with new String, which uses the platform default charset. The
     * integer passed to ReauthenticationReply and several other parsers differs per type.
     */
    @Override
    public final SplitRequestBase createResponse(byte[] paramBytes) {
        switch (type) {
            case 0: {
                return new BalanceResponse(new String(paramBytes));
            }
            case 1: {
                return new ReauthenticationReply(new String(paramBytes), 15);
            }
            case 2: {
                return new SettingsListReply(Base64Util.toText(paramBytes));
            }
            case 3: {
                return new ReauthenticationReply(Base64Util.toText(paramBytes), 0);
            }
            case 4: {
                return new ReauthenticationReply(new String(paramBytes), 2);
            }
            case 5: {
                return new EmptyResponse(Base64Util.toText(paramBytes));
            }
            case 6: {
                return new NoteResponse(Base64Util.toText(paramBytes));
            }
            case 7: {
                return new LoanListResponse(Base64Util.toText(paramBytes));
            }
            case 8: {
                return new EntryListResponse(new String(paramBytes));
            }
            case 9: {
                // getAlternateMessage reads this ValueResponse2's text field for type 9.
                return new ValueResponse2(new String(paramBytes), 1);
            }
            case 10: {
                return new OtpResponse(Base64Util.toText(paramBytes));
            }
            case 11: {
                return new ReauthenticationReply(new String(paramBytes), 3);
            }
            case 12: {
                return new ReauthenticationReply(Base64Util.toText(paramBytes), 4);
            }
            case 13: {
                return new ChangePinValidationMessage(Base64Util.toText(paramBytes));
            }
            case 14: {
                return new ChequeListMessage(new String(paramBytes), 1);
            }
            case 15: {
                return new OptionalValueReply(Base64Util.toText(paramBytes));
            }
            case 16: {
                return new TransactionListResponse(new String(paramBytes));
            }
            case 17: {
                return new ItemListResponse2(new String(paramBytes), 1);
            }
            case 18: {
                return new DecodedResponse(new String(paramBytes), 1);
            }
            case 19: {
                return new ReauthenticationReply(new String(paramBytes), 6);
            }
            case 20: {
                return new TokenResponse(new String(paramBytes));
            }
            case 21: {
                return new AccountDetailsResponse(new String(paramBytes));
            }
            case 22: {
                return new ItemListResponse3(new String(paramBytes));
            }
            case 23: {
                return new AccountDetailsResponse(new String(paramBytes));
            }
            case 24: {
                return new ReauthenticationReply(new String(paramBytes), 7);
            }
            case 25: {
                return new ChequeBookListMessage(new String(paramBytes));
            }
            case 26: {
                return new ResultStatusMessage(Base64Util.toText(paramBytes), 3);
            }
            case 27: {
                return new ReauthenticationReply(new String(paramBytes), 8);
            }
            case 28: {
                return new ChoiceResponse(Base64Util.toText(paramBytes), 1);
            }
        }
        // Any type outside 0 to 28 falls through to a Base64-decoded ChequeListResponse.
        return new ChequeListResponse(Base64Util.toText(paramBytes));
    }

    /**
     * Type 24 treats the whole amountText as the comment and applies it to the invoice held in
     * TelreVanCommentActivity.currentInvoice when both exist. The toast is shown regardless, and
     * the comment screen closes only when it is in front.
     */
    private String applyInvoiceComment() {
        String comment = entity.amountText;
        if (comment != null) {
            if (TelreVanCommentActivity.currentInvoice != null) {
                Invoice invoice = TelreVanCommentActivity.currentInvoice;
                invoice.setComment(comment);
            }
        }
        Activity lastActivity = BaseActivity.lastActivity;
        DialogUtil.showToast(lastActivity, Toast.LENGTH_SHORT,
                lastActivity.getString(R.string.invoice_Alert6));
        if (BaseActivity.lastActivity instanceof TelreVanCommentActivity) {
            BaseActivity.lastActivity.finish();
        }
        return "";
    }

    /**
     * Opens the cheque book detail screen with the book from the parsed ChequeBookListMessage. Any
     * failure, such as a different response type, is dropped and no screen opens.
     */
    private String openChequeBookDetail() {
        try {
            Intent intent = new Intent(BaseActivity.lastActivity, PelmeLiaDetailMBSActivity.class);
            ChequeBookListMessage message = (ChequeBookListMessage) response;
            intent.putExtra("cheque_book_info", message.chequeBook);
            BaseActivity.lastActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * The whole amountText is the card number here. A non-empty card starts its OTP timer. When
     * BankingUtils names a bank other than the unknown-bin text, the result is the bank-specific
     * alert. A null or empty card, or an unknown bank, gives the generic alert
     * card_Pin2_OTP_Alert0.
     */
    private String buildCardPin2OtpAlert() {
        String transactionId = null;
        if (entity.amountText != null && entity.amountText.length() > 0) {
            transactionId = entity.amountText;
            AppHelper.startOtpTimer(transactionId);
            AppHelper.sendStartOtpTimerBroadcast(transactionId);
            String bankName = BankingUtils.getBankName(transactionId);
            if (bankName != null &&
                    !bankName.equals(BaseActivity.lastActivity.getString(R.string.bin_unknown)))
                return String.format(BaseActivity.lastActivity.getString(R.string.card_Pin2_OTP_Alert1), bankName);
        }
        return BaseActivity.lastActivity.getString(R.string.card_Pin2_OTP_Alert0);
    }

    /**
     * Returns the cheque alert text in every case. The list is reloaded only when the list screen
     * is in front and has a selected cheque book.
     */
    private String refreshPelmeLiaList() {
        if (BaseActivity.lastActivity != null &&
                BaseActivity.lastActivity instanceof PelmeLiaListMBSActivity) {
            PelmeLiaListMBSActivity reminderListMBSActivity = (PelmeLiaListMBSActivity) BaseActivity.lastActivity;
            if (reminderListMBSActivity.selectedChequeBookInfo != null) {
                reminderListMBSActivity.runOnUiThread(
                        new PelmeLiaRunnable(reminderListMBSActivity, 1)
                );
            }
        }
        return MobileApplication.instance.getString(R.string.cheque_Alert23);
    }

    /**
     * amountText must hold 'card#authCode#silent', such as '1111#2#true'; all three parts are
     * required. silent is true only for the text 'true' in any letter case.
     * SessionState.loanDeposits must be non-null, since the loop below reads it unchecked.
     */
    private String updateCardOtpType() {
        String cardNumber = entity.amountText.split("#")[0];
        AuthType authType = AuthType.fromCode(Integer.parseInt(entity.amountText.split("#")[1]));
        boolean silent = Boolean.parseBoolean(entity.amountText.split("#")[2]);
        MbsCard selectedCard = null;
        // Only the first matching card is updated and kept as selectedCard for the
        // CardOTPListActivity path. If no card matches, it stays null and that path does nothing.
        for (int i = 0; i < SessionState.loanDeposits.size(); i++) {
            if (SessionState.loanDeposits.get(i).number.equals(cardNumber)) {
                selectedCard = SessionState.loanDeposits.get(i);
                selectedCard.pin2ValidationType = authType;
                break;
            }
        }
        try {
            // Every selected model with the card's number is updated, not just the first. The
            // AuthType's ordinal is stored rather than its code. A null selectedItems list ends in
            // the catch.
            ArrayList<CardOtpModel> selectedItems = SessionState.selectedItems;
            for (int i = 0; i < selectedItems.size(); i++) {
                CardOtpModel model = selectedItems.get(i);
                if (model.getCardNumber().equals(cardNumber)) {
                    model.setPin2ValidationType(authType.ordinal());
                    selectedItems.set(i, model);
                    SessionState.selectedItems = selectedItems;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        if (BaseActivity.lastActivity != null) {
            // The UI update depends on the front activity. A ComposeActivity gets its card list
            // refreshed, with 3 when logged in or 6 otherwise. The OTP list screen gets the
            // selected card with 1.
            if (BaseActivity.lastActivity instanceof ComposeActivity) {
                ComposeActivity composeActivity = (ComposeActivity) BaseActivity.lastActivity;
                if (AppUtils.isLoggedIn()) {
                    CardListFragment cardListFragment =
                            (CardListFragment) composeActivity.findFragmentByClass(CardListFragment.class);
                    if (cardListFragment != null) {
                        try {
                            cardListFragment.requireActivity()
                                    .runOnUiThread(new DispatchRunnable(cardListFragment, cardNumber,
                                            authType, 3));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                } else {
                    try {
                        ZaltanoCardListFragment zaltanoCardListFragment =
                                (ZaltanoCardListFragment) composeActivity.findFragmentByClass(ZaltanoCardListFragment.class);
                        if (zaltanoCardListFragment != null) {
                            try {
                                zaltanoCardListFragment.requireActivity()
                                        .runOnUiThread(new DispatchRunnable(zaltanoCardListFragment, cardNumber,
                                                authType, 6));
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            } else if (BaseActivity.lastActivity instanceof CardOTPListActivity) {
                CardOTPListActivity activity = (CardOTPListActivity) BaseActivity.lastActivity;
                if (selectedCard != null) {
                    try {
                        activity.runOnUiThread(new DispatchRunnable(activity, selectedCard,
                                authType, 1));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
            // Unless silent, a success toast names the card and its new validation type. An
            // AuthType other than these three shows nothing.
            if (!silent) switch (authType) {
                case Static: {
                    DialogUtil.showTypedToast(
                            BaseActivity.lastActivity, Toast.LENGTH_LONG, String.format(
                                    BaseActivity.lastActivity.getString(R.string.card_Pin2ValidationTypeAlert8),
                                    cardNumber), MessageType.Success);
                    break;
                }
                case Otp: {
                    DialogUtil.showTypedToast(
                            BaseActivity.lastActivity, Toast.LENGTH_LONG, String.format(
                                    BaseActivity.lastActivity.getString(R.string.card_Pin2ValidationTypeAlert7),
                                    cardNumber), MessageType.Success);
                    break;
                }
                case StaticAndOtp: {
                    DialogUtil.showTypedToast(
                            BaseActivity.lastActivity, Toast.LENGTH_LONG, String.format(
                                    BaseActivity.lastActivity.getString(R.string.card_Pin2ValidationTypeAlert9),
                                    cardNumber), MessageType.Success);
                    break;
                }
                default:
                    break;
            }
        }
        return "";
    }

    private String storeCardItems() {
        // Type 17 first makes sure ConfigCache.instance is set, then rebuilds
        // SessionState.loanCache from the reply's items keyed by deposit number.
        ItemListResponse2 response = (ItemListResponse2) this.response;
        if (ConfigCache.instance == null) {
            ConfigCache.instance = ConfigCache.INSTANCE;
        }
        ArrayList items = response.items;
        Hashtable hashtable = new Hashtable<>();
        if (items != null) {
            try {
                // Items are keyed by their deposit number. A duplicate key replaces the earlier item, and if a
                // non-CardItem element is hit, the items before it are kept.
                for (CardItem item : (ArrayList<CardItem>) items) {
                    // Hashtable rejects null keys and values. So an item without a deposit number
                    // also ends the loop through the catch, keeping the items already added.
                    hashtable.put(item.getDepositNumber(), item);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // The cache is replaced even when items is null or empty, which leaves an empty table.
        SessionState.loanCache = hashtable;
        // The settings menu is refreshed, with a FragmentActionRunnable built with 5, only when
        // the fragment is present in a ComposeActivity in front.
        if (BaseActivity.lastActivity instanceof ComposeActivity) {
            ComposeActivity composeActivity = (ComposeActivity) BaseActivity.lastActivity;
            SettingsMenuFragment settingsMenuFragment =
                    (SettingsMenuFragment) composeActivity.findFragmentByClass(SettingsMenuFragment.class);
            if (settingsMenuFragment != null)
                settingsMenuFragment.requireActivity()
                        .runOnUiThread(
                                new FragmentActionRunnable(
                                        settingsMenuFragment, 5
                                )
                        );
        }
        return "";
    }

    /**
     * Type 19 broadcasts actionChequeBookRegisterCanceled within the app. The cheque book id from
     * amountText is added as uniqueId when not blank. The success toast is shown even if the
     * broadcast step fails.
     */
    private String sendChequeBookCanceled() {
        String message = MobileApplication.instance.getString(R.string.successChequeBookCancel);
        try {
            Intent intent = new Intent();
            String chequeBookId = entity.amountText;
            if (!AppHelper.isBlank(chequeBookId))
                intent.putExtra("uniqueId", chequeBookId);
            intent.setAction("actionChequeBookRegisterCanceled");
            LocalBroadcastManager.getInstance(MobileApplication.instance).sendBroadcast(intent);
        } catch (Exception e) {
            e.getMessage();
        }
        DialogUtil.showToast(BaseActivity.lastActivity, Toast.LENGTH_SHORT, message);
        return "";
    }

    /**
     * Type 20 builds a TransactionRecord whose title is the reply token. Its body, subtitle and
     * footer are the first three '#' fields of amountText, each set only when present and not
     * blank. For example, 'a#b' sets body and subtitle and leaves footer unset.
     */
    private String sendChequeBookRegister() {
        String message = MobileApplication.instance.getString(R.string.successChequeBookRegister);
        try {
            String textField = entity.amountText;
            TransactionRecord mbsTransaction = new TransactionRecord();
            TokenResponse response = (TokenResponse) this.response;
            mbsTransaction.title = response.token;
            if (textField != null && textField.length() > 0) {
                String[] textParts = textField.split("#");
                if (textParts.length > 0 && !AppHelper.isBlank(textParts[0]))
                    mbsTransaction.body = textParts[0];
                if (textParts.length > 1 && !AppHelper.isBlank(textParts[1]))
                    mbsTransaction.subtitle = textParts[1];
                if (textParts.length > 2 && !AppHelper.isBlank(textParts[2]))
                    mbsTransaction.footer = textParts[2];
            }
            Intent intent = new Intent();
            // Receivers registered with LocalBroadcastManager in this process for
            // actionChequeBookRegister get the record under cheque_book_request_info. The toast
            // below still shows if building or sending fails.
            intent.setAction("actionChequeBookRegister");
            intent.putExtra("cheque_book_request_info", mbsTransaction);
            LocalBroadcastManager.getInstance(MobileApplication.instance).sendBroadcast(intent);
        } catch (Exception e) {
            e.getMessage();
        }
        DialogUtil.showToast(BaseActivity.lastActivity, Toast.LENGTH_SHORT, message);
        return "";
    }

    private String openCreditCardRequest() {
        // Type 21 calls finish first. That only schedules the front activity to close, so the same
        // activity can still start CreditCardRequestActivity with the account details from the
        // reply.
        BaseActivity.lastActivity.finish();
        Intent intent = new Intent(BaseActivity.lastActivity, CreditCardRequestActivity.class);
        AccountDetailsResponse response = (AccountDetailsResponse) this.response;
        intent.putExtra("credit_card_detail", response.accountDetails);
        BaseActivity.lastActivity.startActivity(intent);
        return "";
    }

    private String openCreditCard() {
        // Type 22 stores the reply's items in SessionState.pendingLoanList even when no activity
        // is in front. CreditCardActivity opens only when one is.
        ItemListResponse3 response = (ItemListResponse3) this.response;
        SessionState.pendingLoanList = response.items;
        if (BaseActivity.lastActivity != null) {
            Intent intent = new Intent(BaseActivity.lastActivity, CreditCardActivity.class);
            BaseActivity.lastActivity.startActivity(intent);
        }
        return "";
    }
}
