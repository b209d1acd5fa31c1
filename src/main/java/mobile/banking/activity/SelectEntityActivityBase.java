/*
 * Shared base for entity selection screens that list AgentBranchItem rows in a DragListView, with
 * search, an add button and multi-select deletion. initForm inflates activity_select_entity and
 * finds the views, and setupForm wires listeners, the drag list and a SelectableBankAdapter over
 * itemList. refreshList reloads itemList from the subclass's loadItems after each search and after
 * every activity result. Selection lives in selectedItems, keyed by subtitle and also given to the
 * adapter, and enterSelectionMode and exitSelectionMode flip the adapter's deleteMode and swap the
 * toolbar buttons. Taps reach onItemClicked and then onItemClick through onValueChanged.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import mob.banking.android.R;
import app.banking.model.AgentBranchItem;
import app.banking.model.BranchSelectListener;
import app.bank.model.RequestData;
import app.ui2.PlainInterfaceK;

import mobile.banking.adapter.ActionItem;
import mobile.banking.adapter.SelectableBankAdapter;
import mobile.banking.entity.BaseRecord;
import mobile.banking.enums.SearchMode;
import mobile.banking.enums.SelectionMode;
import mobile.banking.view.CustomSearchView;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class SelectEntityActivityBase extends BaseActivity implements BranchSelectListener, RadioGroup.OnCheckedChangeListener, ui.SearchQueryListener {
    
    // Common UI Components
    public LinearLayout emptyLayout;
    public EmptyMessageWithImageView emptyView;
    public LoadingTryAgainView loadingView;
    public DragListView dragListView;
    public ImageView addButton;
    public ImageView deleteButton;
    public TextView deleteOperationText;
    public ImageView selectDeleteButton;
    public CustomSearchView searchView;
    public CustomSearchView searchViewInList;
    public SelectableBankAdapter adapter;
    
    // State
    public final AtomicInteger lastOrder = new AtomicInteger(-1);
    public final TreeMap<Integer, Integer> sortedMap = new TreeMap<>();
    /**
     * The adapter's backing list; it is cleared and refilled in place rather than replaced, and
     * refreshList then calls notifyDataSetChanged.
     */
    public final ArrayList<AgentBranchItem> itemList = new ArrayList<>();
    /**
     * Keyed by item subtitle, so two rows with the same subtitle share one entry and count once.
     */
    public final HashMap<String, RequestData> selectedItems = new HashMap<>();
    /**
     * Set to null by setupForm, refreshList and reloadEntities.
     */
    public ArrayList cachedList;

    public SelectEntityActivityBase() {
        new ActivityBackgroundTask(3, this);
    }
    
    // Abstract methods that subclasses must implement
    public abstract SelectionMode getItemKind();
    
    public abstract int getAdapterMode();
    
    /**
     * setupAdapter calls this once and refreshList calls it twice per pass, so it must return the
     * current list each time it is called.
     */
    public abstract ArrayList<AgentBranchItem> loadItems();
    
    public abstract void onItemClick(AgentBranchItem item);
    
    /**
     * Called by DragItemEndListener after a row is dropped at a new position; screens whose order is
     * stored (EntityCydeRexSelectActivity, EntityDestinationCardSelectActivity, LoanInfoActivity) save
     * it here.
     */
    public void onReset() {
    }

    public void onAddClick() {
    }
    
    // Hook methods with default implementations
    public String getSearchHint() {
        return "";
    }
    
    public void onBeforeInitViews() {
    }
    
    public boolean shouldShowSegment() {
        return false;
    }
    
    /**
     * Handle view id passed to the adapter for dragging rows.
     */
    public int getDragHandleId() {
        return R.id.cardHandle;
    }
    
    public void onHeaderClick(View header) {
    }
    
    public abstract int getItemLayoutId();
    
    public String getSelfLabel() {
        return getString(R.string.transfer_To_Self);
    }
    
    public String getOtherLabel() {
        return getString(R.string.transfer_To_Other);
    }
    
    /**
     * Only LoanInfoActivity allows dragging; exitSelectionMode restores this value after selection
     * mode has turned dragging off.
     */
    public boolean isDragEnabled() {
        return this instanceof LoanInfoActivity;
    }
    
    /**
     * Every screen except EntityCharityDepositSelectActivity may add; setupForm and
     * exitSelectionMode hide addButton otherwise.
     */
    public boolean isAddAllowed() {
        return !(this instanceof EntityCharityDepositSelectActivity);
    }
    
    // Common implementation
    @Override
    public final int getEnterTransition() {
        return R.anim.animation_enter_vertically;
    }
    
    @Override
    public final int getExitTransition() {
        return R.anim.animation_leave_vertically;
    }
    
    @Override
    public final boolean hasOkCommand() {
        return false;
    }
    
    @Override
    public void initForm() {
        try {
            setContentView(R.layout.activity_select_entity);
            // Runs after inflation and before any field below is assigned, so an override sees
            // those views still unset.
            onBeforeInitViews();
            
            emptyLayout = findViewById(R.id.empty_layout);
            emptyView = findViewById(R.id.empty_view);
            loadingView = findViewById(R.id.loading_try_layout);
            // If a lookup returns null, the next call on it throws, the rest of the fields stay
            // unassigned and the catch swallows the exception.
            depositSegment = findViewById(R.id.depositSegment);
            dragListView = findViewById(R.id.dragListView);
            addButton = findViewById(R.id.image_add);
            deleteButton = findViewById(R.id.image_delete);
            deleteOperationText = findViewById(R.id.delete_operation);
            selectDeleteButton = findViewById(R.id.image_select_delete);
            searchView = findViewById(R.id.searchView);
            // Both search views report queries to this activity.
            searchView.setSearchInterface(this);
            
            searchViewInList = findViewById(R.id.searchViewInList);
            searchViewInList.setSearchInterface(this);
            
            selfRadioButton = findViewById(R.id.radioButtonSelf);
            otherRadioButton = findViewById(R.id.radioButtonOther);
            // Radio labels come from the overridable getSelfLabel and getOtherLabel hooks.
            selfRadioButton.setText(getSelfLabel());
            otherRadioButton.setText(getOtherLabel());
            titleListView = findViewById(R.id.titleList);
            
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    @Override
    public void setupForm() {
        try {
            cachedList = null;
            
            if (addButton != null) {
                addButton.setOnClickListener(this);
                
                if (!isAddAllowed()) {
                    addButton.setVisibility(View.GONE);
                }
            }
            
            // deleteButton, depositSegment and dragListView must have been found by initForm,
            // since they are used here without null checks; exitSelectionMode is what makes
            // deleteButton visible again.
            deleteButton.setVisibility(View.GONE);
            setupDragList();
            setupAdapter();
            depositSegment.setOnCheckedChangeListener(this);
            
            if (shouldShowSegment()) {
                depositSegment.setVisibility(View.VISIBLE);
            } else {
                depositSegment.setVisibility(View.GONE);
            }
            
            // Base setup runs last, after the list, adapter and listeners exist.
            super.setupForm();
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    public final void setupDragList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dragListView.setLayoutManager(layoutManager);
        dragListView.setDragEnabled(isDragEnabled());
        dragListView.setCanDragHorizontally(false);
        // With false here, rows may be dropped above the first item too.
        dragListView.setCanNotDragAboveTopItem(false);
        dragListView.setDragListListener(new DragItemEndListener(this));
    }
    
    public void setupAdapter() {
        try {
            // Clearing first keeps a repeated setup from appending the loaded rows twice.
            itemList.clear();
            ArrayList<AgentBranchItem> list = loadItems();
            updateListPadding(list);
            itemList.addAll(list);
            
            // refreshList later refills itemList and calls notifyDataSetChanged instead of
            // building a new adapter.
            adapter = new SelectableBankAdapter(itemList, this, getItemLayoutId(), getActions(), this, getDragHandleId(), getAdapterMode(), getItemKind(), selectedItems);
            dragListView.setAdapter(adapter, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    /**
     * setPadding takes raw pixels, not dp: 16 left and right and 8 top and bottom when rows exist,
     * and zero for an empty list.
     */
    public final void updateListPadding(ArrayList<AgentBranchItem> list) {
        try {
            if (!list.isEmpty()) {
                dragListView.setPadding(16, 8, 16, 8);
            } else {
                dragListView.setPadding(0, 0, 0, 0);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    public void refreshList() {
        try {
            cachedList = null;
            itemList.clear();
            ArrayList<AgentBranchItem> list = loadItems();
            updateListPadding(list);
            itemList.addAll(list);
            // Tells the existing adapter that itemList now holds the reloaded rows.
            adapter.notifyDataSetChanged();
            
            if (!loadItems().isEmpty() && adapter.deleteMode) {
            }
            
            // After each refresh the delete button is hidden again.
            deleteButton.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returning activity triggers a reload, whatever its request code or result.
        refreshList();
    }
    
    public final void applySearch(String query, SearchMode mode) {
        try {
            // Stored before refreshList, which reloads through loadItems, so an override reading
            // searchQuery and searchMode sees the new values.
            searchMode = mode;
            searchQuery = query;
            refreshList();
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    /**
     * Returns edit then delete, both handled by ViewClickListener on this activity with ids 0 and
     * 1; if getString throws, the list may hold fewer entries.
     */
    public ArrayList<ActionItem> getActions() {
        ArrayList<ActionItem> list = new ArrayList<>();
        try {
            list.add(new ActionItem(R.drawable.edit, getString(R.string.cmd_Edit), new ViewClickListener(this, 0)));
            list.add(new ActionItem(R.drawable.delete, getString(R.string.cmd_DelRec), new ViewClickListener(this, 1)));
        } catch (Exception e) {
            e.getMessage();
        }
        return list;
    }
    
    @Override
    public void onClick(View view) {
        try {
            if (view == addButton) {
                onAddClick();
                return;
            }
            
            if (view == deleteButton) {
                enterSelectionMode();
                return;
            }
            
            if (view == deleteOperationText) {
                selectedItems.size();
                new ArrayList<>().size();
                return;
            }
            
            if (view == selectDeleteButton) {
                // Toggles on the adapter's allSelected flag: when everything is selected it all
                // gets deselected with the unselected icon, otherwise every row is selected.
                if (adapter.allSelected) {
                    selectDeleteButton.setImageResource(R.drawable.ic_delete_un_select);
                    updateSelection(adapter.getItemList(), false);
                } else {
                    selectDeleteButton.setImageResource(R.drawable.ic_delete_all_select);
                    updateSelection(adapter.getItemList(), true);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    /**
     * Hook run on a tap before onItemClick; a screen whose rows need a step first (the Zaltano card
     * dialogs) overrides it, and its onItemClick skips the rows that step still holds.
     */
    public void onItemClicked(Object item) {
    }

    /**
     * The hook runs first and the value is then cast; a value that is not an AgentBranchItem
     * throws ClassCastException, which is swallowed, so onItemClick is skipped.
     */
    @Override
    public final void onValueChanged(Object obj) {
        try {
            onItemClicked(obj);
            onItemClick((AgentBranchItem) obj);
        } catch (Exception e) {
            e.getMessage();
        }
    }
    
    public final void enterSelectionMode() {
        deleteButton.setVisibility(View.GONE);
        addButton.setVisibility(View.GONE);
        selectDeleteButton.setVisibility(View.VISIBLE);
        selectDeleteButton.setImageResource(R.drawable.ic_delete_un_select);
        selectDeleteButton.setOnClickListener(this);
        // deleteMode is set before notifyDataSetChanged, so rows rebind in selection mode;
        // dragging is then off until exitSelectionMode restores isDragEnabled.
        adapter.deleteMode = true;
        adapter.notifyDataSetChanged();
        titleTextView.setVisibility(View.GONE);
        dragListView.setDragEnabled(false);
    }
    
    public final void exitSelectionMode() {
        deleteButton.setVisibility(View.VISIBLE);
        addButton.setVisibility(isAddAllowed() ? View.VISIBLE : View.GONE);
        deleteOperationText.setVisibility(View.GONE);
        selectDeleteButton.setVisibility(View.GONE);
        // Clears the adapter's selection before leaving delete mode, so rows redraw unselected.
        adapter.deselectAll();
        adapter.deleteMode = false;
        adapter.notifyDataSetChanged();
        titleTextView.setVisibility(View.VISIBLE);
        dragListView.setDragEnabled(isDragEnabled());
    }
    
    /**
     * Example with 5 rows where two share a subtitle: selecting all stores 4 keys, 4 differs from
     * 5, so the else branch shows the delete title with count 4. With 5 distinct subtitles the
     * count matches and the delete-all title and all-selected icon show, while deselecting all
     * empties the map and hides the text.
     */
    public final void updateSelection(List<AgentBranchItem> items, boolean selectAll) {
        for (AgentBranchItem item : items) {
            if (selectAll) {
                selectedItems.put(item.subtitle, item);
            } else {
                selectedItems.remove(item.subtitle);
            }
        }
        
        if (selectAll) {
            adapter.selectAll();
        } else {
            adapter.deselectAll();
        }
        
        if (selectedItems.isEmpty() || selectedItems.size() == adapter.getItemList().size()) {
            deleteOperationText.setText(R.string.destination_notebook_delete_all_title);
            new ArrayList<>();
            
            if (selectedItems.size() == adapter.getItemList().size()) {
                deleteOperationText.setVisibility(View.VISIBLE);
                deleteOperationText.setText(getString(R.string.destination_notebook_delete_all_title));
                selectDeleteButton.setImageResource(R.drawable.ic_delete_all_select);
            } else if (selectedItems.isEmpty()) {
                selectDeleteButton.setImageResource(R.drawable.ic_delete_un_select);
                deleteOperationText.setVisibility(View.GONE);
            }
        } else {
            deleteOperationText.setVisibility(View.VISIBLE);
            // Builds the delete title, the selected count and the item word, separated by spaces.
            deleteOperationText.setText(String.format("%s %d %s", getString(R.string.destination_notebook_delete_title), selectedItems.size(), getString(R.string.item)));
            selectDeleteButton.setImageResource(R.drawable.ic_delete_un_select);
        }
    }
    
    public void onEntitySelected(BaseRecord baseRecord) {
    }

    /**
     * Drops the cached entities, so that the next load reads them from storage again (the
     * background task runs it before refreshList).
     */
    public void reloadEntities() {
        cachedList = null;
    }

    public void onItemsUpdated() {
    }
    
    @Override
    public final void onBackPressed() {
        // In selection mode, back clears the selection and leaves that mode instead of closing the
        // screen.
        if (adapter != null && adapter.deleteMode) {
            selectedItems.clear();
            // The cleared map is handed to the adapter again, so both refer to the same empty map.
            adapter.selectedItems = selectedItems;
            adapter.deselectAll();
            adapter.deleteMode = false;
            exitSelectionMode();
            return;
        }
        
        super.onBackPressed();
    }
    
    public final void startActivityWithOrder(int requestCode, Intent intent) {
        try {
            // The started activity gets the current lastOrder (initially -1), and its result comes
            // back through onActivityResult, which refreshes the list.
            intent.putExtra("lastOrder", lastOrder.intValue());
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public RadioButton selfRadioButton;
    public RadioButton otherRadioButton;
    public View titleListView;
    public SegmentedRadioGroup depositSegment;

    /**
     * Empty text and SearchMode.DEFAULT until applySearch replaces them.
     */
    public String searchQuery = "";
    public SearchMode searchMode = SearchMode.DEFAULT;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
    }
}
