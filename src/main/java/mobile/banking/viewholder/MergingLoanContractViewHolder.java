/*
 * Fills a merging-loan contract row from a MergingLoanContract. The first row is made invisible,
 * and the first two labels get fixed installment and delay titles. The contract title goes in the
 * third label. The installment and delay amounts, formatted by AppUtils.formatNegativeWithCommas,
 * go in the fourth and fifth. The root gets a u_2 listener built with this holder and code 12.
 */
package mobile.banking.viewholder;

import model.MergingLoanContract;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingViewHolder;

import com.google.android.material.datepicker.u_2;

import mobile.banking.databinding.InfoRowsBinding;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class MergingLoanContractViewHolder extends BindingViewHolder {
    public static final int VIEW_TYPE = 0;

    public MergingLoanContractViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object object, int position) {
        try {
            InfoRowsBinding rowBinding = (InfoRowsBinding) binding;
            // A binding or item of another type throws ClassCastException inside the try, and the
            // whole bind is skipped.
            MergingLoanContract model = (MergingLoanContract) object;
            // INVISIBLE keeps the first row's space in the layout, unlike GONE.
            rowBinding.firstRow.setVisibility(View.INVISIBLE);
            rowBinding.firstLabel.setText(R.string.merging_loan_installment);
            rowBinding.secondLabel.setText(R.string.merging_loan_delay);

            rowBinding.secondRow.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            rowBinding.thirdLabel.setText(model.title);
            // Empty or null amounts clear the earlier text, which on a recycled row may belong to
            // another item.
            if (AppHelper.isNotNullOrEmpty(model.installment)) {
                rowBinding.fourthLabel.setText(AppUtils.formatNegativeWithCommas(model.installment));
            } else {
                rowBinding.fourthLabel.setText("");
            }
            if (AppHelper.isNotNullOrEmpty(model.delay)) {
                rowBinding.fifthLabel.setText(AppUtils.formatNegativeWithCommas(model.delay));
            } else {
                rowBinding.fifthLabel.setText("");
            }
            // The font is applied over the whole row tree after all texts are set.
            AppUtils.applyAppFont((ViewGroup) rowBinding.getRoot());
            rowBinding.getRoot().setOnClickListener(new u_2(this, 12));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
