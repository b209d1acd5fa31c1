/*
 * Shows a fixed four-row loan menu: initViews titles the screen, builds an ActionListAdapter over
 * RequestData rows and applies the app font, and setupListeners attaches that adapter and a
 * DispatchingItemClickListener in mode 2.
 */
package mobile.banking.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import app.bank.model.RequestData;
import mob.banking.android.R;
import mobile.banking.adapter.ActionListAdapter;
import mobile.banking.util.AppUtils;

public class LoanMenuFragment extends BaseBankingFragment {
    public ActionListAdapter adapter;
    public ListView listView;

    public LoanMenuFragment() {
        super(R.layout.fragment_setting_list);
    }

    @Override
    public final void initViews(View view) {
        TextView title = view.findViewById(R.id.activity_title_textview);
        title.setText(R.string.service_Loan);

        listView = view.findViewById(R.id.mainListView);

        ArrayList<RequestData> requestDataList = new ArrayList<>();
        // The second argument runs 1, 3, 2, 4 down the list, so it differs from each row's
        // position.
        requestDataList.add(new RequestData(null, 1, R.drawable.ic_loan, getString(R.string.loan_loanPay)));
        requestDataList.add(new RequestData(null, 3, R.drawable.ic_request_loan, getString(R.string.loan_loanRequest)));
        requestDataList.add(new RequestData(null, 2, R.drawable.ic_loan_request_list, getString(R.string.loan_loanRequest_list)));
        requestDataList.add(new RequestData(null, 4, R.drawable.ic_samat, getString(R.string.loan_samat_title)));

        adapter = new ActionListAdapter(requestDataList, requireActivity(), R.layout.view_simple_row, null);

        ViewGroup rootView = (ViewGroup) requireActivity().findViewById(android.R.id.content).getRootView();
        AppUtils.applyAppFont(rootView);
    }

    @Override
    public final void setupData() {

    }

    @Override
    public final void setupListeners() {
        // Uses listView and adapter set in initViews; if that has not run first, listView is null
        // and this throws.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DispatchingItemClickListener(this, 2));
    }
}
