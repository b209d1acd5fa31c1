/*
 * Holder for one loan cell's views. LoanListAdapter.getView fills it once and stores it as the
 * cell's tag, so recycled cells skip findViewById. Its onClick is empty.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LoanCellViewHolder implements View.OnClickListener {
    public TextView endDateText;
    /**
     * The fill and empty bars share one row by layout weight; getView gives them the elapsed ratio
     * and its remainder.
     */
    public View fillProgressView;
    public View emptyProgressView;
    public LinearLayout generateQrLayout;
    public TextView installmentsText;
    public LinearLayout installmentsLayout;
    public LinearLayout payImmediateLayout;
    public TextView payImmediateText;
    public LinearLayout payLayout;
    public View remainLayout;
    public TextView remainAmountText;
    public TextView startDateText;
    public TextView totalAmountText;
    public TextView typeText;

    @Override
    public final void onClick(View view) {
    }
}
