/*
 * ListView adapter that draws one loan cell per NullableTransactionRecord in loans. getView
 * inflates a cell only when no recycled view is passed in and looks up its views once into a
 * LoanCellViewHolder kept as the view's tag. It also wires the pay, pay-immediately and QR buttons
 * to LoanCellClickListener and the installments button to ViewClickHandler. Each bind tags those
 * buttons with the current record, so the shared listeners read the right loan at click time. It
 * then fills the texts and sets button visibility and the progress bar from the record.
 */
package mobile.banking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.activity.LoanListActivity2;
import mobile.banking.activity.ViewClickHandler;
import mobile.banking.session.NullableTransactionRecord;
import mobile.banking.util.AmountFormatter;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public final class LoanListAdapter extends BaseAdapter {
    /**
     * Untyped list of NullableTransactionRecord items. getCount and getView read it without a null
     * check, so it must not be null.
     */
    public final ArrayList loans;
    /**
     * activity inflates cells and starts fingerprint login for action 0; context, passed
     * separately, receives payInstallment calls and launches the QR screen.
     */
    public final LoanListActivity2 activity;
    public final LoanListActivity2 context;
    public final int layoutResId = R.layout.view_loan_cell;

    public LoanListAdapter(ArrayList arrayList, LoanListActivity2 loanListActivity2, LoanListActivity2 loanListActivity22) {
        this.activity = loanListActivity2;
        this.loans = arrayList;
        this.context = loanListActivity22;
    }

    @Override
    public int getCount() {
        return this.loans.size();
    }

    @Override
    public Object getItem(int i) {
        return this.loans != null ? this.loans.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an item's id changes when the list order changes.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LoanCellViewHolder loanCellViewHolder;
        // A null entry still returns a cell, but skips all binding below, so it shows whatever a
        // recycled view last held or the defaults set at inflation.
        NullableTransactionRecord nullableTransactionRecord = (NullableTransactionRecord) this.loans.get(i);
        if (view == null) {
            // Inflated with a null parent, so the XML root's layout params are not applied.
            View cellView = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(this.layoutResId, null);
            TextView typeText = (TextView) cellView.findViewById(R.id.loan_cell_type_textview);
            TextView startDateText = (TextView) cellView.findViewById(R.id.loan_cell_start_date_textview);
            TextView endDateText = (TextView) cellView.findViewById(R.id.loan_cell_end_date_textview);
            TextView totalAmountText = (TextView) cellView.findViewById(R.id.loan_cell_total_amount_textview);
            TextView remainAmountText = (TextView) cellView.findViewById(R.id.loan_cell_remain_amount_textview);
            LinearLayout payLayout = (LinearLayout) cellView.findViewById(R.id.loan_cell_pay_layout);
            LinearLayout installmentsLayout = (LinearLayout) cellView.findViewById(R.id.loan_cell_installments_layout);
            LinearLayout payImmediateLayout = (LinearLayout) cellView.findViewById(R.id.loan_cell_pay_immediate_layout);
            TextView payImmediateText = (TextView) cellView.findViewById(R.id.loan_cell_pay_immediate_textview);
            View remainLayout = cellView.findViewById(R.id.loanRemainLayout);
            cellView.findViewById(androidx.appcompat.R.id.spacer);
            View emptyProgressView = cellView.findViewById(R.id.progressEmptyView);
            View fillProgressView = cellView.findViewById(R.id.progressFillView);
            TextView installmentsText = (TextView) cellView.findViewById(R.id.loan_cell_installments_textview);

            LinearLayout generateQrLayout = (LinearLayout) cellView.findViewById(R.id.generate_qr_code_layout);

            LoanCellViewHolder newHolder = new LoanCellViewHolder();
            newHolder.typeText = typeText;
            newHolder.startDateText = startDateText;
            newHolder.endDateText = endDateText;
            newHolder.totalAmountText = totalAmountText;
            newHolder.remainAmountText = remainAmountText;
            newHolder.payLayout = payLayout;
            newHolder.installmentsLayout = installmentsLayout;
            newHolder.payImmediateLayout = payImmediateLayout;
            newHolder.payImmediateText = payImmediateText;
            newHolder.remainLayout = remainLayout;
            newHolder.emptyProgressView = emptyProgressView;
            newHolder.fillProgressView = fillProgressView;
            newHolder.installmentsText = installmentsText;
            newHolder.generateQrLayout = generateQrLayout;

            AppUtils.applyFont(cellView.findViewById(R.id.loan_cell_total_amount_title_textview));
            AppUtils.applyFont(cellView.findViewById(R.id.loan_cell_remain_amount_title_textview));
            AppUtils.applyFont(payImmediateLayout);
            AppUtils.applyFont(payImmediateText);
            AppUtils.applyFont(cellView.findViewById(R.id.loan_cell_pay_textview));
            AppUtils.applyFont(cellView.findViewById(R.id.loan_cell_installments_textview));

            // These defaults are set once per new cell; each bind of a non-null record sets the
            // same visibilities and texts again, so a recycled cell does not keep another loan's
            // button state.
            payLayout.setVisibility(View.VISIBLE);
            installmentsLayout.setVisibility(View.VISIBLE);
            installmentsText.setText(R.string.loan_Installment);
            payImmediateLayout.setVisibility(View.VISIBLE);
            // Listeners are fixed per cell and hold no record; the record reaches them only
            // through the tags set on each bind.
            payImmediateLayout.setOnClickListener(new LoanCellClickListener(this, 1));
            payLayout.setOnClickListener(new LoanCellClickListener(this, 0));
            installmentsLayout.setOnClickListener(new ViewClickHandler(4));

            generateQrLayout.setOnClickListener(new LoanCellClickListener(this, 2));

            // Storing the holder as the tag lets the else branch reuse the looked-up views when
            // the ListView recycles this cell.
            cellView.setTag(newHolder);
            view = cellView;
            loanCellViewHolder = newHolder;
        } else {
            loanCellViewHolder = (LoanCellViewHolder) view.getTag();
        }
        if (nullableTransactionRecord != null) {
            // Every clickable area gets the current record, so LoanCellClickListener reads the
            // right loan from view.getTag() even after recycling.
            loanCellViewHolder.payLayout.setTag(nullableTransactionRecord);
            loanCellViewHolder.installmentsLayout.setTag(nullableTransactionRecord);
            loanCellViewHolder.payImmediateLayout.setTag(nullableTransactionRecord);
            loanCellViewHolder.generateQrLayout.setTag(nullableTransactionRecord);

            // On this record, actionUrl is the type text and body and footer are the start and end
            // dates. iconUrl is the remaining amount and actionLabel the total, both passed
            // through AmountFormatter.
            loanCellViewHolder.typeText.setText(nullableTransactionRecord.actionUrl);
            AppUtils.applyFont(loanCellViewHolder.typeText);
            loanCellViewHolder.startDateText.setText(nullableTransactionRecord.body);
            AppUtils.applyFont(loanCellViewHolder.startDateText);
            loanCellViewHolder.endDateText.setText(nullableTransactionRecord.footer);
            AppUtils.applyFont(loanCellViewHolder.endDateText);
            loanCellViewHolder.remainAmountText.setText(AmountFormatter.format(nullableTransactionRecord.iconUrl));
            AppUtils.applyFont(loanCellViewHolder.remainAmountText);
            loanCellViewHolder.totalAmountText.setText(AmountFormatter.format(nullableTransactionRecord.actionLabel));
            AppUtils.applyFont(loanCellViewHolder.totalAmountText);
            // With no remaining amount (null or empty iconUrl), both the remaining block and the
            // end date are hidden; any non-empty value shows them again, which matters for
            // recycled cells.
            if (nullableTransactionRecord.iconUrl == null || nullableTransactionRecord.iconUrl.length() == 0) {
                loanCellViewHolder.remainLayout.setVisibility(View.GONE);
                loanCellViewHolder.endDateText.setVisibility(View.GONE);
            } else {
                loanCellViewHolder.remainLayout.setVisibility(View.VISIBLE);
                loanCellViewHolder.endDateText.setVisibility(View.VISIBLE);
            }

            // QR generation is offered only when urgent is false.
            if (!nullableTransactionRecord.urgent)
                loanCellViewHolder.generateQrLayout.setVisibility(View.VISIBLE);
            else
                loanCellViewHolder.generateQrLayout.setVisibility(View.GONE);

            try {
                // The ratio comes from the start and end date strings, and the two weights add up
                // to 1. For example, 0.25 gives the filled bar weight 0.25 and the empty bar 0.75,
                // inside a 10-pixel-high row with width 0 so that weights decide the widths.
                float elapsedRatio = AppHelper.getElapsedRatio(nullableTransactionRecord.body, nullableTransactionRecord.footer);
                LinearLayout.LayoutParams fillParams = new LinearLayout.LayoutParams(0, 10, elapsedRatio);
                LinearLayout.LayoutParams emptyParams = new LinearLayout.LayoutParams(0, 10, 1.0f - elapsedRatio);
                loanCellViewHolder.payImmediateLayout.setVisibility(View.GONE);
                // Pay-immediately is hidden first and shown again only in the non-urgent branch.
                // An urgent loan ends with just the installments button, relabelled as history,
                // and no pay, pay-immediately or QR button.
                if (nullableTransactionRecord.urgent) {
                    loanCellViewHolder.payLayout.setVisibility(View.GONE);
                    loanCellViewHolder.installmentsText.setText(R.string.installments_history);
                } else {
                    loanCellViewHolder.payLayout.setVisibility(View.VISIBLE);
                    loanCellViewHolder.installmentsLayout.setVisibility(View.VISIBLE);
                    loanCellViewHolder.installmentsText.setText(R.string.loan_Installment);
                    loanCellViewHolder.payImmediateLayout.setVisibility(View.VISIBLE);
                }
                loanCellViewHolder.fillProgressView.setLayoutParams(fillParams);
                loanCellViewHolder.emptyProgressView.setLayoutParams(emptyParams);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return view;
    }
}
