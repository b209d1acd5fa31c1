package mobile.banking.rest.service;

import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;

import mobile.banking.rest.entity.RequestLoanAddResponseMessage;
import mobile.banking.rest.entity.RequestLoanDepositListResponse;
import mobile.banking.rest.entity.RequestLoanInsuranceResponseModel;
import mobile.banking.rest.entity.RequestLoanResponseMessage;
import mobile.banking.rest.entity.RequestLoanStatusResponseMessage;
import notification.RestCallbackHandler;

/**
 * The loan-request calls of LoanRequestViewModel, one kind each: 0 the deposits a loan can be paid into, 1 a page of
 * the user's loan requests, 2 a new request (AddRequestLoanCallback), 3 a request's status change, 4 the
 * life-insurance amount. They go to the loan-request endpoints of the mobile banking server that LoanWebService names
 * for the same requests (the bodies carry the same fields), through RestCallbackHandler's mode 3 (the session's
 * headers, the token refresh, server messages handed to the callback as the failure). Each reply is read as the type
 * its callback takes; the two lists sit under the keys LoanWebService's replies give them.
 */
public final class RestServiceClient extends RestCallbackHandler {

    public static final String MODULE = "loan-request";

    public final int kind;

    public RestServiceClient(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public String getModule() {
        return MODULE;
    }

    @Override
    public String getEndpoint() {
        switch (kind) {
            case 0:
                return "hamyari-deposits";
            case 1:
                return "list";
            case 2:
                return "apply-loan";
            case 3:
                return "change-status";
            default:
                return "calculate-life-insurance-amount";
        }
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            switch (kind) {
                case 0:
                    listener.onSuccess(readList(body, "resultData", RequestLoanDepositListResponse.class));
                    return;
                case 1:
                    listener.onSuccess(readList(body, "requestLoanList", RequestLoanResponseMessage.class));
                    return;
                case 2:
                    listener.onSuccess(serializer.deserialize(RequestLoanAddResponseMessage.class, body));
                    return;
                case 3:
                    listener.onSuccess(serializer.deserialize(RequestLoanStatusResponseMessage.class, body));
                    return;
                default:
                    listener.onSuccess(serializer.deserialize(RequestLoanInsuranceResponseModel.class, body));
            }
        } catch (Exception e) {
            // An unreadable reply reaches the callback as mode 3's empty failure.
            listener.onFailed("");
        }
    }

    private Object readList(String body, String key, Class<?> itemType) throws Exception {
        JSONArray items = new JSONObject(body).optJSONArray(key);
        Type type = TypeToken.getParameterized(java.util.ArrayList.class, itemType).getType();
        return serializer.deserialize(items != null ? items.toString() : "[]", type);
    }
}
