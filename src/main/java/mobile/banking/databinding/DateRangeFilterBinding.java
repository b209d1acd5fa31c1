/*
 * Binds a date range filter screen whose only bound content is an included header with back. The
 * constructor maps nine slots, keeps the header binding and registers it as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also pass through
 * to that header. There are no variables, so executeBindings only clears its own flags and then
 * runs the header's bindings.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class DateRangeFilterBinding extends AbstractPasswordBinding {
    /**
     * Nine slots; the header include under slot 0 is placed in slot 3.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(9);

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;
    /**
     * The included header's binding, taken from slot 3 and cast to HeaderWithBackBinding.
     */
    public final HeaderWithBackBinding headerBinding;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{3}, new int[]{R.layout.view_header_with_back});
        viewIdMap.put(R.id.ceilingStatusList, 2);
        viewIdMap.put(R.id.creditCard_list_date_field, 4);
        viewIdMap.put(R.id.list_date_to_field, 5);
        viewIdMap.put(R.id.list_date_from_field, 6);
        viewIdMap.put(R.id.creditCard_list_date_middle, 7);
        viewIdMap.put(R.id.okButton, 8);
    }

    public DateRangeFilterBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    // The bound views are looked up before the base constructor runs.
    private DateRangeFilterBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // The base is told there are no observable local fields.
        super(bindingComponent, root, 0);
        View ceilingStatusList = (View) objs[2];
        TextView dateFieldText = (TextView) objs[4];
        ImageView dateMiddleImage = (ImageView) objs[7];
        TextView fromDateText = (TextView) objs[6];
        TextView toDateText = (TextView) objs[5];
        Button okButton = (Button) objs[8];
        this.headerBinding = (HeaderWithBackBinding) objs[3];
        // As a contained binding, the header's rebind requests go through this binding.
        setContainedBinding(this.headerBinding);
        ((RelativeLayout) objs[0]).setTag((Object) null);
        ((LinearLayout) objs[1]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps this binding pending until the next pass.
            this.mDirtyFlags = 1;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Stays pending while the header has work, even when this binding's own flags are clear.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id reports success, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings share one lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The header is executed on every pass, because this binding has nothing of its own to
        // write.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
