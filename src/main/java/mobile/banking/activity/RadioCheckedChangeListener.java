/*
 * One radio-group listener shared by many screens: caseIndex, set at construction, picks which
 * activity the owner is cast to and how the checked button changes it. Most cases switch which
 * input layouts are visible or set a label; others set a mode field and refresh, or refilter a
 * list and copy the result into an adapter. The owner must be the activity its case expects, or
 * the cast throws ClassCastException when the group changes, and any index above 12 is handled as
 * the satchel search screen.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.util.AppUtils;

public final class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final int caseIndex;
    public final BaseActivity owner;

    public RadioCheckedChangeListener(BaseActivity owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Case values: 0 card invoice, 1 card transfer, 2 charge deposit, 3 charge report, 4 and 5
        // cheque name labels, 6 cheque transaction, 7 BradaRel filter, 8 TelreVan graph, 9
        // TelreVan list, 10 installments, 11 internet card, 12 periodic transfers.
        switch (caseIndex) {
            case 0:
                CardInvoiceActivity cardInvoiceActivity = ((CardInvoiceActivity) this.owner);
                // By date shows only the date layout and sets searchMode to 2, by number shows
                // only the number layout and sets 1; the document and payment layouts are hidden
                // in both, and any other id changes nothing.
                if (checkedId == R.id.radio_invoice_by_date) {

                    cardInvoiceActivity.depositDateLayout.setVisibility(View.VISIBLE);
                    cardInvoiceActivity.depositNumberLayout.setVisibility(View.GONE);
                    cardInvoiceActivity.documentIdLayout.setVisibility(View.GONE);
                    cardInvoiceActivity.paymentIdLayout.setVisibility(View.GONE);
                    cardInvoiceActivity.searchMode = 2;

                } else if (checkedId == R.id.radio_invoice_by_number) {

                    cardInvoiceActivity.depositDateLayout.setVisibility(View.GONE);
                    cardInvoiceActivity.depositNumberLayout.setVisibility(View.VISIBLE);
                    cardInvoiceActivity.documentIdLayout.setVisibility(View.GONE);
                    cardInvoiceActivity.paymentIdLayout.setVisibility(View.GONE);
                    cardInvoiceActivity.searchMode = 1;

                }
                break;

            case 1:
                ((CardTransferActivity) this.owner).showDestination(checkedId, null);
                break;

            case 2:
                ChargeDepositActivity2 chargeDepositActivity = ((ChargeDepositActivity2) this.owner);
                // The operator dialog's items are rebuilt on every change, and the branch below
                // reads the group's checked button rather than checkedId.
                chargeDepositActivity.operatorDialog.setItems(chargeDepositActivity.buildOperatorItems(),
                        chargeDepositActivity.operatorSelectListener);
                if (chargeDepositActivity.chargeMethodGroup.getCheckedRadioButtonId() == R.id.directRadioButton) {
                    // In direct mode an operator whose tag is the string "4" is reset; the null
                    // test comes first so toString is never called on a missing tag.
                    if (chargeDepositActivity.operatorButton.getTag() != null &&
                            chargeDepositActivity.operatorButton.getTag().toString().equals("4")) {
                        chargeDepositActivity.resetOperator();
                    }
                    chargeDepositActivity.mobileLayout.setVisibility(View.VISIBLE);
                    chargeDepositActivity.mobileLabel.setVisibility(View.VISIBLE);

                    // The mobile field and its label are visible only in direct mode, and
                    // updateChargeTypeState gets true there and false otherwise.
                    ChargeDepositActivity2.updateChargeTypeState(chargeDepositActivity, true);
                } else {
                    chargeDepositActivity.mobileLayout.setVisibility(View.GONE);
                    chargeDepositActivity.mobileLabel.setVisibility(View.GONE);

                    ChargeDepositActivity2.updateChargeTypeState(chargeDepositActivity, false);

                }
                break;
            case 3:
                ChargeReportMBSActivity chargeReportMBSActivity = (ChargeReportMBSActivity) this.owner;

                // Clearing the tag on every change means a card or deposit chosen under the old
                // source type never carries over to the new one.
                chargeReportMBSActivity.sourcePaymentButton.setTag(null);

                // Card and deposit each show the button with their own text and end drawable; any
                // other id, such as the all option, hides it with the all text.
                if (checkedId == R.id.cardTypeRadioButton) {
                    chargeReportMBSActivity.sourcePaymentButton.setVisibility(View.VISIBLE);
                    chargeReportMBSActivity.sourcePaymentButton.setText(R.string.card);
                    AppUtils.setDrawablesWithBounds(chargeReportMBSActivity, chargeReportMBSActivity.sourcePaymentButton,
                            R.drawable.empty,
                            R.drawable.card_button);
                } else if (checkedId == R.id.depositTypeRadioButton) {
                    chargeReportMBSActivity.sourcePaymentButton.setText(R.string.deposit);
                    chargeReportMBSActivity.sourcePaymentButton.setVisibility(View.VISIBLE);
                    AppUtils.setDrawablesWithBounds(chargeReportMBSActivity, chargeReportMBSActivity.sourcePaymentButton,
                            R.drawable.empty,
                            R.drawable.white_coin);
                } else {
                    chargeReportMBSActivity.sourcePaymentButton.setText(R.string.all);
                    chargeReportMBSActivity.sourcePaymentButton.setTag(null);
                    chargeReportMBSActivity.sourcePaymentButton.setVisibility(View.GONE);
                    AppUtils.setDrawablesWithBounds(chargeReportMBSActivity, chargeReportMBSActivity.sourcePaymentButton,
                            R.drawable.empty,
                            R.drawable.white_coin);
                }
                break;

            case 4:
                PelmeLiaActivity pelmeLiaActivity = (PelmeLiaActivity) this.owner;
                // Unlike case 5 this reads the group's checked button instead of checkedId; pay
                // selects the pay name label and anything else the receive name label.
                if (pelmeLiaActivity.typeRadioGroup.getCheckedRadioButtonId() ==
                        R.id.chequePayRadioButton) {//Pay
                    pelmeLiaActivity.nameTextView.setText(R.string.cheque_Type_Pay_Name);
                } else {
                    pelmeLiaActivity.nameTextView.setText(R.string.cheque_Type_Receive_Name);
                }
                break;

            case 5:
                PelmeLiaEditMBSActivity pelmeLiaEditMBSActivity = (PelmeLiaEditMBSActivity) owner;
                if (checkedId == R.id.chequePayRadioButton) {//Pay
                    pelmeLiaEditMBSActivity.nameTextView.setText(R.string.cheque_Type_Pay_Name);
                } else {
                    pelmeLiaEditMBSActivity.nameTextView.setText(R.string.cheque_Type_Receive_Name);
                }
                break;

            case 6:
                ChequeTransactionActivity chequeTransactionActivity = (ChequeTransactionActivity) owner;
                // Block and register swap which of the two layouts is visible; any other id leaves
                // both as they were.
                if (checkedId == R.id.cheque_segment_cheque_radio_block) {
                    chequeTransactionActivity.registerLayout.setVisibility(View.GONE);
                    chequeTransactionActivity.blockLayout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.cheque_segment_cheque_radio_register) {
                    chequeTransactionActivity.registerLayout.setVisibility(View.VISIBLE);
                    chequeTransactionActivity.blockLayout.setVisibility(View.GONE);
                }
                break;

            case 7:
                BradaRelActivity bradaRelActivity = (BradaRelActivity) owner;
                // Compares with the custom filter radio's runtime id rather than a resource id;
                // custom shows the old filter layout, every other choice the new one.
                if (checkedId == bradaRelActivity.customFilterRadio.getId()) {
                    bradaRelActivity.oldFilterLayout.setVisibility(View.VISIBLE);
                    bradaRelActivity.newFilterLayout.setVisibility(View.GONE);
                } else {
                    bradaRelActivity.oldFilterLayout.setVisibility(View.GONE);
                    bradaRelActivity.newFilterLayout.setVisibility(View.VISIBLE);
                }
                break;

            case 8:
                TelreVanGraphActivity telreVanGraphActivity = (TelreVanGraphActivity) owner;
                // Credit sets graphType to 4 and any other button sets 3, and updateGraphSwitch
                // runs in both cases.
                if (checkedId == R.id.radioButtonCredit) {
                    telreVanGraphActivity.graphType = 4;
                    telreVanGraphActivity.updateGraphSwitch();
                } else {
                    telreVanGraphActivity.graphType = 3;
                    telreVanGraphActivity.updateGraphSwitch();
                }
                break;
            case 9:
                TelreVanListActivity2 telreVanListActivity2 = (TelreVanListActivity2) owner;
                // checkedId is ignored; any change of selection refreshes the list.
                telreVanListActivity2.refreshList();
                break;
            case 10:
                InstallmentListActivity installmentListActivity = (InstallmentListActivity) owner;
                // filterInstallments gets 2 for unpaid, 1 for paid and 0 for all; an unknown id
                // skips filtering, yet the adapter is still refilled from filteredInstallments as
                // it stands.
                if (checkedId == R.id.radioButtonUnPayedInstallment) {
                    installmentListActivity.filterInstallments(2);
                } else if (checkedId == R.id.radioButtonPayedInstallment) {
                    installmentListActivity.filterInstallments(1);
                } else if (checkedId == R.id.radioButtonAllInstallment) {
                    installmentListActivity.filterInstallments(0);
                }
                // Clearing then adding keeps the adapter's own list object and replaces its
                // contents, and notifyDataSetChanged then redraws every row.
                installmentListActivity.adapter.installments.clear();
                installmentListActivity.adapter.installments.addAll(installmentListActivity.filteredInstallments);
                installmentListActivity.adapter.notifyDataSetChanged();
                break;
            case 11:
                InternetCardActivity internetCardActivity = (InternetCardActivity) owner;
                // Any change discards the chosen package, and updatePackageButton then reflects
                // that no package is selected.
                internetCardActivity.selectedPackage = null;
                internetCardActivity.updatePackageButton();
                break;
            case 12:
                PeriodicTransferListActivity periodicTransferListActivity = (PeriodicTransferListActivity) owner;
                // filterTransfers gets -1 for inactive, 1 for active and 0 for all, and the
                // adapter's items are then replaced with filteredList.
                if (checkedId == R.id.periodic_transfer_list_segment_deactive_radio) {
                    periodicTransferListActivity.filterTransfers(-1);
                } else if (checkedId == R.id.periodic_transfer_list_segment_active_radio) {
                    periodicTransferListActivity.filterTransfers(1);
                } else if (checkedId == R.id.periodic_transfer_list_segment_all_radio) {
                    periodicTransferListActivity.filterTransfers(0);
                }
                ((ArrayList) periodicTransferListActivity.adapter.items).clear();
                ((ArrayList) periodicTransferListActivity.adapter.items).addAll(periodicTransferListActivity.filteredList);
                periodicTransferListActivity.adapter.notifyDataSetChanged();
                break;
            default:
                SatchelSearchActivity satchelSearchActivity = (SatchelSearchActivity) owner;
                // Advance shows the advance layout and hides the reference one, and any other id
                // does the reverse; RadioGroup.VISIBLE and GONE are View's inherited constants,
                // and both views are looked up by id each time.
                if (checkedId == R.id.radio_satchel_by_advance) {
                    satchelSearchActivity.findViewById(R.id.linearSatchelAdvance).setVisibility(RadioGroup.VISIBLE);
                    satchelSearchActivity.findViewById(R.id.linearSatchelRefrence).setVisibility(RadioGroup.GONE);
                } else {
                    satchelSearchActivity.findViewById(R.id.linearSatchelAdvance).setVisibility(RadioGroup.GONE);
                    satchelSearchActivity.findViewById(R.id.linearSatchelRefrence).setVisibility(RadioGroup.VISIBLE);
                }
                break;

        }
    }
}
