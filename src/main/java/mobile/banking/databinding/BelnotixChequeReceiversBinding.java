/*
 * Connects a receivers screen to a BelnotixChequeParentViewModel through the Android data binding
 * runtime. The constructor maps 19 views, wires listeners that carry numeric ids and marks
 * everything dirty. Setters and change callbacks OR bits into mDirtyFlags and request a rebind,
 * and executeBindings takes and clears those bits and writes only what they select. Bit 1 tracks
 * the fields include, bit 2 the header include, bit 4 a new view model and bit 8 a full
 * invalidation. Clicks come back through onBindingClick, which either validates and enters add
 * mode or submits through the view model.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.support.suspend.ViewModelAction;
import app.banking.model.ProxyAdapter;


import mob.banking.android.R;

import mobile.banking.util.AppHelper;
import mobile.banking.util.DialogHelper;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.BelnotixChequeParentViewModel;
import mobile.banking.viewmodel.TransactionBaseViewModel;

import viewholder.click.BindingClickCallback;
import viewholder.click.PopupDeleteListener;

/**
 * Binds the receivers screen to a BelnotixChequeParentViewModel and routes the clicks and edits of
 * its views back here through numbered callbacks.
 */
public final class BelnotixChequeReceiversBinding extends BelnotixChequeBaseBinding implements BindingClickCallback {
    /**
     * Sized for the 19 bound slots; slots 7 and 8 of the mapped array hold the included layouts
     * set up below.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(19);

    /**
     * Maps layout ids to slots 9 to 18 of the array that mapBindings returns; these views are
     * found by id rather than by binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts as -1, with every bit set, so the first executeBindings reads the view model and
     * attaches all listeners.
     */
    public long mDirtyFlags = -1L;
    public final DelegatingCallback amountWatcher;
    public final PopupDeleteListener backClickListener;
    public final ProxyAdapter checkBoxListener;
    public final ViewModelAction layoutTopInfoListener;
    public final PopupDeleteListener okClickListener;

    static {
        // The header include sits under the root (slot 0) and lands in slot 7, which the
        // constructor casts to HeaderWithBackBinding.
        includedLayouts.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{7}, new int[]{R.layout.view_header_with_back});
        // The fields include sits under slot 1 and lands in slot 8, which the constructor casts to
        // BelnotixChequeBinding.
        includedLayouts.setIncludes(1, new String[]{"view_belnotix_receivers_fields"}, new int[]{8}, new int[]{R.layout.view_belnotix_receivers_fields});
        viewIdMap.put(R.id.layoutTopInfo, 9);
        viewIdMap.put(R.id.layoutLevelNavigation, 10);
        viewIdMap.put(R.id.layoutIdCode, 11);
        viewIdMap.put(R.id.textIdCodeTitle, 12);
        viewIdMap.put(R.id.inquiryDivider, 13);
        viewIdMap.put(R.id.inquiryButton, 14);
        viewIdMap.put(R.id.layoutSignature, 15);
        viewIdMap.put(R.id.layoutBottomInfo, 16);
        viewIdMap.put(R.id.textViewListTitle, 17);
        viewIdMap.put(R.id.recyclerViewItems, 18);
    }

    public BelnotixChequeReceiversBinding(View root, DataBindingComponent bindingComponent) {
        // 19 must equal the IncludedLayouts size, because the returned array is indexed by the
        // slots assigned above and by the layout's binding tags.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    // The bound views have to be looked up before the base constructor can receive them.
    private BelnotixChequeReceiversBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // Each cast must match the view type at its slot, and the order must match the base
        // constructor's parameter order.
        super(bindingComponent, root, (Button) objs[6], (Button) objs[2], (CheckBox) objs[4], (CustomAutoCompleteTextView) objs[3], (Button) objs[14], (View) objs[13], (LinearLayout) objs[5], (LinearLayout) objs[16], (LevelNavigationLayout) objs[10], (LinearLayout) objs[15], (ExpandableHeightRecyclerView) objs[18], (TextView) objs[12], (TextView) objs[17], (HeaderWithBackBinding) objs[7], (BelnotixChequeBinding) objs[8]);
        LinearLayout idCodeLayout = (LinearLayout) objs[11];
        LinearLayout topInfoLayout = (LinearLayout) objs[9];
        // The number given to each listener is the id it reports back, and onBindingClick tells
        // clicks apart by it: 1 adds, 2 submits.
        this.layoutTopInfoListener = new ViewModelAction(this, 3);
        this.checkBoxListener = new ProxyAdapter(this, 25);
        this.amountWatcher = new DelegatingCallback(this, 0);
        // The confirm button keeps an "ok" tag, while the other bound views have their binding
        // tags cleared.
        this.confirmButton.setTag("ok");
        this.cancelButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.searchInput.setTag(null);
        this.formLayout.setTag(null);
        ((RelativeLayout) objs[0]).setTag(null);
        ((LinearLayout) objs[1]).setTag(null);
        // Registering the includes as contained makes their rebind requests run through this
        // binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.parentHeaderBinding);
        setRootTag(root);
        // Executeband attaches id 2 to the confirm button and id 1 to formLayout, so those two
        // views drive the submit and add branches of onBindingClick.
        this.okClickListener = new PopupDeleteListener(this, 2);
        this.backClickListener = new PopupDeleteListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so all pending bits collapse into the full-refresh
            // bit; 8 & 12 still selects the view-model reads.
            this.mDirtyFlags = 8;
        }
        // The includes are invalidated as well, so they rebind together with this binding.
        this.headerBinding.invalidateAll();
        this.parentHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include also counts, so false comes back only when all three
        // bindings have nothing left to bind.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.parentHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; any other id returns false, so the caller knows the
        // variable was not used. A non-null value of another type fails the cast.
        if (6 != variableId) {
            return false;
        }
        setViewModel((BelnotixChequeParentViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(BelnotixChequeParentViewModel viewModel2) {
        this.mViewModel = viewModel2;
        synchronized (this) {
            // Bit 4 makes executeBindings re-read the view model without re-attaching listeners: 4
            // & 12 is nonzero but 4 & 8 is zero.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the fields include and 1 is the header include; returning true tells
        // the runtime a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeParentHeaderBinding((BelnotixChequeBinding) object, fieldId);
            case 1:
                return onChangeHeaderBinding((HeaderWithBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeParentHeaderBinding(BelnotixChequeBinding parentHeaderBinding, int fieldId) {
        // Only field id 0 of the include counts as a change; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(HeaderWithBackBinding headerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.parentHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        String idCode;
        String identificationType;
        boolean isEditing;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BelnotixChequeParentViewModel viewModel2 = this.mViewModel;
        // Without bit 4 or 8 these defaults are never written, but with a null view model and
        // either bit set they clear the texts and uncheck the box.
        if ((dirtyFlags & 12) == 0 || viewModel2 == null) {
            identificationType = null;
            idCode = null;
            isEditing = false;
        } else {
            isEditing = viewModel2.isEditing;
            identificationType = viewModel2.getIdentificationType();
            idCode = viewModel2.idCode;
        }
        // Listeners are attached only on a full refresh, which comes from invalidateAll or from
        // the initial -1.
        if ((dirtyFlags & 8) != 0) {
            this.confirmButton.setOnClickListener(this.okClickListener);
            // The last argument is the inverse-binding listener, which is called on each text
            // change of the cancel button.
            TextViewBindingAdapter.setTextWatcher(this.cancelButton, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.layoutTopInfoListener);
            // No checked-change listener is set; checkBoxListener is the inverse-binding listener,
            // which is called when the checked state changes.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.checkBoxListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.amountWatcher);
            this.formLayout.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, identificationType);
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, isEditing);
            TextViewBindingAdapter.setText(this.searchInput, idCode);
            // parentHeaderBinding is given the view model even when it is null.
            this.parentHeaderBinding.bindViewModel(viewModel2);
        }
        // Both includes are executed on every pass, whatever bits this binding had.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
        ViewDataBinding.executeBindingsOn(this.parentHeaderBinding);
    }

    @Override
    public final void onBindingClick(int id, View view) {
        // With id 1, a blank result from validateInput means the input passed, so the view model
        // enters add mode and the keyboard is hidden; any other result is posted as an error.
        // Without a view model the click does nothing.
        if (id == 1) {
            BelnotixChequeParentViewModel vm = this.mViewModel;
            if (vm != null) {
                try {
                    String res = vm.validateInput();
                    if (AppHelper.isBlank(res)) {
                        vm.setAddMode();
                        DialogHelper.hideKeyboard(view.getContext(), view);
                        return;
                    }
                    vm.postError(res);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } else if (id == 2) {
            // With id 2 the same view model is used as a TransactionBaseViewModel, and validation
            // is left to submitIfValid; any other id is ignored.
            TransactionBaseViewModel vm2 = this.mViewModel;
            if (vm2 != null) {
                vm2.submitIfValid();
            }
        }
    }
}
