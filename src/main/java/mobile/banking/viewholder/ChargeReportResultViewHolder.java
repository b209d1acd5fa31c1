/*
 * Binds an OrganizationInfoResponseModel row. The model is wrapped with the context in a new
 * OrganizationInfoObservable and set as binding variable 7. The app font is then applied over the
 * row's view tree, and the root gets a PopupDeleteListener with this holder, the position and code
 * 2.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.adapter.BindingViewHolder;

import viewholder.click.PopupDeleteListener;

import mobile.banking.databinding.BalanceBaseBinding;
import mobile.banking.rest.entity.OrganizationInfoResponseModel;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.OrganizationInfoObservable;

public class ChargeReportResultViewHolder extends BindingViewHolder {
    public static final int VIEW_TYPE = 0;
    public ChargeReportResultViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(Context context, Object object, int position) {
        try {
            // A binding or item of another type throws ClassCastException inside the try, and the
            // remaining steps are skipped.
            BalanceBaseBinding rowBinding = (BalanceBaseBinding) binding;
            OrganizationInfoResponseModel model = (OrganizationInfoResponseModel) object;
            binding.setVariable(7, new OrganizationInfoObservable(context, model));
            AppUtils.applyAppFont((ViewGroup) rowBinding.getRoot());
            rowBinding.getRoot().setOnClickListener(new PopupDeleteListener(this, position, 2));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
