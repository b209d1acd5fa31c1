/*
 * Shared base for Belnotix cheque screens whose list shows receivers taken from a
 * BelnotixLevel3ViewModel. setupForm shows the header and wires the search field's editor action.
 * It shows an inquiry button labelled for either the register-receivers or the give-back-signers
 * screen, hides it for any other subclass, and subscribes four view-model streams to
 * BelnotixInquiryEventObserver in modes 0 to 3. enableInquiry and disableInquiry switch the button
 * and the header rows together. Most UI steps catch and drop exceptions, so a missing view leaves
 * the screen as it was.
 */
package mobile.banking.activity;

import android.view.View;
import java.util.ArrayList;

import app.binding.adapter.BindingListAdapter;
import mob.banking.android.R;

import mobile.banking.viewholder.BelnotixReceiverViewHolder;
import mobile.banking.viewmodel.BelnotixLevel3ViewModel;

public abstract class BelnotixChequeBaseActivity2 extends BelnotixChequeParentActivity {
    /**
     * Created once per activity, and attached to the inquiry button by showInquiryLabel.
     */
    public final ActivityClickListener clickListener = new ActivityClickListener(this, 21);

    @Override
    public void resetForm() {
        try {
            super.resetForm();
            // Both header search fields are emptied, and the second field gets its optional-field
            // hint back.
            this.binding.parentHeaderBinding.firstRow.binding.searchInput.setText("");
            this.binding.parentHeaderBinding.secondRow.binding.searchInput.setText("");
            this.binding.parentHeaderBinding.secondRow.binding.searchInput.setHint(getString(R.string.account_cvv2_optional));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initAdapter() {
        try {
            // If building the adapter throws, the adapter field keeps its previous value.
            this.adapter = new BindingListAdapter(this, getItems(), BelnotixReceiverViewHolder.class, this.identificationCodeListener, new int[]{R.layout.layout_belnotix_receiver_row});
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_belnotix_cheque_parent;
    }

    @Override
    public String getDeleteMessage() {
        return getString(R.string.removeReceiverMessage);
    }

    @Override
    public final ArrayList getItems() {
        // viewModel must be a BelnotixLevel3ViewModel, or this cast throws.
        return ((BelnotixLevel3ViewModel) this.viewModel).getReceivers();
    }

    @Override
    public int getDefaultTabIndex() {
        return 3;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.belnotix_level3);
    }

    public abstract void showReceiverList();

    /**
     * The give-back-signers screen resets both header rows, the register-receivers screen resets
     * only the first, and any other subclass resets neither. enableInquiry mirrors this by hiding
     * the action buttons of the same rows.
     */
    public final void disableInquiry() {
        try {
            this.binding.addButton.setEnabled(false);
            this.binding.addButton.setSelected(false);
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            if (isGiveBackSigners()) {
                this.binding.parentHeaderBinding.firstRow.showDefaultState();
                this.binding.parentHeaderBinding.secondRow.showDefaultState();
                return;
            }
            if (isRegisterReceivers()) {
                this.binding.parentHeaderBinding.firstRow.showDefaultState();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void enableInquiry() {
        try {
            this.binding.addButton.setEnabled(true);
            this.binding.addButton.setSelected(true);
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            if (isGiveBackSigners()) {
                this.binding.parentHeaderBinding.firstRow.binding.actionButton.setVisibility(View.GONE);
                this.binding.parentHeaderBinding.secondRow.binding.actionButton.setVisibility(View.GONE);
                return;
            }
            if (isRegisterReceivers()) {
                this.binding.parentHeaderBinding.firstRow.binding.actionButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public boolean isRegisterReceivers() {
        return this instanceof BelnotixChequeRegisterReceiversActivity;
    }

    public boolean isGiveBackSigners() {
        return this instanceof BelnotixChequeGiveBackSignersActivity;
    }

    /**
     * ActivityTaskRunnable is posted to the button rather than run directly, so it runs after this
     * method returns.
     */
    public final void showInquiryLabel(String str) {
        this.binding.addButton.setVisibility(View.VISIBLE);
        this.binding.divider.setVisibility(View.VISIBLE);
        this.binding.addButton.setOnClickListener(this.clickListener);
        this.binding.addButton.setText(str);
        this.binding.addButton.post(new ActivityTaskRunnable(this, 11));
    }

    /**
     * The observers are bound to this activity's lifecycle, so they receive updates only while it
     * is active.
     */
    @Override
    public void setupForm() {
        try {
            super.setupForm();
            this.binding.parentHeaderBinding.getRoot().setVisibility(View.VISIBLE);
            this.binding.searchInput.setOnEditorActionListener(new EditorActionListener(this));
            if (isRegisterReceivers()) {
                showInquiryLabel(getString(R.string.belnotix_cheque_inquiry_name));
            } else if (isGiveBackSigners()) {
                showInquiryLabel(getString(R.string.belnotix_cheque_inquiry_shahab));
            } else {
                this.binding.addButton.setVisibility(View.GONE);
            }
            ((BelnotixLevel3ViewModel) this.viewModel).resetMessage.observe(this, new BelnotixInquiryEventObserver(this, 0));
            ((BelnotixLevel3ViewModel) this.viewModel).errorMessage.observe(this, new BelnotixInquiryEventObserver(this, 1));
            ((BelnotixLevel3ViewModel) this.viewModel).receiversResult.observe(this, new BelnotixInquiryEventObserver(this, 2));
            ((BelnotixLevel3ViewModel) this.viewModel).shahabResult.observe(this, new BelnotixInquiryEventObserver(this, 3));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
