/*
 * Binds the app-update screen layout and hands the mapped views to StatusDetailBinding. A static
 * table gives fourteen view slots, with the back-header layout included at slot 1. The binding's
 * own state is a dirty-flag word guarded by the instance lock. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each also reach into the included header, so the header
 * is rebuilt, flushed, queried and given its owner together with this binding. No variables are
 * bound here, so a binding pass only clears the flags and runs the header's bindings.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import mob.banking.android.R;

public final class AppUpdateBinding extends StatusDetailBinding {

    /**
     * Describes the layouts included in this one. The size 14 matches the slot count passed to
     * mapBindings, and the single entry places view_header_with_back under the root (slot 0) as
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array that mapBindings returns. The constructor casts
     * by these indexes, so moving an id here without changing the casts gives a ClassCastException
     * or the wrong view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change reported by the header, and 0x2 marks a full invalidation. Starting
     * at -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{R.layout.view_header_with_back});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.updateLayout, 2);
        sViewsWithIds.put(R.id.updateNeededLayout, 3);
        sViewsWithIds.put(R.id.force_update_title, 4);
        sViewsWithIds.put(R.id.updateMessage, 5);
        sViewsWithIds.put(R.id.updateButton, 6);
        sViewsWithIds.put(R.id.updateInProgressLayout, 7);
        sViewsWithIds.put(R.id.updateFileSize, 8);
        sViewsWithIds.put(R.id.downloadedSize, 9);

        sViewsWithIds.put(R.id.sizeSeparator, 10);
        sViewsWithIds.put(R.id.totalSize, 11);
        sViewsWithIds.put(R.id.updateIndicator, 12);
        sViewsWithIds.put(R.id.retry, 13);
    }

    public AppUpdateBinding(View view, DataBindingComponent contentBinding) {
        // In the returned array, slot 0 is the root, slot 1 is the included header's binding, and
        // slots 2 to 13 are the views listed in sViewsWithIds.
        this(contentBinding, view, ViewDataBinding.mapBindings( contentBinding, view, 14, sIncludes, sViewsWithIds ));
    }

    private AppUpdateBinding(DataBindingComponent contentBinding, View view, Object[] objects) {
        // For example, slot 12 (updateIndicator) goes in as the LinearProgressIndicator and slot 1
        // as the header binding, in the order the parent constructor declares.
        super(
                contentBinding,
                view,
                (TextView) objects[4],
                (TextView) objects[13],
                (HeaderWithBackBinding) objects[1],
                (Button) objects[6],
                (LinearLayout) objects[7],
                (LinearProgressIndicator) objects[12],
                (TextView) objects[5],
                (LinearLayout) objects[3]
        );

        // Views that are not kept as fields are still cast to their expected types
        TextView downloadedSize = (TextView) objects[9];
        TextView sizeSeparator = (TextView) objects[10];
        TextView totalSize = (TextView) objects[11];
        TextView updateFileSize = (TextView) objects[8];
        LinearLayout updateLayout = (LinearLayout) objects[2];


        ((ConstraintLayout) objects[0]).setTag(null);

        // Registers the header as a child of this binding before the first invalidateAll, so that
        // call can cascade into it.
        setContainedBinding(this.header);
        setRootTag(view);

        // Replaces the starting -1 with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The header is asked only when this
        // binding itself is clean.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.header.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 from the header is replaced by
            // the full-invalidation bit.
            this.mDirtyFlags = 0x2L;
        }

        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every flag first. With no expressions of its own, the only remaining work is
            // the header's.
            this.mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the header binding. A change with field id 0 sets bit 0x1 and returns true
            // so a rebind follows; any other field id or slot returns false and leaves the flags
            // alone.
            case 0: {
                HeaderWithBackBinding localheader = (HeaderWithBackBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }

                    return true;
                }

                return false;
            }

            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the header too, so observers in the included layout follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
