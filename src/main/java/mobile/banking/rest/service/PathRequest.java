/*
 * Generic request whose URL is the server root followed directly by the constructor's path, with
 * no separator added, and whose success passes the raw body string straight to the listener.
 * Server messages reach the listener as an error with a null argument, not the message text.
 * sendWithTimeout calls finishRequest before enqueuing the request lambda, with 60000, on a queue
 * tied to the last activity.
 */
package mobile.banking.rest.service;

import mobile.banking.activity.BaseActivity;
import conversion.AlertCacheStore;
import mobile.banking.databinding.DelegatingCallback;

public class PathRequest extends RestService {
    public final String path;

    public PathRequest(String urlPath) {
        this.path = urlPath;
    }


    @Override
    public void onMessage(String message) {
        this.listener.onError(null);
    }


    @Override
    public String buildBaseUrl() {
        return "https://api.bank.example:46323/MobileBankingRESTfulServer" + this.path;
    }


    @Override
    public final void onSuccessBody(String json) {
        this.listener.onSuccess(json);
    }


    @Override
    public final void sendWithTimeout(String jsonBody) {
        ScreenContentLambda requestLambda = new ScreenContentLambda(this, jsonBody, new DelegatingCallback(this, 10), this);
        finishRequest();
        new AlertCacheStore(BaseActivity.lastActivity, new ServiceHttpStack(this)).enqueue(requestLambda, 60000);
    }
}
