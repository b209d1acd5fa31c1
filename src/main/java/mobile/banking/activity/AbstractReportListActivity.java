/*
 * Base for transaction report lists. Subclasses supply the records, row titles and detail screen.
 * This class filters the records by the search box, maps each one to a TransactionItemModel with a
 * status icon and a date converted with AppHelper.latinDigitsToPersian, and shows them in a
 * DepositListAdapter. initForm sets the layout and binds the list and delete-all button, then
 * setupForm builds the adapter and wires the click, long-click and delete listeners. Every search
 * edit, resume or refresh reloads the records from the subclass and rebuilds the rows in place,
 * and deletes go through a confirm dialog.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

import app.dialog2.MessageDialogBuilder;
import mob.banking.android.R;
import mobile.banking.adapter.ActionItem;
import mobile.banking.adapter.DepositListAdapter;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.DialogUtil;
import app.banking.model.TransactionItemModel;
import app.report3.ReportManager2;

public abstract class AbstractReportListActivity extends BaseActivity implements TextWatcher {

    /**
     * Holds the query trimmed, lower-cased and normalized; an empty value means no filtering.
     */
    public String searchText = "";
    public ListView listView;
    public ArrayList items;
    public DepositListAdapter adapter;
    public EditText searchField;
    public Button deleteAllButton;

    public abstract ReportManager2 getReportManager();

    public abstract ArrayList loadItems();

    public abstract String buildItemTitle(TransactionRecord recordItem);

    public abstract Class getDetailActivityClass();

    /**
     * Walks items in order, so rows keep the subclass's load order. items must be loaded first,
     * and every element must be a TransactionRecord.
     */
    public ArrayList buildRows() {
        ArrayList list = new ArrayList();

        for (int i = 0; i < items.size(); i++) {
            TransactionRecord recordItem = (TransactionRecord) items.get(i);
            if (searchText != null && searchText.length() > 0) {
                // When the localized success label contains the query, the query is trimmed and
                // given one leading space before matching.
                if (lastActivity.getString(R.string.report_Success).contains(searchText)) {
                    searchText = " " + searchText.trim();
                }
            }

            // keep only the records whose description contains the search text
            if (searchText == null || searchText.equals("") || recordItem.getDescription().toLowerCase(Locale.getDefault()).contains(searchText)) {

                String itemTitle = buildItemTitle(recordItem);
                String instantDate = recordItem.formatDate("/");

                int state;
                // status must be non-null. S maps to the success icon, W to the suspended icon,
                // and any other code, such as F, to the fail icon.
                if (recordItem.status.equals("S")) {
                    state = R.drawable.success;
                } else if (recordItem.status.equals("W")) {
                    state = R.drawable.suspend;
                } else {
                    state = R.drawable.fail;
                }

                instantDate = AppHelper.latinDigitsToPersian(instantDate);

                // The row id comes from the record's BaseRecord id, and the record itself is kept
                // in the row as its last argument.
                list.add(new TransactionItemModel(
                        ((BaseRecord) items.get(i)).getRecId(),
                        itemTitle,
                        instantDate,
                        recordItem.time,
                        state,
                        recordItem
                ));

            }
        }
        return list;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The query is rebuilt from the whole field text rather than the edited range, so each
        // change replaces the filter completely.
        searchText = searchField.getText().toString().trim().toLowerCase(Locale.getDefault());
        searchText = DialogUtil.normalizeQuery(searchText);
        refreshList();
    }

    @Override
    public void setupForm() {
        // initForm must already have run, since listView and deleteAllButton are used here.
        items = loadItems();

        ArrayList list = buildRows();

        int selectableView = R.layout.view_transaction_item;
        ArrayList<ActionItem> actions = new ArrayList<>();
        // The only row action is delete, handled by ReportClickListener2 in mode 1; mode 0 of the
        // same listener serves the delete-all button below.
        actions.add(new ActionItem(R.drawable.delete, getString(R.string.cmd_DelRec),
                new ReportClickListener2(this, 1)));
        adapter = new DepositListAdapter(list, this, selectableView, actions);
        searchField = (EditText) findViewById(R.id.searchField);
        searchField.addTextChangedListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new MultiItemClickListener(this, 7));
        listView.setOnItemLongClickListener(new ItemLongClickHandler(this, 1));

        super.setupForm();
        deleteAllButton.setOnClickListener(new ReportClickListener2(this, 0));
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_report_list);
        listView = (ListView) findViewById(R.id.reportListView);
        deleteAllButton = (Button) findViewById(R.id.deleteAll);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // leave selection mode instead of closing the screen
            if (adapter.selectionMode) {
                // Restores the delete-all label and clears every row's selection before consuming
                // the key.
                deleteAllButton.setText(R.string.cmd_DelAll2);
                for (int i = 0; i < adapter.items.size(); i++) {
                    ((TransactionItemModel) adapter.getItem(i)).isSelected = false;
                }
                adapter.selectionMode = false;
                adapter.notifyDataSetChanged();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void refreshList() {
        items = loadItems();
        // The adapter's own list is cleared and refilled, so the adapter keeps the same list
        // instance.
        adapter.items.clear();
        adapter.items.addAll(buildRows());
        adapter.notifyDataSetChanged();

        // An empty result, including a search with no match, hides both the list and the
        // delete-all button.
        if (adapter.items.size() == 0) {
            deleteAllButton.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        } else {
            deleteAllButton.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refresh hook of the report lists (the charge report lists override it); reloads the list.
     */
    public void onRefresh() {
        refreshList();
    }

    /**
     * Called once a delete leaves no records: the screen closes, as the delete of the other report
     * list base (ReportListBaseActivity) closes it when no transactions remain.
     */
    public void onEmptyList() {
        finish();
    }

    /**
     * isSelectedMode picks the selected-rows prompt over the delete-all prompt and is passed on to
     * the delete listener.
     */
    public final void showConfirmDialog(boolean isSelectedMode) {

        String message = getString(R.string.report_Alert9);
        if (isSelectedMode)
            message = getString(R.string.report_Alert8);

        MessageDialogBuilder builder = createAlertDialogBuilder();
        builder.params.message = message;
        builder.setNegativeButtonRes(R.string.cmd_Cancel, null);
        builder.setPositiveButtonRes(R.string.cmd_Ok,
                new DeleteConfirmListener(this, isSelectedMode, 0));
        builder.params.cancelable = true;
        builder.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

}
