/*
 * Fills a loan cell from a MergingLoanEntity. The label and type label are formatted, the title
 * and the start and end dates are placed, and the first layout is hidden. A two-part progress bar
 * is sized by the share of the period already elapsed. Clicks on the button layout and on the
 * whole row go to LoanClickListener instances.
 */
package mobile.banking.viewholder;

import app.banking.model.MergingLoanEntity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingViewHolder;

import mobile.banking.databinding.LoanCellBaseBinding;

import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

import clicklistener.LoanClickListener;

public class MergingLoanViewHolder extends BindingViewHolder {
    public static final int VIEW_TYPE = 0;

    public MergingLoanViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object object, int position) {
        try {
            LoanCellBaseBinding rowBinding = (LoanCellBaseBinding) binding;
            MergingLoanEntity model = (MergingLoanEntity) object;

            AppUtils.applyAppFont((ViewGroup) rowBinding.getRoot());

            rowBinding.remainAmountText.setText(AppUtils.formatNegativeWithCommas(model.label));
            rowBinding.typeText.setText(AppUtils.formatNegativeWithCommas(model.typeLabel));
            rowBinding.firstLayout.setVisibility(View.GONE);

            rowBinding.remainTitleText.setText(model.title);
            // The start date is shown in the total-amount view and the end date in the date view;
            // the same strings feed the elapsed ratio below.
            rowBinding.totalAmountText.setText(model.startDate);
            rowBinding.dateText.setText(model.endDate);

            // LayoutParams takes raw pixels, so the bar is 10 px high on every screen density.
            int progressHeight = 10;
            // The fill and empty views split the width by layout weights elapsedRatio and 1 -
            // elapsedRatio, with width 0 so only the weights decide it. Example: 0.25 gives the
            // fill a quarter of the track.
            float elapsedRatio = AppHelper.getElapsedRatio(model.startDate, model.endDate);

            // Create layout parameters for progress fill and empty views
            LinearLayout.LayoutParams progressFillParams =
                    new LinearLayout.LayoutParams(0, progressHeight, elapsedRatio);
            LinearLayout.LayoutParams progressEmptyParams =
                    new LinearLayout.LayoutParams(0, progressHeight, 1 - elapsedRatio);


            rowBinding.progressFillView.setLayoutParams(progressFillParams);
            rowBinding.progressEmptyView.setLayoutParams(progressEmptyParams);

            // Detail button and whole row are distinguished by the listener's second argument, 0
            // and 1. The cell's button layout (its installments layout is hidden above) opens the
            // detail, as the list does for every view but the installments one.
            rowBinding.secondLayout.setOnClickListener(new LoanClickListener(this, 0));
            rowBinding.getRoot().setOnClickListener(new LoanClickListener(this, 1));

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
