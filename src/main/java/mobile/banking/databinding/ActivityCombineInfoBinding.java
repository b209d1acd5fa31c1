/*
 * Binds the combine-info screen. The view tree holds an outer LinearLayout, an included
 * back-header, a BoundedLinearLayout, two EditText fields and an OK button. Construction maps that
 * tree into a six-slot array, passes both EditTexts to the superclass, registers the header as a
 * contained binding and marks the screen dirty. No variables of its own are bound, so each rebind
 * just clears the dirty flag and runs the header's bindings. Invalidation, pending-state checks
 * and the lifecycle owner are all passed on to that header.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.BoundedLinearLayout;

public final class ActivityCombineInfoBinding extends CombineInfoBinding {

    /**
     * Six slots: 0 is the root, 1 the header include, and 2 to 5 the id'd views listed in the
     * static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final HeaderWithBackBinding mboundView1;

    static {
        // The root (index 0) includes view_header_with_back, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{R.layout.view_header_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout1, 2);
        sViewsWithIds.put(R.id.bankId, 3);
        sViewsWithIds.put(R.id.nationalCode, 4);
        sViewsWithIds.put(R.id.okButton, 5);
    }

    public ActivityCombineInfoBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills a 6-element array by the indices above; for example
        // bankId lands at 3 and nationalCode at 4, which the private constructor casts to
        // EditText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCombineInfoBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (EditText) objArr[3], (EditText) objArr[4]);
        // linearLayout1 and okButton are cast only as locals and are not kept as fields of this
        // class.
        BoundedLinearLayout linearLayout1 = (BoundedLinearLayout) objArr[2];
        Button okButton = (Button) objArr[5];
        this.mboundView1 = (HeaderWithBackBinding) objArr[1];
        setContainedBinding(this.mboundView1);
        ((LinearLayout) objArr[0]).setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The header's bindings run on every pass, even though this screen sets no values itself.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work exists if this screen's flag is non-zero or the included header still has
        // work.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The header is invalidated along with this screen, so one requestRebind refreshes both.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
