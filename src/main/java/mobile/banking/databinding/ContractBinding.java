/*
 * Binds a contract screen whose only dynamic part is an included header layout, so each binding
 * call is forwarded to that header. The public constructor collects the layout's views into an
 * eight-slot array, and the private one hands the buttons, layout and checkbox to the parent and
 * wires the header in as a contained binding. Its own state is a single pending flag that
 * hasPendingBindings, invalidateAll and executeBindings combine with the header's state.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

/**
 * @noinspection ALL
 */
public final class ContractBinding extends ButtonPairBinding {
    public static final ViewDataBinding.IncludedLayouts headerIncludes;
    public static final SparseIntArray viewIdMap;
    public final HeaderWithBackBinding headerBinding;
    /**
     * Starts at -1, so the binding counts as pending before its first execute.
     */
    public long pendingFlags = -1L;

    static {
        // Eight slots: 0 is the root, 1 the included header, and 2 to 7 the mapped views below.
        headerIncludes = new ViewDataBinding.IncludedLayouts(8);
        headerIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{R.layout.view_header_with_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contractLayout, 2);
        viewIdMap.put(R.id.imagePdf, 3);
        viewIdMap.put(R.id.confirmLayout, 4);
        viewIdMap.put(R.id.saveCheckBox, 5);
        viewIdMap.put(R.id.backButton, 6);
        viewIdMap.put(R.id.okButton, 7);
    }

    public ContractBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, headerIncludes, viewIdMap));
    }

    // Takes the views collected by mapBindings.
    private ContractBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[6], (LinearLayout) bindings[2], (Button) bindings[7],
                (CheckBox) bindings[5]);
        this.headerBinding = (HeaderWithBackBinding) bindings[1];
        // Makes the header a child of this binding so it is rebound with it; the header field must
        // be assigned before invalidateAll runs below.
        setContainedBinding(this.headerBinding);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
        // The header runs its pending bindings on every execute, even when this flag was already
        // 0.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        // Pending when either this flag is set or the header still has work.
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        return true;
    }
}
