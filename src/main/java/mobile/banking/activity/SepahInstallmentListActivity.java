/*
 * Lists the installments in loanDetail.sepahInstallments with no filter or reminder views. A
 * tapped row opens SepahInstallmentDetailActivity, and payment starts SepahPayInstallmentActivity.
 * The class is marked for removal.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.adapter.ListResultAdapter;
import mobile.banking.model.SepahInstallmentInfo;

@Deprecated(forRemoval = true)
public class SepahInstallmentListActivity extends InstallmentListActivity {

    public ArrayList installmentItems;
    public ListResultAdapter installmentAdapter;

    @Override
    public final void bindAdapter() {
        // The adapter is given whatever list installmentItems holds at this moment.
        // filterInstallments assigns a new list, so bindAdapter must run after it for these rows
        // to show.
        ListResultAdapter adapter = new ListResultAdapter(5);
        adapter.activity = this;
        adapter.items = installmentItems;
        adapter.layoutResId = R.layout.view_double_title_value;
        installmentAdapter = adapter;
        listView.setAdapter(adapter);
    }

    @Override
    public final void hideReminderViews() {
        reminderLayout.setVisibility(View.GONE);
        addReminderButton.setVisibility(View.GONE);
    }

    @Override
    public final void setupFilter() {
        // Both the filter group and the reminder views are hidden, since this list is never
        // filtered.
        filterGroup.setVisibility(View.GONE);
        hideReminderViews();
    }

    @Override
    public final void filterInstallments(int filterIndex) {

        // filterIndex is ignored: every call replaces installmentItems with a fresh list of all
        // installments.
        installmentItems = new ArrayList();
        // The rows are SepahInstallmentInfo (openDetail casts them), held in the Sepah list.
        installmentItems.addAll(this.loanDetail.sepahInstallments);
    }

    @Override
    public final void openDetail(int position) {
        // The detail screen reads this static field when it builds its rows, so it is set before
        // startActivity.
        SepahInstallmentDetailActivity.selectedInstallment =
                (SepahInstallmentInfo) installmentAdapter.getItem(position);
        startActivity(new Intent(this, SepahInstallmentDetailActivity.class));
    }

    @Override
    public final void openPayInstallment() {

        Intent intent = new Intent(this, SepahPayInstallmentActivity.class);
        // The pay screen receives the loan detail and the session loan under the loan_detail and
        // loan extras.
        intent.putExtra("loan_detail", loanDetail);
        intent.putExtra("loan", sessionLoan);
        lastActivity.startActivity(intent);
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position) {
        openDetail(position);
    }
}
