/*
 * Holds a RecyclerView row with three ResponsiveTextRowComponent rows, for full name,
 * identification code and code type. They are looked up once when the holder is built, so binding
 * code can fill them without searching the view again.
 */
package mobile.banking.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;

public final class PersonInfoViewHolder extends RecyclerView.ViewHolder {

    public final ResponsiveTextRowComponent fullNameRow;

    public final ResponsiveTextRowComponent identificationCodeRow;

    public final ResponsiveTextRowComponent codeTypeRow;

    public PersonInfoViewHolder(View view) {
        super(view);

        this.fullNameRow = view.findViewById(R.id.layoutFullName);

        this.identificationCodeRow = view.findViewById(R.id.layoutIdentificationCode);

        this.codeTypeRow = view.findViewById(R.id.layoutIdCodeType);
    }

}
