/*
 * Binds the cheque status screen. The constructor maps the inflated layout into a 22-slot array,
 * keeps the row views and the included back header, and schedules a first full bind. setVariable
 * stores the view model and marks bit 0x2. executeBindings then copies the view model's texts and
 * the inquiry's cheque details into the rows, and joins the holder names into one line. Flag
 * changes happen under a lock on the binding, and the header binding is invalidated, rebound and
 * given the lifecycle owner together with this one.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.a_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel;
import mobile.banking.util.AppHelper;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.BelnotixChequeBaseInquiryViewModel;
import mobile.banking.viewmodel.BelnotixChequeStatusViewModel;

/**
 * Binding for the Belnotix cheque status screen. It fills fifteen text rows from the view model and
 * runs the included back header.
 */
public final class ActivityBelnotixChequeStatusBinding extends BelnotixChequeStatusBinding
{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray idMap;

    static
    {
        // The slot count of 22 covers the root (0), the rows (1 to 15), the included header (16)
        // and the five id-only views (17 to 21). mapBindings and the constructor index the same
        // array, so adding a view to the layout means raising this number and updating both maps
        // together.
        includes = new ViewDataBinding.IncludedLayouts (22);
        // The header include sits directly under slot 0, the root RelativeLayout, and arrives as
        // its own binding object in slot 16.
        includes.setIncludes (0, new String[] {"view_header_with_back"}, new int[] {16},
                new int[] {R.layout.view_header_with_back});
        // Views that have an id but no binding expression get fixed slots here, so mapBindings can
        // find them by id.
        idMap = new SparseIntArray ();
        idMap.put (R.id.layoutContent, 17);
        idMap.put (R.id.layoutTopInfo, 18);
        idMap.put (R.id.layoutBankName, 19);
        idMap.put (R.id.level3Text, 20);
        idMap.put (R.id.recyclerViewReceivers, 21);
    }

    @NonNull
    public final TextRowComponent belnotixIdRow;
    @NonNull
    public final TextRowComponent guaranteeStatusRow;
    @NonNull
    public final TextRowComponent blockStatusRow;
    @NonNull
    public final TextRowComponent ibanRow;
    @NonNull
    public final TextRowComponent bankCodeRow;
    @NonNull
    public final TextRowComponent branchCodeRow;
    @NonNull
    public final TextRowComponent holdersRow;
    @NonNull
    public final TextRowComponent referenceRow;
    @NonNull
    public final TextRowComponent amountRow;
    @NonNull
    public final TextRowComponent typeRow;
    @NonNull
    public final TextRowComponent mediaRow;
    @NonNull
    public final TextRowComponent statusRow;
    @NonNull
    public final TextRowComponent chequeTypeRow;
    @NonNull
    public final TextRowComponent chequeStatusRow;

    /**
     * Dirty bits: 0x1 header binding, 0x2 view model, 0x4 full rebind.
     */
    public long dirtyFlags = -1L;

    public ActivityBelnotixChequeStatusBinding (@NonNull View root, @Nullable DataBindingComponent dataBindingComponent)
    {
        // mapBindings walks the view tree once and returns the 22-entry array that the private
        // constructor unpacks.
        this (dataBindingComponent, root, mapBindings (dataBindingComponent, root, 22, includes, idMap));
    }

    private ActivityBelnotixChequeStatusBinding (DataBindingComponent dataBindingComponent, View root,
            final Object[] bindings)
    {
        // Slot 4 becomes the inherited textRow, which later receives the header text, and slot 16
        // becomes the inherited included header binding.
        super (dataBindingComponent, root, (TextRowComponent) bindings [4], (HeaderWithBackBinding) bindings [16]);
        // Each setTag(null) removes the tag that mapBindings used to locate that view.
        this.textRow.setTag (null);
        final RelativeLayout relativeLayout = (RelativeLayout) bindings [0];
        relativeLayout.setTag (null);
        this.belnotixIdRow = (TextRowComponent) bindings [1];
        this.belnotixIdRow.setTag (null);
        this.guaranteeStatusRow = (TextRowComponent) bindings [10];
        this.guaranteeStatusRow.setTag (null);
        this.blockStatusRow = (TextRowComponent) bindings [11];
        this.blockStatusRow.setTag (null);
        this.ibanRow = (TextRowComponent) bindings [12];
        this.ibanRow.setTag (null);
        this.bankCodeRow = (TextRowComponent) bindings [13];
        this.bankCodeRow.setTag (null);
        this.branchCodeRow = (TextRowComponent) bindings [14];
        this.branchCodeRow.setTag (null);
        this.holdersRow = (TextRowComponent) bindings [15];
        this.holdersRow.setTag (null);
        this.referenceRow = (TextRowComponent) bindings [2];
        this.referenceRow.setTag (null);
        this.amountRow = (TextRowComponent) bindings [3];
        this.amountRow.setTag (null);
        this.typeRow = (TextRowComponent) bindings [5];
        this.typeRow.setTag (null);
        this.mediaRow = (TextRowComponent) bindings [6];
        this.mediaRow.setTag (null);
        this.statusRow = (TextRowComponent) bindings [7];
        this.statusRow.setTag (null);
        this.chequeTypeRow = (TextRowComponent) bindings [8];
        this.chequeTypeRow.setTag (null);
        this.chequeStatusRow = (TextRowComponent) bindings [9];
        this.chequeStatusRow.setTag (null);
        // The header is linked to this binding before invalidateAll runs. invalidateAll reaches
        // into includedLayout and sets bit 0x4, so it must come after every field is assigned.
        setContainedBinding (this.includedLayout);
        setRootTag (root);
        invalidateAll ();
    }

    @Override
    public void executeBindings ()
    {
        // The flags are copied and reset in one synchronized step. A setVariable or header change
        // that arrives while rows are being written then sets fresh bits and triggers another
        // pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local, so every row in this pass uses the same
        // instance even if setVariable replaces it meanwhile.
        final BelnotixChequeBaseInquiryViewModel viewModel = this.viewModel;
        String lansaNexRowSecondLine = null;
        String lansaNexRowFirstLine17 = null;
        String lansaNexRowFirstLine16 = null;
        String lansaNexRowFirstLine15 = null;
        String lansaNexRowFirstLine14 = null;
        String lansaNexRowFirstLine13 = null;
        String lansaNexRowFirstLine12 = null;
        String lansaNexRowTitle = null;
        String lansaNexRowFirstLine7 = null;
        String lansaNexRowFirstLine6 = null;
        String lansaNexRowFirstLine5 = null;
        String lansaNexRowFirstLine4 = null;
        String lansaNexRowFirstLine3 = null;
        String lansaNexRowFirstLine2 = null;
        String lansaNexRowFirstLine1 = null;
        // The mask 0x6 means a view model change (0x2) or a full rebind (0x4). A header-only
        // change (0x1) skips all row work. With a null view model every string stays null, and the
        // block below still passes those nulls to the rows. viewModel.inquiry and getChequeInfo()
        // are used without null checks, so both must be set whenever a view model is bound.
        if ((dirtyFlags & 0x6L) != 0)
            if (viewModel != null)
            {
                // read viewModel.getReferenceText ()
                lansaNexRowSecondLine = viewModel.getReferenceText ();
                // read viewModel.inquiry.getChequeInfo ().getBlockStatusStr ()
                lansaNexRowFirstLine1 = viewModel.inquiry.getChequeInfo ().getBlockStatusStr ();
                // read viewModel.inquiry.getChequeInfo ().getChequeTypeStr ()
                lansaNexRowFirstLine2 = viewModel.inquiry.getChequeInfo ().getChequeTypeStr ();
                // read viewModel.getTypeText ()
                lansaNexRowFirstLine3 = viewModel.getTypeText ();
                // read viewModel.inquiry.getChequeInfo ().getChequeMediaStr ()
                lansaNexRowFirstLine4 = viewModel.inquiry.getChequeInfo ().getChequeMediaStr ();
                // read viewModel.getHeaderText ()
                lansaNexRowFirstLine5 = viewModel.getHeaderText ();
                // read viewModel.inquiry.getChequeInfo ().getGuaranteeStatusStr ()
                lansaNexRowFirstLine6 = viewModel.inquiry.getChequeInfo ().getGuaranteeStatusStr ();
                // read viewModel.inquiry.getBelnotixId ()
                lansaNexRowFirstLine7 = viewModel.inquiry.getBelnotixId ();
                // read viewModel.inquiry.getChequeInfo ().getBankCode ()
                lansaNexRowTitle = viewModel.inquiry.getChequeInfo ().getBankCode ();
                // read viewModel.inquiry.getChequeInfo ().getChequeStatusStr ()
                lansaNexRowFirstLine12 = viewModel.inquiry.getChequeInfo ().getChequeStatusStr ();
                // read viewModel.getMediaText ()
                lansaNexRowFirstLine13 = viewModel.getMediaText ();
                // read viewModel.inquiry.getChequeInfo ().getBranchCode ()
                lansaNexRowFirstLine14 = viewModel.inquiry.getChequeInfo ().getBranchCode ();
                // join the non-empty holder names with an Arabic comma
                lansaNexRowFirstLine15 = "";
                // getHolders() is iterated directly, so the holder list must not be null. Null
                // entries and names rejected by AppHelper.isNotNullOrEmpty are skipped. Example:
                // holders " A ", null and "B" first give "A"; the second accepted name then adds
                // the separator, giving A, the Arabic comma, a space, then B.
                for (final BelnotixReceiverModel holder : viewModel.inquiry.getChequeInfo ().getHolders ())
                {
                    if (holder != null && AppHelper.isNotNullOrEmpty (holder.getName ()))
                    {
                        // The separator is added only before the second and later accepted names.
                        // A single holder gets no leading comma, and no valid holders leave an
                        // empty string rather than null.
                        if (lansaNexRowFirstLine15.length () > 0)
                            lansaNexRowFirstLine15 += "\u060c ";
                        // Only the holder name is trimmed; the separator keeps its trailing space.
                        lansaNexRowFirstLine15 = a_2.t (lansaNexRowFirstLine15)
                                .append (holder.getName ().trim ()).toString ();
                    }
                }
                // read viewModel.inquiry.getChequeInfo ().getFromIban ()
                lansaNexRowFirstLine16 = viewModel.inquiry.getChequeInfo ().getFromIban ();
                // read viewModel.getAmountText ()
                lansaNexRowFirstLine17 = viewModel.getAmountText ();
            }
        // The same mask guards writing and reading, so rows are rewritten only when their values
        // were recomputed. The local names do not follow row order; the pairs below decide where
        // each value goes, for example getHeaderText into textRow and getReferenceText into
        // referenceRow.
        if ((dirtyFlags & 0x6L) != 0)
        {
            TextRowComponent.setTitleText (lansaNexRowFirstLine5, this.textRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine7, this.belnotixIdRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine6, this.guaranteeStatusRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine1, this.blockStatusRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine16, this.ibanRow);
            TextRowComponent.setTitleText (lansaNexRowTitle, this.bankCodeRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine14, this.branchCodeRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine15, this.holdersRow);
            TextRowComponent.setTitleText (lansaNexRowSecondLine, this.referenceRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine17, this.amountRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine3, this.typeRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine13, this.mediaRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine4, this.statusRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine2, this.chequeTypeRow);
            TextRowComponent.setTitleText (lansaNexRowFirstLine12, this.chequeStatusRow);
        }
        // The header's pending bindings run on every pass, including header-only (0x1) passes that
        // skip the rows.
        ViewDataBinding.executeBindingsOn (this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings ()
    {
        synchronized (this)
        {
            // This binding's own bits are checked under the lock; the header's pending state is
            // checked outside it.
            if (this.dirtyFlags != 0)
                return true;
        }
        if (this.includedLayout.hasPendingBindings ())
            return true;
        return false;
    }

    @Override
    public void invalidateAll ()
    {
        synchronized (this)
        {
            // The value 4 is assigned rather than OR-ed in, because a full rebind covers every
            // narrower bit. executeBindings treats bit 4 like a view model change.
            this.dirtyFlags = 4;
        }
        // The header is invalidated too, so a full rebind also refreshes it. requestRebind then
        // schedules executeBindings.
        this.includedLayout.invalidateAll ();
        requestRebind ();
    }

    @Override
    public boolean onFieldChange (final int localFieldId, final Object object, final int fieldId)
    {
        switch (localFieldId)
        {
            // Slot 0, the included header, is the only observed field; any other id is reported as
            // unhandled.
            case 0:
                return onChangeHeaderBinding ((HeaderWithBackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true, and a true result makes ViewDataBinding
     * request a rebind. Other field ids leave the flags unchanged and return false.
     */
    private boolean onChangeHeaderBinding (final HeaderWithBackBinding headerBinding, final int fieldId)
    {
        // field id 0 means the whole included binding changed
        if (fieldId == 0)
            synchronized (this)
            {
                this.dirtyFlags |= 0x1L;
            }
        else
            return false;
        return true;
    }

    @Override
    public void setLifecycleOwner (final LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner (lifecycleOwner);
        // The same owner is passed to the header, so anything it observes follows this screen's
        // lifecycle.
        this.includedLayout.setLifecycleOwner (lifecycleOwner);
    }

    @Override
    public boolean setVariable (final int variableId, @Nullable final Object variable)
    {
        boolean variableSet = true;
        switch (variableId)
        {
            // 6 is the view model variable id
            case 6:
                // Because of the cast, a value of another type for id 6 throws ClassCastException.
                // Null is accepted and leaves every row string null on the next pass.
                this.viewModel = (BelnotixChequeStatusViewModel) variable;
                synchronized (this)
                {
                    // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rereads every
                    // row.
                    this.dirtyFlags |= 0x2L;
                }
                // notifyPropertyChanged(6) tells observers of this binding that the variable
                // changed, and requestRebind schedules the pass.
                notifyPropertyChanged (6);
                super.requestRebind ();
                break;
            default:
                // Any other id returns false, so the caller learns this layout has no such
                // variable.
                variableSet = false;
        }
        return variableSet;
    }

}
