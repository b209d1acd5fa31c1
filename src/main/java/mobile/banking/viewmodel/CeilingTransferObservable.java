/*
 * Bindable holder for a ceiling transfer request and a Context. Both fields are public and
 * mutable, and the class has no logic of its own.
 */
package mobile.banking.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import mobile.banking.rest.entity.CeilingTransferRequestModel;

public final class CeilingTransferObservable extends BaseObservable {
    public CeilingTransferRequestModel request;
    public Context context;
}
