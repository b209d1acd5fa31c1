/*
 * Binds a supported-bank notification card and passes its arrow image, cancel image, expandable
 * layout, card button and text views straight to CardItemBinding2. With no variables and no
 * observed fields, its whole binding state is one dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class BankNotificationBinding extends CardItemBinding2 {
    /**
     * Maps the seven card child ids to fixed slots 1 through 7 in the array that view mapping
     * fills.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.layoutMain, 1);
        viewIdToIndex.put(R.id.layoutCancel, 2);
        viewIdToIndex.put(R.id.imageViewCancel, 3);
        viewIdToIndex.put(R.id.layoutNotification, 4);
        viewIdToIndex.put(R.id.supportedBankNotificationTextView, 5);
        viewIdToIndex.put(R.id.imageViewInfo, 6);
        viewIdToIndex.put(R.id.textViewInfoContent, 7);
    }

    /**
     * Arguments go to the superclass in the same order they arrive. This constructor does not walk
     * the view tree or request a first bind.
     */
    public BankNotificationBinding(DataBindingComponent component, View root, ImageView arrowImage, ImageView cancelImage, LinearLayout expandableLayout, CardView supportedBankNotificationButton, TextView supportedBankNotificationTextView, TextView textViewInfo) {
        super(component, root, arrowImage, cancelImage, expandableLayout, supportedBankNotificationButton, supportedBankNotificationTextView, textViewInfo);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until the next executeBindings, because nothing else
            // writes the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id gets true, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing a bind only clears the pending
            // state.
            this.dirtyFlags = 0;
        }
    }
}
