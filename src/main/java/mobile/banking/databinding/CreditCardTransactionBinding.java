/*
 * Binding for a credit card transaction screen whose root holds a date row, a date field, an OK
 * button and an included back-header layout. The public constructor has mapBindings walk the view
 * tree into six slots. The private constructor then takes the header from slot 3, links it as a
 * contained binding and calls invalidateAll. Invalidation, pending checks, the lifecycle owner and
 * binding execution are all passed on to the header, so the two bindings refresh together.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class CreditCardTransactionBinding extends AbstractPasswordBinding {

    /**
     * Include table for mapBindings: one include inside slot 0, whose binding lands in slot 3.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps the date row, date field and OK button view ids to slots 2, 4 and 5.
     */
    public static final SparseIntArray sparseIdMap;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1L.
     */
    public long mDirtyFlags = -1L;
    public final HeaderWithBackBinding header;


    public CreditCardTransactionBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings runs before delegation, so the slot array exists when the private
        // constructor reads it; the count of 6 must exceed the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIdMap));
    }

    private CreditCardTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        TextView dateField = (TextView) bindings[4];
        Button okButton = (Button) bindings[5];
        View dateLayout = (View) bindings[2];
        this.header = (HeaderWithBackBinding) bindings[3];
        // Routes the header's rebind requests through this binding.
        this.setContainedBinding(this.header);

        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // Stores this binding on the root view so it can be fetched from that view later.
        this.setRootTag(root);
        // Must come after the header is assigned, because invalidateAll calls header.invalidateAll
        // and would throw NullPointerException on a null field.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the header's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{3}, new int[]{R.layout.view_header_with_back});
        sparseIdMap = new SparseIntArray();
        sparseIdMap.put(R.id.layoutDate, 2);
        sparseIdMap.put(R.id.creditCard_list_date_field, 4);
        sparseIdMap.put(R.id.creditCardTransactionOkButton, 5);
    }
}
