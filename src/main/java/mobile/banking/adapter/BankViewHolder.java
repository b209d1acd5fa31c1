/*
 * Holder for one bank or card row. SelectableBankAdapter.createHolder fills these view fields by
 * id, and its onBindExtra reads them to show the name, the selection marker and the delete state.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class BankViewHolder extends DragRowViewHolder
{
    public TextView bankNameText;
    public RelativeLayout deleteIconLayout;
    public ImageView deleteCheckImage;
    public ImageView selectedImage;

    public BankViewHolder(DragPopupAdapter adapter, View view)
    {
        super(adapter, view);
    }
}
