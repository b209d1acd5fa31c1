/*
 * Holds the four text rows of a contact item, looked up once when the holder is made so that
 * binding code can reuse them for each RecyclerView row.
 */
package mobile.banking.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;

public final class ContactInfoHolder extends RecyclerView.ViewHolder {
    public final ResponsiveTextRowComponent fullNameRow;
    public final ResponsiveTextRowComponent phoneRow;
    public final ResponsiveTextRowComponent nationalCodeRow;
    public final ResponsiveTextRowComponent addressRow;

    /**
     * Each row is null if its id is not in the inflated layout.
     */
    public ContactInfoHolder(View view) {
        super(view);
        this.fullNameRow = (ResponsiveTextRowComponent) view.findViewById(R.id.layoutFullName);
        this.phoneRow = (ResponsiveTextRowComponent) view.findViewById(R.id.layoutPhone);
        this.nationalCodeRow = (ResponsiveTextRowComponent) view.findViewById(R.id.layoutNationalCode);
        this.addressRow = (ResponsiveTextRowComponent) view.findViewById(R.id.layoutAddress);
    }
}
