/*
 * Shows a list of installments, one row per InstallmentInfo, reusing rows through a
 * DetailViewHolder kept in each row's tag. Each bind writes the description, due date, formatted
 * amount and penalty, colours the rial icons by the overdue flag, and makes only late installments
 * clickable, passing their amount to an InstallmentClickListener.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.activity.InstallmentListActivity;
import mobile.banking.session.InstallmentInfo;
import mobile.banking.util.AmountFormatter;

public final class InstallmentListAdapter extends BaseItemAdapter {
    public InstallmentListActivity listActivity;
    public ArrayList<InstallmentInfo> installments;
    /**
     * context and listActivity hold the same activity.
     */
    public InstallmentListActivity context;
    public int rowLayoutId;

    /**
     * The screen both inflates the rows and takes the selected late installment back.
     */
    public InstallmentListAdapter(ArrayList<InstallmentInfo> installments, int rowLayoutId, InstallmentListActivity activity) {
        this.installments = installments;
        this.rowLayoutId = rowLayoutId;
        this.context = activity;
        this.listActivity = activity;
    }

    @Override
    public int getCount() {
        return installments.size();
    }

    @Override
    public Object getItem(int index) {
        if (installments != null){
            return installments.get(index);
        }

        return null;
    }

    @Override
    public long getItemId(int index) {
        // Ids are plain positions, so they are not stable when the list changes.
        return index;
    }

    @Override
    public View getView(final int index, View itemView, ViewGroup viewGroup) {
        // The row's data is read first; a null entry leaves whatever a recycled row showed before.
        InstallmentInfo installmentInfo = installments.get(index);

        DetailViewHolder holder;
        // Only freshly inflated rows get the fixed label texts and visible icons; recycled rows
        // keep them from their first bind.
        if(itemView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            itemView        = (LinearLayout) inflater.inflate(this.rowLayoutId, null);
            holder          = createHolder(itemView);
            holder.amountView.setText(context.getString(R.string.loan_installment_amount));
            holder.dateView.setText(context.getString(R.string.loan_installment_mainPenalty));


            holder.iconPrimary.setVisibility(View.VISIBLE);
            holder.iconSecondary.setVisibility(View.VISIBLE);
            itemView.setTag(holder);
        }else{
            holder = (DetailViewHolder) itemView.getTag();
        }

        if (installmentInfo != null) {
            if(holder.detailView != null){
                holder.detailView.setText(installmentInfo.description);
            }
            if(holder.labelView != null){
                holder.labelView.setText(installmentInfo.dueDate);
            }

            if(holder.statusView != null){
                // statusView gets the formatted amount, and actionView gets the formatted penalty.
                holder.statusView.setText(AmountFormatter.format(installmentInfo.amount));
            }
            if(holder.actionView != null){
                holder.actionView.setText(AmountFormatter.format(installmentInfo.penaltyAmount));
            }

            holder.thumbnail.setImageResource(R.drawable.time);
            // Icons are green only when overdue equals FALSE; any other value gives red.
            if (installmentInfo.overdue  == Boolean.FALSE){
                holder.iconPrimary.setImageResource(R.drawable.green_rial);
                holder.iconSecondary.setImageResource(R.drawable.green_rial);
            }else{
                holder.iconPrimary.setImageResource(R.drawable.red_rial);
                holder.iconSecondary.setImageResource(R.drawable.red_rial);
            }

            // delayCount is compared as text: "0" or null means not late, while "2", or even "00",
            // means late.
            boolean isLatePayment = false;
            try {
                if(installmentInfo.delayCount != null){
                    isLatePayment = (!installmentInfo.delayCount.equals("0"));
                }
            } catch (Exception e) {
                e.getMessage();
            }
            if (isLatePayment) {
                try {
                    String info = installmentInfo.amount;
                    if(holder.statusView != null){
                        holder.statusView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                    }
                    holder.badge.setVisibility(View.VISIBLE);
                    // Uses mode 4, with this adapter and the installment's amount string.
                    holder.rowLayout.setOnClickListener(new InstallmentClickListener(4, this, info));
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                // A recycled row may still carry the badge and listener of an earlier late row, so
                // both are cleared here.
                holder.badge.setVisibility(View.GONE);
                holder.rowLayout.setOnClickListener(null);
                holder.rowLayout.setClickable(false);
            }
        }

        return itemView;
    }
}
