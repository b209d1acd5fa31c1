/*
 * Binds a notification screen whose only data-bound part is an included notification_pod_item
 * layout held as childBinding. This class keeps its own dirty bits but writes no views.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * childBinding, so work reaches the child through this binding's pass.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class NotificationActivityBinding extends ContainerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Slot 1 is the container that includes notification_pod_item, whose binding lands in slot
        // 2. The plain views take slots 3 to 13, 14 in all.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(1,
                new String[] {"notification_pod_item"},
                new int[] {2},
                new int[] {R.layout.notification_pod_item});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.top_banner, 3);
        viewIdToIndex.put(R.id.image_banner_id, 4);
        viewIdToIndex.put(R.id.relative_header, 5);
        viewIdToIndex.put(R.id.action_bar_space, 6);
        viewIdToIndex.put(R.id.activity_title_textview, 7);
        viewIdToIndex.put(R.id.backImageView, 8);
        viewIdToIndex.put(R.id.reportShare, 9);
        viewIdToIndex.put(R.id.reportTrace, 10);
        viewIdToIndex.put(R.id.clear_messages_icon, 11);
        viewIdToIndex.put(R.id.contentPanel, 12);
        viewIdToIndex.put(R.id.contentPanel4Sharing, 13);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll or a child change sets a bit.
     */
    public long dirtyFlags;

    public NotificationActivityBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout,
            NotificationPodItemBinding childBinding) {
        super(bindingComponent, root, layout, childBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The child is invalidated too, because executeBindings only runs the child's
            // bindings.
            dirtyFlags = 2;
        }
        childBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also keeps this binding pending.
        if (childBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Accepts any id and value, stores nothing, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        childBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildBinding((NotificationPodItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildBinding(NotificationPodItemBinding podItemBinding, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets bit 0x1. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the bits, then runs the child's pending bindings.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(childBinding);
    }
  /* flag mapping
        flag 0 (0x1L): childBinding
        flag 1 (0x2L): null
      flag mapping end*/
}
