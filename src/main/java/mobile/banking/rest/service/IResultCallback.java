package mobile.banking.rest.service;

import android.os.Parcelable;

/**
 * Receives the outcome of a request to the bank server: the result on success, the failure
 * message otherwise. It is Parcelable so a screen can hand it on in an intent.
 */
public interface IResultCallback<S, F> extends Parcelable {

    void onSuccess(S result);

    /**
     * The failure. A callback implements either this or onFailure; unless overridden, this hands
     * the failure on to onFailure.
     */
    default void onFailed(F failure) {
        onFailure(failure);
    }

    /**
     * The failure under its other name (the callbacks that implement this one); ignored unless
     * overridden.
     */
    default void onFailure(F failure) {
    }

    /**
     * The failure as the legacy REST requests report it (RestService's subclasses).
     */
    default void onError(F failure) {
        onFailed(failure);
    }
}
