/*
 * Deletes the selected card and closes the dialog when called with a DialogInterface. It reaches
 * the CardListAdapter through the owner object it is built with, and asks that adapter's card
 * fragment's view model to delete the adapter's selectedCard. The delete only runs when a fragment
 * is attached, but the dialog is dismissed either way. The adapter's selectedCard must therefore
 * be set before this callback fires.
 */
package mobile.banking.adapter;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.fragment.ZaltanoCardListFragment;

public final class DialogDismissAction implements Function1 {

    public final int index;

    public final ZaltanoCardRecyclerAdapter$2 owner;

    public DialogDismissAction(ZaltanoCardRecyclerAdapter$2 owner,
            int index) {
        super();

        this.index = index;

        this.owner = owner;
    }

    @Override // ValueCallback
    public Object invoke(Object arg1) {

        DialogInterface dialog = (DialogInterface) arg1;

        // Both branches run the same delete-then-dismiss steps, so every index value gives the
        // same result.
        switch (index) {
            case 0: {

                CardListAdapter adapter = this.owner.adapter;

                ZaltanoCardListFragment fragment = adapter.cardFragment;

                // With no card fragment attached, nothing is deleted, yet the dialog below is
                // still dismissed.
                if (fragment != null) {
                    EncryptedRecord2 card = adapter.selectedCard;

                    fragment.viewModel.deleteCard(card);
                }

                dialog.dismiss();
                break;
            }
            default: {

                CardListAdapter adapter = this.owner.adapter;

                ZaltanoCardListFragment fragment = adapter.cardFragment;

                if (fragment != null) {
                    EncryptedRecord2 card = adapter.selectedCard;

                    fragment.viewModel.deleteCard(card);
                }

                dialog.dismiss();
                break;

            }
        }

        return null;
    }

}
