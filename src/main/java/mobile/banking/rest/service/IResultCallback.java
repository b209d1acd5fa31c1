package mobile.banking.rest.service;

import android.os.Parcelable;

/**
 * Receives the outcome of a request to the bank server: the result on success, the failure
 * message otherwise. It is Parcelable so a screen can hand it on in an intent.
 */
public interface IResultCallback<S, F> extends Parcelable {

    void onSuccess(S result);

    void onFailed(F failure);

    /**
     * The failure as the legacy REST requests report it (RestService's subclasses).
     */
    default void onError(F failure) {
        onFailed(failure);
    }
}
