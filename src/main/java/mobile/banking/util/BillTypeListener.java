/*
 * Switches an add-bill screen between three input modes when the selected bill-type radio button
 * changes. Each recognised radio id shows its own panels and hides the others. The by-mobile mode
 * shows one panel, by-other shows two, and inquiry shows one. The by-other and inquiry modes also
 * call DialogUtil.toggleKeyboard on their own text field. An unrecognised id leaves every panel as
 * it was. The RecordStore constructor argument is accepted but not stored.
 */
package mobile.banking.util;

public final class BillTypeListener implements android.widget.RadioGroup.OnCheckedChangeListener {

    public final android.view.View mobileBillPanel;
    public final android.view.View otherBillPanel;
    public final android.view.View otherBillExtraPanel;
    public final android.view.View inquiryPanel;
    public final mobile.banking.activity.AddBillActivity activity;
    public final android.widget.AutoCompleteTextView billNumberField;
    public final android.widget.AutoCompleteTextView inquiryField;

    public BillTypeListener(android.view.View mobileBillPanel, android.view.View otherBillPanel, android.view.View otherBillExtraPanel,
                            android.view.View inquiryPanel, app.recordstore.RecordStore recordStore,
                            mobile.banking.activity.AddBillActivity addBillActivity, android.widget.AutoCompleteTextView autoCompleteTextView,
                            android.widget.AutoCompleteTextView autoCompleteTextView1) {
        this.mobileBillPanel = mobileBillPanel;
        this.otherBillPanel = otherBillPanel;
        this.otherBillExtraPanel = otherBillExtraPanel;
        this.inquiryPanel = inquiryPanel;
        activity = addBillActivity;
        billNumberField = autoCompleteTextView;
        inquiryField = autoCompleteTextView1;
    }

    @Override
    public final void onCheckedChanged(android.widget.RadioGroup radioGroup, int i) {
        // The by-mobile mode only changes visibility and makes no keyboard call.
        if (i == mob.banking.android.R.id.radio_bill_by_mobile) {
            mobileBillPanel.setVisibility(android.view.View.VISIBLE);
            // GONE, not INVISIBLE, so the hidden panels take up no layout space.
            otherBillPanel.setVisibility(android.view.View.GONE);
            otherBillExtraPanel.setVisibility(android.view.View.GONE);
            inquiryPanel.setVisibility(android.view.View.GONE);
        } else if (i == mob.banking.android.R.id.radio_bill_by_other) {
            // Called with the flags (true, false) on the bill-number field. The inquiry branch
            // uses the reverse pair on its own field.
            mobile.banking.util.DialogUtil.toggleKeyboard(activity, billNumberField, true, false);
            mobileBillPanel.setVisibility(android.view.View.GONE);
            otherBillPanel.setVisibility(android.view.View.VISIBLE);
            otherBillExtraPanel.setVisibility(android.view.View.VISIBLE);
            inquiryPanel.setVisibility(android.view.View.GONE);
        } else if (i == mob.banking.android.R.id.radio_bill_inquiry) {
            // This makes sure the inquiry field holds focus before toggleKeyboard is called on it.
            // Focus is requested only when the field lacks it.
            if (!inquiryField.isFocused()) {
                inquiryField.requestFocus();
            }
            mobile.banking.util.DialogUtil.toggleKeyboard(activity, inquiryField, false, true);
            mobileBillPanel.setVisibility(android.view.View.GONE);
            otherBillPanel.setVisibility(android.view.View.GONE);
            otherBillExtraPanel.setVisibility(android.view.View.GONE);
            inquiryPanel.setVisibility(android.view.View.VISIBLE);
        }
    }
}
