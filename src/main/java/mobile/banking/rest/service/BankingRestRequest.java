/*
 * Drives a family of banking server calls through one class, with the integer kind chosen at
 * construction selecting the operation. Every override switches on that same kind. buildBaseUrl
 * picks the endpoint path under a shared server root. onSuccessBody decides how the body is parsed
 * before it reaches the listener. onMessage and handleErrorResponse decide how failures are
 * reported, isCacheEnabled turns caching on for some kinds, and sendRequest can skip sending kind
 * 5 altogether. The listener, context and serializer used here come from the RestService parent,
 * so adding an operation means giving it a case in each switch where it must differ from the
 * default branch.
 */
package mobile.banking.rest.service;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.chargetype.AppDefaults;
import serialization.DeserializationException;
import mobile.banking.enums.ReminderFrequency;
import mobile.banking.rest.entity.BillNumberGeneratorDocResponseModel;
import mobile.banking.rest.entity.CeilingIncreaseOTPResponseModel;
import mobile.banking.rest.entity.CeilingRequestDetailResponseModel;
import mobile.banking.rest.entity.KeyValueResponseEntity;
import mobile.banking.rest.entity.TransferMoneyWithModelResponseModel;
import mobile.banking.rest.entity.UserInfoResponseEntity;
import mobile.banking.util.StringUtils;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class BankingRestRequest extends RestService {
    /**
     * Fixed per instance and read by every switch below; values 0 to 17 have explicit cases, and
     * any other value takes each switch's default branch, which in buildBaseUrl is the login
     * device log path.
     */
    public final int kind;

    public BankingRestRequest(int kind) {
        this.kind = kind;
    }


    private final void reportFailure(String message) {
    }

    private final void reportSuccess(String message) {
    }

    private final void reportError(String message) {
    }


    /**
     * Kinds 14 and 15 give the listener a localized internet alert string when a context is
     * available, and fall back to the Volley error's own message when context is null. Any
     * exception thrown while building or delivering that message is caught, so error handling for
     * these two kinds does not throw out of this method. Every other kind uses the parent's error
     * handling.
     */
    @Override
    public void handleErrorResponse(VolleyError eventData) {
        switch (this.kind) {
            case 14:
                try {
                    eventData.toString();
                    this.listener.onError(this.context != null ? this.context.getString(mob.banking.android.R.string.alert_Internet1) : eventData.getMessage());
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            case 15:
                try {
                    eventData.toString();
                    this.listener.onError(this.context != null ? this.context.getString(mob.banking.android.R.string.alert_Internet1) : eventData.getMessage());
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            default:
                super.handleErrorResponse(eventData);
                return;
        }
    }


    /**
     * Builds the full URL as the shared server root plus a kind-specific path; for example kind 9
     * gives the root followed by /transferCeiling/sendIncreaseCeilingOtp. The root has no trailing
     * slash, so each path supplies its own leading one.
     */
    @Override
    public final String buildBaseUrl() {

        String sourceUrl;

        switch (this.kind) {
            case 0:
                sourceUrl = "/transferCeiling/getIncreaseCeilingOfflineRequestsList";
                break;
            case 1:
                sourceUrl = "/transferCeiling/getUserTransferMoneyRules";
                break;
            case 2:
                sourceUrl = "/transferMoney/getDepositBillStructure";
                break;
            case 3:
                sourceUrl = "/paymentReport/paymentReportWithCardAuth";
                break;
            case 4:
                sourceUrl = "/transferMoney/getOrganizationList";
                break;
            case 5:
                sourceUrl = "/card/fetchCards";
                break;
            case 6:
                sourceUrl = "/transferMoney/getBillNumberGeneratorDoc";
                break;
            case 7:
                sourceUrl = "/transferCeiling/cancelIncreaseCeilingOfflineRequest";
                break;
            case 8:
                sourceUrl = "/transferCeiling/getIncreaseCeilingOfflineRequestDetail";
                break;
            case 9:
                sourceUrl = "/transferCeiling/sendIncreaseCeilingOtp";
                break;
            case 10:
                sourceUrl = "/transferCeiling/addIncreaseCeilingOfflineRequest";
                break;
            case 11:
                sourceUrl = "/transferCeiling/updateUserTransferMoneyRules";
                break;
            case 12:
                sourceUrl = "/load/loadHtml";
                break;
            case 13:
                sourceUrl = "/keyValue/getValue";
                break;
            case 14:
                sourceUrl = "/login/getLoginInformation";
                break;
            case 15:
                sourceUrl = "/feedback/send";
                break;
            case 16:
                sourceUrl = "/card/sendReceiptBySMS";
                break;
            case 17:
                sourceUrl = "/transferMoney/setTransferMoneyWithModelInfo";
                break;
            // Any kind outside 0 to 17, such as 18 or -1, ends up targeting the login device log
            // path.
            default:
                sourceUrl = "/loginDeviceLog/saveLoginDeviceLog";
                break;
        }
        return "https://api.bank.example:46323/MobileBankingRESTfulServer" + sourceUrl;
    }


    /**
     * Turns a server message into listener.onError(message) for most kinds. Kinds 5, 12, 13 and
     * any unlisted kind return without touching the listener, so callers of those operations get
     * no callback for such a message. Kinds 3 and 17 also catch exceptions thrown by the listener
     * itself, keeping them inside this method.
     */
    @Override
    public void onMessage(String message) {
        switch (this.kind) {
            case 10:
                this.listener.onError(message);
                return;
            case 11:
                this.listener.onError(message);
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                this.listener.onError(message);
                return;
            case 15:
                this.listener.onError(message);
                return;
            case 16:
                this.listener.onError(message);
                return;
            case 17:
                try {
                    this.listener.onError(message);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            case 0:
                this.listener.onError(message);
                return;
            case 1:
                this.listener.onError(message);
                return;
            case 2:
                this.listener.onError(message);
                return;
            case 3:
                try {
                    this.listener.onError(message);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            case 4:
                this.listener.onError(message);
                return;
            case 5:
                return;
            case 6:
                this.listener.onError(message);
                return;
            case 7:
                this.listener.onError(message);
                return;
            case 8:
                this.listener.onError(message);
                return;
            case 9:
                this.listener.onError(message);
                return;
            default:
                return;
        }
    }


    /**
     * The kind decides the target shape: a single response entity class, a list whose element type
     * is carried by a TypeToken subclass because Java erases generic parameters at runtime, or the
     * unparsed body string for kinds 7, 10, 11, 15, 16 and any unlisted kind.
     */
    @Override
    public final void onSuccessBody(String body) throws DeserializationException {
        // Kinds that deserialize without a try block let a parse failure leave this method; kinds
        // 3 and 17 catch it and report it to the listener as an error.
        switch (this.kind) {
            case 12:
                // body is already a String, so toString returns the same text; kinds 12 and 13
                // parse identically into KeyValueResponseEntity.
                String s = body.toString();
                KeyValueResponseEntity entity = this.serializer.deserialize(KeyValueResponseEntity.class, s);
                this.listener.onSuccess(entity);
                return;
            case 13:
                String s2 = body.toString();
                KeyValueResponseEntity entity2 = this.serializer.deserialize(KeyValueResponseEntity.class, s2);
                this.listener.onSuccess(entity2);
                return;
            case 14:
                // Login information for kind 14 is parsed into a UserInfoResponseEntity before the
                // listener sees it.
                String s3 = body.toString();
                UserInfoResponseEntity entity3 = this.serializer.deserialize(UserInfoResponseEntity.class, s3);
                this.listener.onSuccess(entity3);
                return;
            case 15:
                String s4 = body.toString();
                this.listener.onSuccess(s4);
                return;
            case 16:
                this.listener.onSuccess(body);
                return;
            case 17:
                try {
                    TransferMoneyWithModelResponseModel model =
                            this.serializer.deserialize(TransferMoneyWithModelResponseModel.class, body);
                    this.listener.onSuccess(model);
                    return;
                } catch (DeserializationException deserializationException) {
                    this.listener.onError(deserializationException.getMessage());
                    return;
                }
            case 0:
                // getType on a fresh token yields the full generic List type; the cast assumes the
                // serializer returns an ArrayList for it, and any other List implementation would
                // fail here with ClassCastException rather than DeserializationException.
                Type type = new CeilingTransferListType().getType();
                ArrayList list = (ArrayList) this.serializer.deserialize(body, type);
                this.listener.onSuccess(list);
                return;
            case 1:
                Type type2 = new CeilingTransferRulesTypeToken().getType();
                ArrayList list2 = (ArrayList) this.serializer.deserialize(body, type2);
                this.listener.onSuccess(list2);
                return;
            case 2:
                Type type3 = new DepositBillStructureTypeToken().getType();
                ArrayList list3 = (ArrayList) this.serializer.deserialize(body, type3);
                this.listener.onSuccess(list3);
                return;
            case 3:
                try {
                    Type type4 = new OrganizationInfoTypeToken().getType();
                    ArrayList list4 = (ArrayList) this.serializer.deserialize(body, type4);
                    this.listener.onSuccess(list4);
                } catch (DeserializationException ex) {
                    this.listener.onError(ex.getMessage());
                }
                return;
            case 4:
                Type type5 = new OrganizationListTypeToken().getType();
                ArrayList list5 = (ArrayList) this.serializer.deserialize(body, type5);
                this.listener.onSuccess(list5);
                return;
            case 5:
                // Kind 5 parses the card list through SourceCardListTypeToken; sendRequest lets
                // this kind reach the server only under its period and login checks.
                String s5 = body.toString();
                Type type6 = new SourceCardListTypeToken().getType();
                ArrayList list6 = (ArrayList) this.serializer.deserialize(s5, type6);
                this.listener.onSuccess(list6);
                return;
            case 6:
                BillNumberGeneratorDocResponseModel billNumberGeneratorDocResponseModel =
                        this.serializer.deserialize(BillNumberGeneratorDocResponseModel.class, body);
                this.listener.onSuccess(billNumberGeneratorDocResponseModel);
                return;
            case 7:
                this.listener.onSuccess(body);
                return;
            case 8:
                CeilingRequestDetailResponseModel requestDetail =
                        this.serializer.deserialize(CeilingRequestDetailResponseModel.class, body);
                this.listener.onSuccess(requestDetail);
                return;
            case 9:
                CeilingIncreaseOTPResponseModel ceilingIncreaseOTPResponse =
                        this.serializer.deserialize(CeilingIncreaseOTPResponseModel.class, body);
                this.listener.onSuccess(ceilingIncreaseOTPResponse);
                return;
            case 10:
                this.listener.onSuccess(body);
                return;
            case 11:
                this.listener.onSuccess(body);
                return;
            default:
                this.listener.onSuccess(body);
                return;
        }
    }


    /**
     * For kind 5 the caller's flag is ignored and true is passed when the request goes out; if the
     * check fails the method just returns, so no request is made and the callback gets nothing
     * from this method. Other kinds forward all four arguments unchanged.
     */
    @Override
    public void sendRequest(JSONObject jSONObject, IResultCallback iResultCallback, Context context, boolean z) {
        switch (this.kind) {
            case 5:
                // Cards are fetched only for these reminder periods and when the user is not logged in
                ReminderFrequency period = AppDefaults.defaultPeriod;
                if ((period == ReminderFrequency.Once || period == ReminderFrequency.EveryTime) && !mobile.banking.util.AppUtils.isLoggedIn()) {
                    super.sendRequest(jSONObject, iResultCallback, context, true);
                }
                return;
            default:
                super.sendRequest(jSONObject, iResultCallback, context, z);
                return;
        }
    }


    /**
     * Kinds 0, 1 and 9 (the ceiling request list, the transfer rules and the ceiling OTP send)
     * force caching on; every other kind keeps whatever the parent returns.
     */
    @Override
    public boolean isCacheEnabled() {
        switch (this.kind) {
            case 0:
            case 1:
            case 9:
                return true;
            default:
                return super.isCacheEnabled();
        }
    }
}
