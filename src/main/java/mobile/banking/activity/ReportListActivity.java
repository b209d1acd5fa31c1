/*
 * Lists stored transaction reports with text search, multi-select and deletion. Subclasses supply
 * the report records, the ReportManager that deletes them, the detail screen and each row's
 * description. refreshList reloads mReports through getReports, rebuilds the rows in getItems
 * filtered by the search text, and hides the list and delete button when nothing matches. A long
 * press turns on the adapter's selection mode, which changes what taps, the Back key and the
 * delete button do. After a deletion that leaves no stored report, afterDeleteAll closes the
 * screen.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

import mob.banking.android.R;

import mobile.banking.adapter.Action;
import mobile.banking.adapter.DepositListAdapter;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.TransactionReport;
import app.report3.ReportManager;
import app.banking.model.TransactionItemModel;
import mobile.banking.util.AppHelper;
import mobile.banking.util.PersianUtil;

public abstract class ReportListActivity extends GeneralActivity implements TextWatcher {

    protected ListView vListView;
    protected EditText vSearch;
    /**
     * Normalised search text, where empty means no filter; getItems may rewrite it with a leading
     * space.
     */
    protected String search = "";

    protected DepositListAdapter mAdapter;
    private Button mDeleteAllButton;
    /**
     * Records from the last getReports call; the delete paths match adapter row ids against their
     * getRecId values.
     */
    private ArrayList<BaseRecord> mReports;

    @Override
    protected void initForm() {
        // setupForm uses the list view and delete button found here, so initForm must run first.
        setContentView(R.layout.activity_report_list);
        vListView = findViewById(R.id.reportListView);
        mDeleteAllButton = findViewById(R.id.deleteAll);
    }

    @Override
    protected void setupForm() {
        // mReports must be loaded before getItems builds the adapter's first rows.
        refreshReports();
        mAdapter = new DepositListAdapter(getItems(), this, R.layout.view_transaction_item, getActions());
        vSearch = findViewById(R.id.searchField);
        vSearch.addTextChangedListener(this);
        vListView.setAdapter(mAdapter);
        vListView.setOnItemClickListener((parent, view, position, id) -> {
            // Outside selection mode a tap opens the report; inside it the tap toggles that row's
            // selection.
            if (!mAdapter.selectionMode) {
                handleItemClick(parent, view, position, id);
            } else {
                ((TransactionItemModel) mAdapter.getItem(position)).isSelected = !((TransactionItemModel) mAdapter.getItem(position)).isSelected;
                mAdapter.notifyDataSetChanged();
            }
        });
        // A long press selects the pressed row, relabels the delete button, and enters selection
        // mode; returning true keeps the press from also counting as a click.
        vListView.setOnItemLongClickListener((parent, view, position, id) -> {
            mDeleteAllButton.setText(R.string.cmd_DelRec);
            ((TransactionItemModel) mAdapter.getItem(position)).isSelected = true;
            mAdapter.selectionMode = true;
            mAdapter.notifyDataSetChanged();
            return true;
        });

        super.setupForm();
        mDeleteAllButton.setOnClickListener(v -> {
            // The button chooses one of four actions. With a search active it deletes the visible
            // rows, only the selected ones in selection mode. With no search it deletes the
            // selection, or outside selection mode every stored report.
            if (mAdapter.selectionMode) {
                if (search.length() == 0) {
                    deleteSelection();
                } else {
                    deleteFiltered(true);
                }
            } else {
                if (search.length() == 0) {
                    deleteAll();
                } else {
                    deleteFiltered(false);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back in selection mode clears every row's flag, restores the delete-all label and
            // leaves selection mode instead of closing; returning true consumes the key.
            if (mAdapter.selectionMode) {
                mDeleteAllButton.setText(R.string.cmd_DelAll2);
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    ((TransactionItemModel) mAdapter.getItem(i)).isSelected = false;
                }
                mAdapter.selectionMode = false;
                mAdapter.notifyDataSetChanged();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected boolean hasOkCommand() {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //nothing to do
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed, lowercased in the default locale and passed through
        // PersianUtil.convertToEnglishNumber before the list is rebuilt, so matching always sees
        // the same normalised form.
        search = vSearch.getText().toString().trim();
        search = search.toLowerCase(Locale.getDefault());
        search = PersianUtil.convertToEnglishNumber(search);
        refreshList();
    }

    protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The detail activity comes from the subclass and receives the row's report object as the
        // report extra.
        Intent intent = new Intent(getApplicationContext(), getReportActivity());
        intent.putExtra("report", (java.io.Serializable) ((TransactionItemModel) mAdapter.getItem(position)).report);
        startActivity(intent);
    }

    protected ArrayList<TransactionItemModel> getItems() {
        ArrayList<TransactionItemModel> list = new ArrayList<>();
        for (int i = 0; i < mReports.size(); i++) {
            TransactionReport report = (TransactionReport) mReports.get(i);

            // a search matching the success label is prefixed with a space
            if (search != null && search.length() > 0 && GeneralActivity.lastActivity.getString(R.string.report_Success).contains(search)) {
                // Because the field itself is rewritten, the prefix stays for later calls;
                // trimming before prefixing keeps it at one space. For example, a search of x that
                // the success label contains becomes " x", and only reports whose search text
                // contains " x" match.
                search = " " + search.trim();
            }
            // With no search every report becomes a row; otherwise the report's getSearch text
            // must contain the search string.
            if (search == null || search.equals("") || report.getSearch().contains(search)) {
                String source = getItemDescription(report);

                String date = report.getDate();

                int imageID = R.drawable.success;
                String state = report.getState();
                // State S shows the success icon, W the suspend icon, and any other value the fail
                // icon.
                if (state.equals("S"))
                    imageID = R.drawable.success;
                else if (state.equals("W"))
                    imageID = R.drawable.suspend;
                else
                    imageID = R.drawable.fail;
                // Only the date is converted to Persian digits; the time is passed as the report
                // gives it.
                date = AppHelper.latinDigitsToPersian(date);

                // The row id is the record's getRecId, which the delete paths use to find the
                // record again.
                list.add(new TransactionItemModel(mReports.get(i).getRecId(), source, date, report.getTime(), imageID, report));
            }
        }
        return list;
    }

    protected abstract String getItemDescription(TransactionReport report);

    protected ArrayList<Action> getActions() {
        ArrayList<Action> list = new ArrayList<>();

        list.add(new Action(R.drawable.delete, getString(R.string.cmd_DelRec), v -> {
            // The clicked view's tag carries the row model; views without one are ignored.
            if (v != null && v.getTag() != null && v
                    .getTag() instanceof TransactionItemModel) {
                deleteReport(((TransactionItemModel) v.getTag()).id);
                // refreshList reloads mReports, so the size check after it sees the store after
                // the deletion.
                refreshList();
                // When no stored report is left the screen is closed.
                if (mReports.size() == 0) {
                    afterDeleteAll();
                }
            }
        }));

        return list;
    }

    protected boolean hasDelete() {
        return true;
    }

    protected abstract ReportManager getReportManager();

    protected abstract Class<?> getReportActivity();

    protected abstract ArrayList<BaseRecord> getReports();

    protected void refreshReports() {
        mReports = getReports();
    }

    protected void refreshList() {
        refreshReports();
        mAdapter.clear();
        mAdapter.addAll(getItems());
        mAdapter.notifyDataSetChanged();
        // When nothing matches, the list and delete button are hidden; they reappear once rows
        // return.
        if (mAdapter.getCount() == 0) {
            mDeleteAllButton.setVisibility(View.GONE);
            vListView.setVisibility(View.GONE);
        } else {
            mDeleteAllButton.setVisibility(View.VISIBLE);
            vListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list in step with the store whenever the screen
        // returns to the foreground.
        refreshList();
    }

    /**
     * With selected true only the selected visible rows are deleted; with false every row visible
     * under the current search is deleted. The confirmation text differs between the two.
     */
    protected void deleteFiltered(final boolean selected) {
        String msg = getString(R.string.report_Alert9);
        if (selected) {
            msg = getString(R.string.report_Alert8);
        }
        createAlertDialogBuilder().setMessage(msg)
                .setNegativeButton(R.string.cmd_Cancel, null)
                .setPositiveButton(R.string.cmd_Ok, (dialog, which) -> {
                    if (mAdapter != null) {
                        // Rows are walked from last to first, so removing row i leaves the indexes
                        // still to visit unchanged; with 3 rows, removing index 2 and then 1 keeps
                        // index 0 valid.
                        for (int i = mAdapter.getCount() - 1; i >= 0; i--) {
                            if (selected && !((TransactionItemModel) mAdapter.getItem(i)).isSelected) {
                                continue;
                            }
                            int recId = ((TransactionItemModel) mAdapter.getItem(i)).id;
                            // Only the first record with the row's id is deleted from the store.
                            for (int j = 0; j < mReports.size(); j++) {
                                if (mReports.get(j).getRecId() == recId) {
                                    TransactionReport report = (TransactionReport) mReports.get(j);
                                    getReportManager().delete(report);
                                    break;
                                }
                            }
                            mAdapter.remove(i);
                        }
                        mAdapter.selectionMode = false;
                        // refreshList then rebuilds the rows from the reloaded store.
                        refreshList();
                        mDeleteAllButton.setText(R.string.cmd_DelAll2);
                    }
                    // This check runs even when the adapter is null, using whatever mReports
                    // holds.
                    if (mReports.size() == 0) {
                        afterDeleteAll();
                    }
                }).setCancelable(true).show();
    }

    /**
     * Clears the whole store through the ReportManager and goes straight to afterDeleteAll without
     * rebuilding the list.
     */
    protected void deleteAll() {
        createAlertDialogBuilder().setMessage(R.string.report_Alert2)
                .setNegativeButton(R.string.cmd_Cancel, null)
                .setPositiveButton(R.string.cmd_Ok, (dialog, which) -> {
                    getReportManager().clear();
                    afterDeleteAll();
                }).setCancelable(true).show();
    }

    protected void deleteSelection() {
        // Deletes the selected rows the same way deleteFiltered(true) does, with the same
        // confirmation text.
        createAlertDialogBuilder().setMessage(R.string.report_Alert8)
                .setNegativeButton(R.string.cmd_Cancel, null)
                .setPositiveButton(R.string.cmd_Ok, (dialog, which) -> {

                    if (mAdapter != null) {
                        for (int i = mAdapter.getCount() - 1; i >= 0; i--) {
                            if (!((TransactionItemModel) mAdapter.getItem(i)).isSelected) {
                                continue;
                            }
                            int recId = ((TransactionItemModel) mAdapter.getItem(i)).id;
                            for (int j = 0; j < mReports.size(); j++) {
                                if (mReports.get(j).getRecId() == recId) {
                                    TransactionReport report = (TransactionReport) mReports.get(j);
                                    getReportManager().delete(report);
                                    break;
                                }
                            }
                            mAdapter.remove(i);
                        }
                        mAdapter.selectionMode = false;
                        refreshList();
                        mDeleteAllButton.setText(R.string.cmd_DelAll2);
                    }
                    if (mReports.size() == 0) {
                        afterDeleteAll();
                    }

                }).setCancelable(true).show();
    }

    /**
     * By default closes the screen; subclasses can override it to stay open.
     */
    protected void afterDeleteAll() {
        finish();
    }

    /**
     * Deletes every record whose id matches, not only the first, unlike the loops in the delete
     * dialogs.
     */
    private void deleteReport(int recId) {
        for (int i = 0; i < mReports.size(); i++) {
            if (recId == mReports.get(i).getRecId()) {
                TransactionReport report = (TransactionReport) mReports.get(i);
                getReportManager().delete(report);
            }
        }
    }

    protected void handleDeleteItem() {
        // Each checked position is read as an index into mReports, and only positions whose
        // checked value is true are deleted.
        SparseBooleanArray checkedItems = vListView.getCheckedItemPositions();
        if (checkedItems.size() > 0) {
            for (int i = 0; i < checkedItems.size(); i++) {
                if (checkedItems.valueAt(i)) {
                    TransactionReport report = (TransactionReport) mReports.get(checkedItems.keyAt(i));
                    getReportManager().delete(report);
                }
            }
        }
        // The list is rebuilt even when nothing was checked.
        refreshList();
    }

}
