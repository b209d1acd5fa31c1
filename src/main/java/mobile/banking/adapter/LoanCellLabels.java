/*
 * Holder of five label TextViews for a loan cell; its onClick body is empty, so setting it as a
 * listener has no effect.
 */
package mobile.banking.adapter;

import android.view.View;
import android.widget.TextView;

public final class LoanCellLabels implements View.OnClickListener {
    public TextView remainAmountLabel;
    public TextView totalAmountLabel;
    public TextView typeLabel;
    public TextView startDateLabel;
    public TextView endDateLabel;

    @Override
    public final void onClick(View view) {
    }
}
