/*
 * Kotlin one-argument callback that undoes a card selection when a dialog is answered. invoke
 * casts its argument to DialogInterface, clears the selected flag on the held AgentBranchItem, and
 * writes that item back into the host activity's itemList at the stored position. It then asks the
 * adapter to redraw just that row and dismisses the dialog. Both switch branches run identical
 * steps, so mode does not change the outcome.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import app.banking.model.AgentBranchItem;

public final class AuthFailureCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final EntitySourceZaltanoCardSelectActivity activity;
    public final AgentBranchItem item;
    public final int position;

    public AuthFailureCallback(EntitySourceZaltanoCardSelectActivity entitySourceZaltanoCardSelectActivity, AgentBranchItem agentBranchItem, int position, int mode) {
        this.mode = mode;
        this.activity = entitySourceZaltanoCardSelectActivity;
        this.item = agentBranchItem;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                EntitySourceZaltanoCardSelectActivity host = this.activity;
                int defaultValue = EntitySourceZaltanoCardSelectActivity.DEFAULT_VALUE;
                AgentBranchItem item = this.item;
                // An argument that is not a DialogInterface throws ClassCastException here, before
                // the item is changed.
                DialogInterface dialogInterface = (DialogInterface) obj;
                item.selected = false;
                host.itemList.set(this.position, item);
                // notifyItemChanged redraws only the row at position; the list must still hold at
                // least position + 1 items or set throws.
                host.adapter.notifyItemChanged(this.position);
                dialogInterface.dismiss();
                break;
            default:
                EntitySourceZaltanoCardSelectActivity host2 = this.activity;
                int defaultValue2 = EntitySourceZaltanoCardSelectActivity.DEFAULT_VALUE;
                AgentBranchItem item2 = this.item;
                DialogInterface dialogInterface2 = (DialogInterface) obj;
                item2.selected = false;
                host2.itemList.set(this.position, item2);
                host2.adapter.notifyItemChanged(this.position);
                dialogInterface2.dismiss();
        }
        return null;
    }
}
