/*
 * Binding for a screen with a header-with-back layout included above a WebView, held as
 * headerBinding. It has no variables, so dirtyFlags only tracks two bits: 0x1 when headerBinding
 * reports field 0 changed and 0x2 set by invalidateAll. Rebinding, invalidation and the lifecycle
 * owner all pass through to headerBinding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class WebViewHeaderBinding extends WebViewWithHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        // Three slots: the view in slot 0 includes view_header_with_back, whose binding fills slot
        // 1, and viewIdMap puts the WebView in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"view_header_with_back"}, new int[] {1}, new int[] {R.layout.view_header_with_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webview, 2);
    }

    public WebViewHeaderBinding(DataBindingComponent component, View root,
                                HeaderWithBackBinding childBinding, WebView webview) {
        super(component, root, childBinding, webview);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags set, the answer comes from headerBinding, so a pending header change
        // alone keeps this binding pending.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Local field 0 is the header binding; other local ids are ignored.
        case 0 :
            return onChangeHeaderBinding((HeaderWithBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(HeaderWithBackBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: invalidateAll leaves 2, a header change gives 2 | 1 = 3, and
                    // executeBindings resets it to 0.
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
}
