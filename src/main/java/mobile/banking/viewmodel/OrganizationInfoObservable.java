/*
 * Bindable wrapper that pairs an organization info response with a Context. Both are set once in
 * the constructor and exposed as final public fields.
 */
package mobile.banking.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;

public final class OrganizationInfoObservable extends BaseObservable {
    public final OrganizationInfoResponseModel organizationInfo;
    public final Context context;

    public OrganizationInfoObservable(Context context, OrganizationInfoResponseModel model) {
        this.organizationInfo = model;
        this.context = context;
    }
}
