/*
 * Handles a pick from a choice dialog on CloseBradaRelFragment, copying the chosen RequestData's
 * typeCode into one of two fragment fields and its title into the matching text view.
 */
package mobile.banking.fragment;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.ArrayList;

import app.bank.model.RequestData;

public final class FilterSelectionListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects status and cardNameView; any other value selects requestGateway and
     * gatewayCardNameView.
     */
    public final int kind;
    public final CloseBradaRelFragment fragment;
    public final ArrayList items;

    public FilterSelectionListener(CloseBradaRelFragment closeBradaRelFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.fragment = closeBradaRelFragment;
        this.items = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        CloseBradaRelFragment closeBradaRelFragment = this.fragment;
        ArrayList items = this.items;
        // i is the clicked row and indexes items; e.g. kind 0 and row 2 set status to
        // items.get(2).typeCode.
        switch (this.kind) {
            case 0:
                closeBradaRelFragment.status = ((RequestData) items.get(i)).typeCode;
                TextView textView = closeBradaRelFragment.cardNameView;
                // The field is set even when the view is null; only the label update is skipped.
                if (textView != null) {
                    textView.setText(((RequestData) items.get(i)).title);
                    return;
                }
                return;
            default:
                closeBradaRelFragment.requestGateway = ((RequestData) items.get(i)).typeCode;
                TextView textView2 = closeBradaRelFragment.gatewayCardNameView;
                if (textView2 != null) {
                    textView2.setText(((RequestData) items.get(i)).title);
                    return;
                }
                return;
        }
    }
}
