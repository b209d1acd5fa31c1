package mobile.banking.util;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import mob.banking.android.R;

import app.report3.ReportManagerProvider;
import mobile.banking.activity.AddLoanActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.QuotaRecord;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.session.SessionState;

/**
 * The loan notebook's list work: loading the stored loans in their order, building the rows a list
 * shows, opening one for editing and saving a new row order after a drag.
 */
public final class LoanUtil {

    private LoanUtil() {
    }

    /** The stored loans, sorted by their order (quotaOne), as EntityComparator 4 sorts them. */
    public static List<BaseRecord> loadLoans() {
        ArrayList<BaseRecord> loans = new ArrayList<>();
        Collections.addAll(loans, ReportManagerProvider.getInstance().loanStore.findAll(QuotaRecord.class, 0));
        Collections.sort(loans, new EntityComparator(4));
        return loans;
    }

    /**
     * One row per loan that matches the search (name or number, as the notebook search matches
     * them). orderTreeMap is refilled with each row's index and the order its loan has, and
     * lastOrder gets the highest order, so a new loan goes after it.
     */
    public static ArrayList<SelectBaseMenuModel> getLoanRowItems(List<BaseRecord> entities, TreeMap<Integer, Integer> orderTreeMap,
                                                                 String search, AtomicInteger lastOrder) {
        List<BaseRecord> loans = entities != null ? entities : loadLoans();
        ArrayList<SelectBaseMenuModel> items = new ArrayList<>();
        orderTreeMap.clear();
        for (BaseRecord record : loans) {
            QuotaRecord item = (QuotaRecord) record;
            lastOrder.set(Math.max(lastOrder.get(), item.quotaOne));
            String loanName = item.getName() != null ? item.getName() : "";
            if (search != null && !search.equals("")
                    && !(loanName.toLowerCase(Locale.getDefault()).contains(search)
                    || item.getLoanNumber().contains(search)))
                continue;
            orderTreeMap.put(items.size(), item.quotaOne);
            items.add(new SelectBaseMenuModel(items.size(), loanName, item.getLoanNumber(), BinUtilExtra.getBankIcon(), R.drawable.trigger, item,
                    R.layout.view_row_select_loan, "", DragListUtil.generateDragListUniqueId(item.getLoanNumber())));
        }
        return items;
    }

    /** Opens the add-loan screen on the given loan, which edits it in place. */
    public static void editLoanEntity(QuotaRecord loan) {
        Activity activity = GeneralActivity.lastActivity;
        Intent intent = new Intent(activity, AddLoanActivity.class);
        intent.putExtra("loan", loan);
        activity.startActivity(intent);
    }

    /**
     * After a drag the rows stand in their new places: each row's loan takes the order that was
     * listed at its new index, and a loan whose order changed is saved, with the sync flag
     * AddLoanActivity sets when logged in.
     */
    public static void doMoveRow(TreeMap<Integer, Integer> orderTreeMap, ArrayList<SelectBaseMenuModel> items) {
        for (int i = 0; i < items.size(); i++) {
            Integer order = orderTreeMap.get(i);
            if (order == null || !(items.get(i).getValue() instanceof QuotaRecord))
                continue;
            QuotaRecord loan = (QuotaRecord) items.get(i).getValue();
            if (loan.quotaOne != order) {
                loan.quotaOne = order;
                ReportManagerProvider.getInstance().loanStore.save(loan);
                if (AppUtils.isLoggedIn()) {
                    AppHelper.putPrefBoolean("insert_loans_v2" + SessionState.getSessionKey(), true);
                }
            }
        }
    }
}
