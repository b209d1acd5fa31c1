/*
 * Concrete binding for a list screen with a loading/retry view, an empty view, a content layout, a
 * RecyclerView and a bottom progress bar. The public constructor has mapBindings scan the root
 * into a six-slot array keyed by viewIdMap, then hands the slots to the superclass by type. It has
 * no variables, so its only state is dirtyFlags.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public final class PromissoryListBinding extends ProgressListBinding  {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts all-ones; the constructor's invalidateAll then sets it to 1, so a new binding reports
     * pending bindings until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.loading_try_layout, 1);
        viewIdMap.put(R.id.empty_view, 2);
        viewIdMap.put(R.id.content, 3);
        viewIdMap.put(R.id.promissoryListRv, 4);
        viewIdMap.put(R.id.bottom_progress, 5);
    }

    public PromissoryListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PromissoryListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order must match viewIdMap: 5 progress bar, 3 content, 2 empty view, 1 loading
        // view, 4 list; a mismatch fails the casts.
        super(bindingComponent, root, (ProgressBar) bindings[5], (LinearLayout) bindings[3],
                (EmptyMessageWithImageView) bindings[2], (LoadingTryAgainView) bindings[1],
                (RecyclerView) bindings[4]);
        final ConstraintLayout localRoot = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared first, then setRootTag records this binding on root, and
        // invalidateAll schedules the first pass.
        localRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
