/*
 * Runs the third step of the cheque flow: a list of receivers on the shared cheque-parent layout,
 * drawn from the view model's receiver list. setupForm shows the receiver fields and, depending on
 * two subclass hooks, an inquiry button for either the receiver's name or the Shahab id. A click
 * on that button checks the id code, disables the button, shows field progress and calls the
 * getInquiryRequest hook. The view model's LiveData then restores the button, shows errors or
 * fills in the name and Shahab fields.
 */
package mobile.banking.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;

import mob.banking.android.R;

import app.binding.adapter.BindingListAdapter;
import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel;
import mobile.banking.util.Log;
import mobile.banking.util.ValidationUtil;
import mobile.banking.util.ViewUtil;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewholder.BelnotixReceiverViewHolder;
import mobile.banking.viewmodel.BelnotixLevel3ViewModel;

public abstract class BelnotixLevel3Activity extends BelnotixChequeParentActivity {

    /**
     * If the view model reports an id-code error, that error is shown and no request is sent.
     */
    View.OnClickListener onInquiryClicked = view -> {
        try {
            if (ValidationUtil.hasValidValue(((BelnotixLevel3ViewModel) viewModel).getIdCodeError())) {
                viewModel.setErrorString(((BelnotixLevel3ViewModel) viewModel).getIdCodeError());
            } else {
                handleViewWhenInquiryRequest();
                getInquiryRequest();
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_belnotix_cheque_parent;
    }

    @Override
    public int getDefaultTabIndex() {
        return 3;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.belnotix_level3);
    }

    @Override
    public String getDeleteMessage() {
        return getString(R.string.removeReceiverMessage);
    }

    @Override
    public void initAdapter() {
        try {
            // Rows are built from the list that getItems returns, and each row gets
            // identificationCodeListener.
            adapter = new BindingListAdapter(this, getItems(), BelnotixReceiverViewHolder.class, identificationCodeListener, new int[]{R.layout.layout_belnotix_receiver_row});
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :createAdapter", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    public ArrayList<BelnotixReceiverModel> getItems() {
        // Returns the view model's own receiver list, so the adapter and the view model work on
        // the same list.
        return ((BelnotixLevel3ViewModel) viewModel).getReceivers();
    }

    @Override
    public void setupForm() {
        try {
            super.setupForm();

            dataBinding.viewBelnotixReceiversFields.getRoot().setVisibility(View.VISIBLE);

            // The keyboard's Next action moves focus to the name field and consumes the event; any
            // other action is passed on.
            dataBinding.editTextIdCode.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        ViewUtil viewUtil = new ViewUtil();
                        viewUtil.goNextEditText(dataBinding.viewBelnotixReceiversFields.layoutName);
                        return true;
                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                        return false;
                    }
                }
                return false;
            });

            // If both hooks return true, the name inquiry is the one shown.
            if (hasInquiryReceiverName()) {
                showInquiryView(getString(R.string.belnotix_cheque_inquiry_name));
            } else if (hasInquiryShahab()) {
                showInquiryView(getString(R.string.belnotix_cheque_inquiry_shahab));
            } else {
                dataBinding.inquiryButton.setVisibility(View.GONE);
            }

            ((BelnotixLevel3ViewModel) viewModel).resetMessage.observe(this, s -> {
                // A reset re-enables the button and hides the progress without showing any
                // message.
                handleViewWhenInquiryResponse();
            });

            ((BelnotixLevel3ViewModel) viewModel).errorMessage.observe(this, s -> {
                try {
                    handleViewWhenInquiryResponse();
                    showError(s);
                } catch (Exception e) {
                    Log.e(null, e.getMessage());
                }
            });

            ((BelnotixLevel3ViewModel) viewModel).receiversResult.observe(this, object -> {
                // Fills the name field from the first receiver in the result.
                InputRowComponent.setTextValue(dataBinding.viewBelnotixReceiversFields.layoutName,
                        object.getReceiversList().get(0).getReceiverName());
            });

            ((BelnotixLevel3ViewModel) viewModel).shahabResult.observe(this, object -> {
                try {
                    // A Shahab result is applied only when its national number equals the id code
                    // currently typed, so a response for an earlier id changes nothing.
                    String nationalNumber = dataBinding.editTextIdCode.getText().toString();
                    if (object != null && object.getNationalNumber().equals(nationalNumber)) {
                        InputRowComponent.setTextValue(dataBinding.viewBelnotixReceiversFields.layoutName, object.getFullName());
                        InputRowComponent.setTextValue(dataBinding.viewBelnotixReceiversFields.layoutShahabId, object.getShahab());
                    }
                } catch (Exception e) {
                    Log.e(null, e.getMessage());
                }
            });

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setupForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * The enabled and selected states are always changed together, here and in
     * disableShahabInquiryButton.
     */
    private void enableShahabInquiryButton() {
        try {
            dataBinding.inquiryButton.setEnabled(true);
            dataBinding.inquiryButton.setSelected(true);
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    private void disableShahabInquiryButton() {
        try {
            dataBinding.inquiryButton.setEnabled(false);
            dataBinding.inquiryButton.setSelected(false);
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Does nothing here; subclasses send the request, and its outcome arrives through the LiveData
     * observed in setupForm.
     */
    protected void getInquiryRequest() {

    }

    /**
     * A Shahab inquiry shows progress on both the name and Shahab fields, a name inquiry only on
     * the name field. The Shahab check comes first here, the opposite order to setupForm;
     * handleViewWhenInquiryResponse undoes exactly the same fields.
     */
    protected void handleViewWhenInquiryRequest() {
        try {
            disableShahabInquiryButton();

            if (hasInquiryShahab()) {
                dataBinding.viewBelnotixReceiversFields.layoutName.showFieldProgress();
                dataBinding.viewBelnotixReceiversFields.layoutShahabId.showFieldProgress();
            } else if (hasInquiryReceiverName()) {
                dataBinding.viewBelnotixReceiversFields.layoutName.showFieldProgress();
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    protected void handleViewWhenInquiryResponse() {
        try {
            enableShahabInquiryButton();

            if (hasInquiryShahab()) {
                dataBinding.viewBelnotixReceiversFields.layoutName.hideFieldProgress();
                dataBinding.viewBelnotixReceiversFields.layoutShahabId.hideFieldProgress();
            } else if (hasInquiryReceiverName()) {
                dataBinding.viewBelnotixReceiversFields.layoutName.hideFieldProgress();

            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    private void showInquiryView(String name) {
        dataBinding.inquiryButton.setVisibility(View.VISIBLE);
        dataBinding.inquiryDivider.setVisibility(View.VISIBLE);
        dataBinding.inquiryButton.setOnClickListener(onInquiryClicked);
        dataBinding.inquiryButton.setText(name);

        // Keep the id code text clear of the inquiry button once it is laid out
        dataBinding.inquiryButton.post(() -> {
            try {
                // Runs after layout, so the width is the measured one; it becomes the right
                // padding of the id code field.
                int width = dataBinding.inquiryButton.getWidth();
                dataBinding.editTextIdCode.setPadding(0, 0, width, 0);
            } catch (Exception e) {
                Log.e(null, e.getMessage());
            }
        });
    }


    /**
     * Both hooks are false by default, which hides the inquiry button.
     */
    protected boolean hasInquiryReceiverName() {
        return false;
    }

    protected boolean hasInquiryShahab() {
        return false;
    }

    protected void handleAddButton() {
    }

    /**
     * After the base reset, it clears the name and Shahab fields and restores the Shahab field's
     * "optional" hint.
     */
    @Override
    public void resetForm() {
        try {
            super.resetForm();

            dataBinding.viewBelnotixReceiversFields.layoutName.dataBinding.editTextValue.setText("");
            dataBinding.viewBelnotixReceiversFields.layoutShahabId.dataBinding.editTextValue.setText("");
            dataBinding.viewBelnotixReceiversFields.layoutShahabId.dataBinding.editTextValue.setHint(getString(R.string.account_cvv2_optional));
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :clearFields", e.getClass().getName() + ": " + e.getMessage());
        }
    }
}
