/*
 * Holder for the search row; it adds no fields, and SearchableBankAdapter creates it for the
 * search layout.
 */
package mobile.banking.adapter;

import android.view.View;

public final class SearchViewHolder extends DragRowViewHolder
{

    public SearchViewHolder(DragPopupAdapter adapter, View view)
    {
        super(adapter, view);
    }
}
