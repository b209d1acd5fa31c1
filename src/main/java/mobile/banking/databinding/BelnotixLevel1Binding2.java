/*
 * Connects a form screen's buttons, input rows and amount field to a view model, and attaches
 * watchers that report edits back to it. The constructor uses the two static tables to map the
 * inflated view tree into a 22-slot array. It passes those slots to the superclass, clears view
 * tags, links the included header binding and calls invalidateAll. Pending work is a bitmask in
 * dirtyFlags: bit 1 marks a header change, bit 2 a new view model, bit 4 a full rebind.
 * executeBindings takes and clears the mask under the object lock, writes view-model text for bits
 * 2 or 4, attaches listeners only for bit 4, and always runs the header's bindings last.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import viewholder.click.PopupDeleteListener;
import viewholder.click.BindingClickCallback;

import mob.banking.android.R;

import mobile.banking.view.AmountLayout;
import mobile.banking.view.InputRowComponent;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.viewmodel.BelnotixLevel1ViewModel;
import mobile.banking.viewmodel.BelnotixViewModel;
import mobile.banking.viewmodel.TransactionBaseViewModel;

import app.ui2.InverseTextWatcher;

/**
 * Binding for the first step of the cheque form; it also serves as the click callback target, so
 * clicks on the bound button are routed back into onBindingClick.
 */
public final class BelnotixLevel1Binding2 extends BelnotixLevel1Binding implements BindingClickCallback {

    /**
     * Describes included layouts for all 22 slots: slot 0, the root, includes the back-header
     * layout, and its binding is stored in slot 11, which the superclass receives as the toolbar
     * binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps view ids to array slots 12 through 21 so mapBindings can place views that carry no
     * binding tag; the slot numbers here must match the indexes read in the private constructor.
     */
    public static final SparseIntArray SPARSE_ID_MAP;
    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(22);
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"view_header_with_back"}, new int[] {11}, new int[] {R.layout.view_header_with_back});
        SPARSE_ID_MAP = new SparseIntArray();

        SPARSE_ID_MAP.put(R.id.layoutContent, 12);

        SPARSE_ID_MAP.put(R.id.layoutLevelNavigation, 13);
        SPARSE_ID_MAP.put(R.id.scrollView, 14);

        SPARSE_ID_MAP.put(R.id.chequeCodeTextView, 15);

        SPARSE_ID_MAP.put(R.id.layoutChequeNumber, 16);
        SPARSE_ID_MAP.put(R.id.textViewDash, 17);

        SPARSE_ID_MAP.put(R.id.chequeAmountTextView, 18);

        SPARSE_ID_MAP.put(R.id.buttonChequeType, 19);
        SPARSE_ID_MAP.put(R.id.chequeIssueDateTextView, 20);

        SPARSE_ID_MAP.put(R.id.contentPanel4Sharing, 21);
    }

    /**
     * Created in the constructor, not inline, because it takes this binding as an argument; it is
     * attached to thirdButton only during a full rebind.
     */
    public final PopupDeleteListener clickListener;
    /**
     * The eight listener objects are built from four classes, each class instantiated with this
     * binding and index 0 or 1; executeBindings attaches each one to a single view when bit 4 is
     * set.
     */
    public final BelnotixInputRowListener chequeCodeWatcher = new BelnotixInputRowListener(this, 0);
    public final BelnotixTextFieldListener chequeNumberWatcher = new BelnotixTextFieldListener(this, 0);
    public final BelnotixTextChangeListener chequeAmountWatcher = new BelnotixTextChangeListener(this, 0);
    public final BelnotixInverseBindingListener chequeDateWatcher = new BelnotixInverseBindingListener(this, 0);
    public final BelnotixInputRowListener codeFocusListener = new BelnotixInputRowListener(this, 1);
    public final BelnotixTextFieldListener numberFocusListener = new BelnotixTextFieldListener(this, 1);
    public final BelnotixTextChangeListener amountFocusListener = new BelnotixTextChangeListener(this, 1);
    public final BelnotixInverseBindingListener amountTextWatcher = new BelnotixInverseBindingListener(this, 1);
    /**
     * Starts with every bit set so anything that checks for pending work before the constructor
     * finishes sees it; invalidateAll then replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 22-element array whose indexes come from the layout's
     * binding tags and SPARSE_ID_MAP; the array goes to the private constructor.
     */
    public BelnotixLevel1Binding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDED_LAYOUTS, SPARSE_ID_MAP));
    }

    private BelnotixLevel1Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the superclass in the order its constructor declares. Each cast must
        // match the view type actually inflated at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, ((Button) bindings[1]), ((Button) bindings[19]), ((Button) bindings[10]), ((Button) bindings[9]), ((Button) bindings[6]), ((TextView) bindings[18]), ((TextView) bindings[15]), ((TextView) bindings[20]), ((Button) bindings[7]), ((InputRowComponent) bindings[4]), ((InputRowComponent) bindings[3]), ((RelativeLayout) bindings[16]), ((InputRowComponent) bindings[8]), ((LevelNavigationLayout) bindings[13]), ((InputRowComponent) bindings[2]), ((ScrollView) bindings[14]), (AmountLayout) bindings[5]
                , (HeaderWithBackBinding) bindings[11]
                );
        final Button accountChequeButton = (Button) bindings[1];
        final Button buttonChequeType = (Button) bindings[19];
        final Button chequeAccountButton = (Button) bindings[10];
        final Button chequePrepareButton = (Button) bindings[9];
        final Button ixlaDorButton = (Button) bindings[6];
        final TextView chequeAmountTextView = (TextView) bindings[18];
        final TextView chequeCodeTextView = (TextView) bindings[15];
        final TextView chequeIssueDateTextView = (TextView) bindings[20];
        final Button continueButton = (Button) bindings[7];
        // Slot 21 is cast to LinearLayout and slot 12 to RelativeLayoutWithLogo, so a layout
        // change to either view must keep these types.
        final LinearLayout contentPanel4Sharing = (LinearLayout) bindings[21];
        final InputRowComponent inputRowComponentBranchCode = (InputRowComponent) bindings[4];
        final InputRowComponent inputRowComponentChequeNumber = (InputRowComponent) bindings[3];
        final RelativeLayout layoutChequeNumber = (RelativeLayout) bindings[16];
        final RelativeLayoutWithLogo layoutContent = (RelativeLayoutWithLogo) bindings[12];
        final InputRowComponent inputRowComponentIssueDate = (InputRowComponent) bindings[8];
        final LevelNavigationLayout levelNavigation = (LevelNavigationLayout) bindings[13];
        final InputRowComponent receiverAccountInputRow = (InputRowComponent) bindings[2];
        final ScrollView scrollView = (ScrollView) bindings[14];
        final TextView textViewDash = (TextView) bindings[17];
        // Views that held binding tags get a null tag so the markers do not remain on them after
        // binding.
        this.nextButton.setTag(null);
        // thirdButton is the exception: its tag is set to "ok", so any code reading that tag finds
        // this string, not null.
        this.thirdButton.setTag("ok");
        this.confirmButton.setTag(null);
        this.resetButton.setTag(null);
        this.actionButton.setTag(null);
        this.accountInput.setTag(null);
        this.amountInput.setTag(null);
        this.dateInput.setTag(null);
        this.branchInput.setTag(null);
        // Slot 0 is the root view and must be a RelativeLayout.
        final RelativeLayout oldViewRoot = (RelativeLayout) bindings[0];
        oldViewRoot.setTag(null);
        this.amountLayout.setTag(null);
        // Links the included header binding to this binding as its container.
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view, so a lookup from the root view can find it later.
        setRootTag(root);
        // Built after the superclass call because it needs this; it receives this binding and 1.
        clickListener = new PopupDeleteListener(this, 1);
        // Sets the mask to 4, so the first executeBindings both fills the texts and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((BelnotixLevel1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BelnotixLevel1ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((HeaderWithBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Header field 0 sets bit 1 and returns true so a rebind is requested. Bit 1 alone enters
     * neither the text nor the listener pass; only the header's own bindings run.
     */
    private boolean onChangeToolbar(HeaderWithBackBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onBindingClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TransactionBaseViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.submitIfValid();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read into a local once, so all nine getters below see the same model even if
        // setViewModel runs concurrently.
        BelnotixViewModel viewModel = this.viewModel;
        String accountChequeText;
        String chequeNumber;
        String ixlaDorText;
        String amount;
        String receiverAccount;
        String issueDate;
        String continueText;
        String chequePrepareText;
        String branchCode;
        // Values are read only for bit 2 or 4 and a non-null model. With a null model all nine
        // stay null, and the pass below then clears the bound texts.
        if ((dirtyFlags & 6L) != 0 && viewModel != null) {
            accountChequeText = viewModel.getAccountChequeText();
            chequeNumber = viewModel.getChequeNumber();
            ixlaDorText = viewModel.getIxlaDorText();
            amount = viewModel.getAmountText();
            receiverAccount = viewModel.getReceiverAccount();
            issueDate = viewModel.getIssueDate();
            continueText = viewModel.getContinueText();
            chequePrepareText = viewModel.getChequePrepareText();
            branchCode = viewModel.getBranchCode();
        } else {
            branchCode = null;
            accountChequeText = null;
            chequeNumber = null;
            ixlaDorText = null;
            amount = null;
            receiverAccount = null;
            issueDate = null;
            continueText = null;
            chequePrepareText = null;
        }
        // Example: after only setViewModel the mask is 2; 2 & 6 = 2, so texts update, and 2 & 4 =
        // 0, so no listener is added again.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, accountChequeText);
            TextViewBindingAdapter.setText(this.confirmButton, chequePrepareText);
            TextViewBindingAdapter.setText(this.resetButton, ixlaDorText);
            TextViewBindingAdapter.setText(this.actionButton, continueText);
            // Each input row receives exactly the value listed beside it here; change a pairing
            // only together with the matching getter.
            InputRowComponent.setInputText(this.accountInput, branchCode);
            InputRowComponent.setInputText(this.amountInput, chequeNumber);
            InputRowComponent.setInputText(this.dateInput, issueDate);
            InputRowComponent.setInputText(this.branchInput, receiverAccount);
            AmountLayout amountLayout = this.amountLayout;
            int flags = AmountLayout.DEFAULT_VALUE;
            try {
                // only replace the text when it differs, to keep the cursor in place
                if (amountLayout.amountEdit.getText() != null && !amountLayout.amountEdit.getText().toString().equals(amount)) {
                    amountLayout.amountEdit.setText(amount);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // Runs only on full invalidation. Limiting it this way matters because
        // addTextChangedListener on the amount edit adds one more watcher each time this branch
        // runs. From the constructor the mask is 4, so this branch runs once.
        if ((dirtyFlags & 4L) != 0) {
            // Only the last argument is supplied: the listener notified when the text changes,
            // with no before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(this.nextButton, null, null, null, chequeCodeWatcher);
            this.thirdButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmButton, null, null, null, chequeNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(this.resetButton, null, null, null, chequeAmountWatcher);
            InputRowComponent.bindTextListener(this.accountInput, chequeDateWatcher);
            InputRowComponent.bindTextListener(this.amountInput, codeFocusListener);
            InputRowComponent.bindTextListener(this.dateInput, numberFocusListener);
            InputRowComponent.bindTextListener(this.branchInput, amountFocusListener);
            AmountLayout amountLayout = this.amountLayout;
            BelnotixInverseBindingListener listener = amountTextWatcher;
            if (listener != null) {
                // Wraps amountTextWatcher in an InverseTextWatcher with 0 and adds it to the
                // amount edit field.
                amountLayout.amountEdit.addTextChangedListener(new InverseTextWatcher(listener, 0));
            } else {
                int flags = AmountLayout.DEFAULT_VALUE;
            }
        }
        // Runs on every pass regardless of local bits, so header changes recorded as bit 1 still
        // reach the header views.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
