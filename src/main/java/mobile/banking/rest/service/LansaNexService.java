package mobile.banking.rest.service;

import org.json.JSONObject;

import mobile.banking.activity.BaseActivity;
import mobile.banking.rest.entity.sayyad.BelnotixChequeAcceptResponseModel;
import mobile.banking.rest.entity.sayyad.BelnotixReceiversInquiryResponseModel;

/**
 * The cheque calls of the pichak module that BelnotixLansaNexService (its inquiries) does not make:
 * kind 0 accepts or rejects a received cheque (BelnotixChequeAcceptViewModel.acceptCheque), 1 asks
 * for a cheque's receivers (LansaNexReceiversViewModel), 2 for the receivers of a cheque being
 * registered (BelnotixLevel3ViewModel). They go as BelnotixLansaNexService's do (ChakRequestBase(1):
 * RestCallbackHandler's mode 3, the session's headers, server messages to the callback as the
 * failure); each reply is read as the type its callback takes. No path for them stands in the code,
 * so the endpoints are plain names.
 */
public final class LansaNexService extends ChakRequestBase {

    public final int serviceKind;

    public LansaNexService(int serviceKind) {
        super(1);
        this.serviceKind = serviceKind;
    }

    @Override
    public String getEndpoint() {
        switch (serviceKind) {
            case 0:
                return "accept-cheque";
            case 1:
                return "cheque-receivers";
            default:
                return "receivers-inquiry";
        }
    }

    /** Sends the accept (or reject) of received cheques, with the wait dialog over the last screen. */
    public void acceptCheque(JSONObject body, IResultCallback callback) {
        sendRequest(body, callback, BaseActivity.lastActivity, true);
    }

    @Override
    public void onSuccessBody(String body) {
        try {
            Object result;
            switch (serviceKind) {
                case 0:
                    result = serializer.deserialize(BelnotixChequeAcceptResponseModel.class, body);
                    break;
                case 1:
                    result = serializer.deserialize(body, new LansaNexReceiversTypeToken().getType());
                    break;
                default:
                    result = serializer.deserialize(BelnotixReceiversInquiryResponseModel.class, body);
                    break;
            }
            if (listener != null && result != null) {
                listener.onSuccess(result);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
