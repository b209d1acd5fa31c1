/*
 * Shows the branches held in SessionState.pendingSmsList as a searchable list with dragging turned
 * off, and returns the code of the chosen branch. initForm binds the views, and setupForm fills
 * branchList and builds branchAdapter from it. After that, each search edit runs refreshBranches,
 * which clears and refills that same list and notifies the adapter. A selection arrives through
 * onValueChanged, which sends the branch code back as the agentBranchCode extra and finishes.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.Locale;

import mob.banking.android.R;

import mobile.banking.adapter.DragPopupAdapter;
import mobile.banking.session.ServiceType;
import mobile.banking.session.SessionState;
import mobile.banking.util.DialogUtil;

import app.banking.model.AgentBranchItem;
import app.banking.model.BranchSelectListener;

public class SelectAgentBranchActivity extends BaseActivity implements TextWatcher, BranchSelectListener {

    public EditText searchField;
    public ImageView closeImage;
    public DragPopupAdapter branchAdapter;
    public DragListView dragListView;
    /**
     * The same list object that setupForm gives to branchAdapter. It is cleared and refilled
     * rather than replaced.
     */
    public final ArrayList branchList = new ArrayList();
    /**
     * Holds the search text after trimming, lowercasing and normalizing. A null or empty value
     * turns the filter off.
     */
    public String searchText = "";

    /**
     * Builds one AgentBranchItem per ServiceType, using the parsed code for both numeric fields,
     * the branch string plus the name as the label, and the raw code as the subtitle. The try
     * wraps the whole loop, so a code that is not an integer stops the loop, and the items added
     * before it are still returned.
     */
    public final ArrayList loadBranches() {
        ArrayList list = new ArrayList<>();
        try {
            ArrayList<ServiceType> pendingSmsList = SessionState.pendingSmsList;
            for (ServiceType item : pendingSmsList) {

                // An item is skipped only when search text exists and is found in neither the
                // normalized label nor the code. For example, searching "12" keeps a branch whose
                // code is "3120".
                if (!(searchText == null || searchText.equals("")) && !DialogUtil.normalizeText(getString(R.string.branch) + " " + item.getName()).contains(searchText) && !item.getCode().contains(searchText))
                    continue;

                list.add(new AgentBranchItem(Integer.parseInt(item.getCode()), getString(R.string.branch) + " " + item.getName(), item.getCode(), R.drawable.agent_branch, 0, item, Integer.parseInt(item.getCode())));

            }

            String text = SessionState.sessionUserId;
        } catch (Exception e) {
            e.getMessage();
        }
        return list;
    }

    /**
     * Needs branchAdapter from setupForm. Before that, notifyDataSetChanged fails and the catch
     * absorbs it, but branchList has already been refilled.
     */
    public final void refreshBranches() {
        try {
            branchList.clear();
            branchList.addAll(loadBranches());
            branchAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initForm() {
        try {
            setContentView(R.layout.activity_select_agent_branch);
            dragListView = (DragListView) findViewById(R.id.dragListView);
            searchField = findViewById(R.id.searchField);
            searchField.addTextChangedListener(this);
            closeImage = findViewById(R.id.image_close);
            closeImage.setOnClickListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            dragListView.setLayoutManager(layoutManager);
            // Dragging is disabled in both directions, so rows can only be tapped.
            dragListView.setDragEnabled(false);
            dragListView.setCanDragHorizontally(false);
            dragListView.setDragListListener(new SelectAgentDragListener(this));
        } catch (Exception e) {
            e.getMessage();
            return;
        }

        try {
            branchList.clear();
            branchList.addAll(loadBranches());
            branchAdapter = new DragPopupAdapter(branchList, this,
                    R.layout.view_row_select_agent_branch, null,
                    this, R.id.cardHandle, false);
            dragListView.setAdapter(branchAdapter, false);
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            // The inherited setup runs last, after the list and adapter exist, and its own failure
            // is absorbed separately.
            super.setupForm();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.agentBranch);
    }

    @Override
    public final void onValueChanged(Object item) {
        try {
            // The subtitle holds the raw code string set in loadBranches.
            String code = ((AgentBranchItem) item).subtitle;
            Intent returnIntent = new Intent();
            returnIntent.putExtra("agentBranchCode", code);
            setResult(RESULT_OK, returnIntent);
            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Any returning result rebuilds the list, whatever the request or result code.
        refreshBranches();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            // Runs after every edit. The text is lowercased with the device locale and then
            // normalized with the same DialogUtil.normalizeText used on the labels.
            searchText = searchField.getText().toString().trim().toLowerCase(Locale.getDefault());
            searchText = DialogUtil.normalizeText(searchText);
            refreshBranches();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The close icon finishes the activity, and the click is still passed on to the
            // inherited handler.
            if (v == closeImage)
                finish();
            super.onClick(v);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
