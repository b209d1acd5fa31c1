package com.google.android.material.datepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import banking.auth.FingerprintDialog;
import mobile.banking.view.FilterLayout;
import mobile.banking.view.PasswordEyeLayout;
import mobile.banking.view.ViewMobileInput;

/**
 * The R8-merged click listener that the app's views build with (owner, kind). Only the kinds
 * whose action their owners tell are filled: 7 cancels the fingerprint dialog, 8 is the filter
 * bar's filter and remove links, 9 the password field's eye, 10 the mobile field's contact
 * button, 6 a source card row's edit (the card's edit screen, CardListAdapter.navigateToSourceCardEdit, the
 * row's card in the option's tag), 11 the limitation row's action button (its "Remove": the row's
 * position goes to the list's ListItemClickListener, the report screen's MultiCallbackAdapter kind 4,
 * which tells it by the view's id). The actions of kinds 4, 5 (card rows' icon), 12 (merging-loan
 * contract row) and 14 to 16 stand nowhere in the tree, so they do nothing.
 */
public final class u_2 implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    public u_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6:
                mobile.banking.adapter.CardViewHolder holder = (mobile.banking.adapter.CardViewHolder) owner;
                holder.adapter.navigateToSourceCardEdit(((mobile.banking.entity.EncryptedRecord2) view.getTag()).accountNumber);
                return;
            case 7:
                // Cancel: stops listening for a finger and dismisses the dialog.
                ((FingerprintDialog) owner).stopAuthentication(true);
                return;
            case 8:
                // The filter button opens the filter screen (onReject), the remove link clears
                // the filter (onAccept), as the screens that take this listener implement them.
                FilterLayout filterLayout = (FilterLayout) owner;
                if (filterLayout.filterClickListener == null) {
                    return;
                }
                if (view == filterLayout.filterButton) {
                    filterLayout.filterClickListener.onReject();
                } else if (view == filterLayout.removeFilterView) {
                    filterLayout.filterClickListener.onAccept();
                }
                return;
            case 9:
                // Shows or hides the password, keeping the cursor where it was.
                EditText field = ((PasswordEyeLayout) owner).passwordField;
                int selection = field.getSelectionEnd();
                if (field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    field.setTransformationMethod(null);
                } else {
                    field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selection >= 0) {
                    field.setSelection(selection);
                }
                return;
            case 10:
                // Picks a phone number; ViewMobileInput.onActivityResult reads it under 1029, as the
                // charge screens' contact buttons do.
                Activity activity = (Activity) ((ViewMobileInput) owner).activity;
                Intent pickContact = new Intent(Intent.ACTION_PICK);
                pickContact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                if (pickContact.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(pickContact, 1029);
                }
                return;
            case 11:
                app.binding.adapter.BindingViewHolder row = (app.binding.adapter.BindingViewHolder) owner;
                if (row.listener != null) {
                    row.listener.onItemClick(row.getAdapterPosition(), view);
                }
                return;
            default:
        }
    }
}
