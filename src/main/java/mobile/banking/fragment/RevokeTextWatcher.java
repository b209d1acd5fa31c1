/*
 * Keeps one field of a revoke status request in step with an edit text. After each change, it
 * reads the view model's current RevokingStatusRequestEntity, writes the new text into the field
 * chosen by action, and posts the entity to revokingStatusState. Both branches follow this same
 * read, set, post order.
 */
package mobile.banking.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import mobile.banking.rest.entity.chakad.RevokingStatusRequestEntity;
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel;

/**
 * action 0 edits the Belnotix id, and any other value edits the request id, of the same revoke status
 * request.
 */
public final class RevokeTextWatcher
        implements TextWatcher {

    /**
     * Fixed at construction; it selects which field of the request each edit overwrites.
     */
    public final int action;

    public final InquiryDigitalChequeRevokeFragment fragment;

    public RevokeTextWatcher(InquiryDigitalChequeRevokeFragment fragment,
                             int action) {
        this.action = action;
        this.fragment = fragment;

    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (action) {
            default:
                InquiryDigitalChequeRevokeFragment revokeFragment = this.fragment;

                DigitalChequeRevokeViewModel viewModel = revokeFragment.getViewModel();
                // String.valueOf turns the Editable into plain text; a null Editable would become
                // the string "null".
                String string = String.valueOf(s);
                try {
                    // Any exception while reading, setting or posting is caught below, so an edit
                    // never throws out of the watcher.
                    RevokingStatusRequestEntity requestEntity = viewModel.getRevokingStatus();
                    requestEntity.setRequestId(string);
                    // Posts the whole updated entity, not just the changed field.
                    viewModel.revokingStatusState.postValue(requestEntity);
                } catch (Exception e) {
                    io.sentry.c.t(DigitalChequeRevokeViewModel.class, e);
                }
                break;
            case 0:
                InquiryDigitalChequeRevokeFragment hostFragment = this.fragment;

                DigitalChequeRevokeViewModel viewModel1 = hostFragment.getViewModel();
                // The same conversion as the other branch; the text replaces the Belnotix id only.
                String string1 = String.valueOf(s);
                try {
                    RevokingStatusRequestEntity statusRequest = viewModel1.getRevokingStatus();
                    statusRequest.setBelnotixId(string1);
                    viewModel1.revokingStatusState.postValue(statusRequest);
                } catch (Exception e) {
                    io.sentry.c.t(DigitalChequeRevokeViewModel.class, e);
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
