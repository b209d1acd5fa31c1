/*
 * Binds a loan request form whose only bound part is an included header layout. The public
 * constructor maps the layout into 18 slots, and the private one passes six of those views to the
 * parent form and wires the header in. Each binding call then updates a one-bit pending flag and
 * forwards to the header.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.RelativeLayoutWithLogo;

/**
 * @noinspection ALL
 */
public final class LoanRequestBinding extends AmountFormBinding {
    public static final ViewDataBinding.IncludedLayouts headerIncludes;
    public static final SparseIntArray viewIdMap;
    public final HeaderWithBackBinding headerBinding;
    /**
     * Starts at -1, so the binding is pending before its first execute.
     */
    public long pendingFlags = -1L;

    static {
        // 18 slots: 0 is the root, 1 an inner layout without an id, 4 the header, and the mapped
        // ids fill the rest.
        headerIncludes = new ViewDataBinding.IncludedLayouts(18);
        headerIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{4}, new int[]{R.layout.view_header_with_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_loan_type, 2);
        viewIdMap.put(R.id.layout_select_deposit, 3);
        viewIdMap.put(R.id.amountLayout, 5);
        viewIdMap.put(R.id.linearDepositNumber, 6);
        viewIdMap.put(R.id.durationEditText, 7);
        viewIdMap.put(R.id.kanoonLayout, 8);
        viewIdMap.put(R.id.kanoonText, 9);
        viewIdMap.put(R.id.kanoonProgress, 10);
        viewIdMap.put(R.id.linearDescription, 11);
        viewIdMap.put(R.id.descriptionEditText, 12);
        viewIdMap.put(R.id.acceptLayout, 13);
        viewIdMap.put(R.id.grantLifeItemCheckBox, 14);
        viewIdMap.put(R.id.grantDeposittLayout, 15);
        viewIdMap.put(R.id.grantDepositCheckBox, 16);
        viewIdMap.put(R.id.ok_button, 17);
    }

    public LoanRequestBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, headerIncludes, viewIdMap));
    }

    // Takes the views collected by mapBindings.
    private LoanRequestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots passed are 5 amount layout, 12 description, 7 duration, 16 checkbox, 9 text view
        // and 17 button, in the order the parent constructor expects.
        super(bindingComponent, view, (AmountLayout) bindings[5], (EditText) bindings[12], (EditText) bindings[7],
                (CheckBox) bindings[16], (TextView) bindings[9], (Button) bindings[17]);
        this.headerBinding = (HeaderWithBackBinding) bindings[4];
        setContainedBinding(this.headerBinding);
        ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        // Runs last because invalidateAll dereferences the header field assigned above.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so its observed data follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
        // The header runs its own pending bindings each time, whatever this flag held.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        // Pending when this flag is set or the header still has work.
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // The header is invalidated too, so one call refreshes both.
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        // Nothing is stored; any id is reported as handled.
        return true;
    }
}
