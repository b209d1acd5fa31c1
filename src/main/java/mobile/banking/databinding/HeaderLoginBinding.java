/*
 * Binds a login screen made of a back-header include, a bounded layout that includes the login
 * form, and two message texts. It holds no variables of its own. executeBindings only clears its
 * flags and runs the two includes, and invalidateAll, hasPendingBindings and setLifecycleOwner
 * pass through to both. A change reported by the login-form include sets a dirty bit so the parent
 * pass runs again.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.BoundedLinearLayout;

public final class HeaderLoginBinding extends BoundedContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndices;

    /**
     * Starts at -1 so the binding is pending before its first pass; bit 1 marks a login-form
     * change and bit 2 a full rebind.
     */
    public long dirtyFlags = -1;

    public final HeaderWithBackBinding loginLayout;

    public HeaderLoginBinding(View root, DataBindingComponent component) {
        // Six slots: 0 the root LinearLayout, 1 the bounded layout, 2 the header include, 3 the
        // login-form include, 4 and 5 the general and authenticate message texts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIndices));
    }

    private HeaderLoginBinding(DataBindingComponent component, View root, Object[] mappedResult) {
        super(component, root, (PasswordEyeBaseBinding) ((PasswordEyeBaseBinding) mappedResult[3]), (BoundedLinearLayout) ((BoundedLinearLayout) mappedResult[1]));
        PasswordEyeBaseBinding passwordEyeBase = (PasswordEyeBaseBinding) mappedResult[3];
        BoundedLinearLayout boundedLayout = (BoundedLinearLayout) mappedResult[1];
        TextView textAuthenticateMessage = (TextView) mappedResult[5];
        TextView textGeneralMessage = (TextView) mappedResult[4];


        // setContainedBinding makes each include send its rebind requests up to this binding, so
        // both are driven from this one's pass.
        setContainedBinding(this.boundedContent);
        this.boundedLayout.setTag(null);
        // loginLayout is declared in this class, so it can only be assigned after the parent
        // constructor has stored the other views.
        this.loginLayout = (HeaderWithBackBinding) mappedResult[2];
        setContainedBinding(this.loginLayout);
        ((LinearLayout) mappedResult[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot 0, the root, includes the header as slot 2; slot 1, the bounded layout, includes
        // the login form as slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{2}, new int[]{R.layout.view_header_with_back});
        includedLayouts.setIncludes(1, new String[]{"layout_login"}, new int[]{3}, new int[]{R.layout.layout_login});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.textGeneralMessage, 4);
        viewIndices.put(R.id.textAuthenticateMessage, 5);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the login-form include, and it dirties this binding only for field id
        // 0.
        if (localFieldId != 0) {
            return false;
        }
        return _onChangeBoundedContent((PasswordEyeBaseBinding) object, fieldId);
    }

    private boolean _onChangeBoundedContent(PasswordEyeBaseBinding passwordEyeBaseBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.loginLayout);
        executeBindingsOn(this.boundedContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1; the login form is invalidated on its own
            // just below.
            this.dirtyFlags = 2;
        }
        this.loginLayout.invalidateAll();
        this.boundedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loginLayout.hasPendingBindings()) {
            return true;
        }
        return this.boundedContent.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loginLayout.setLifecycleOwner(lifecycleOwner);
        this.boundedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id without storing anything, since the layout has no variables.
        return true;
    }
}
