/*
 * Abstract base activity that shows SelectBaseMenuModel rows in a DragListView, with search,
 * optional segment radio buttons, per-row edit and delete actions, and a multi-select delete mode.
 * Subclasses supply the rows through getItems and the real add, delete, move and click behaviour
 * through hook methods. initForm finds the views, setupForm builds the adapter, and
 * refreshEntities rebuilds the shared mItems list after searches, returns from other activities
 * and deletions. Bulk-delete selection lives in entitiesSelectedModel, the same HashMap instance
 * the adapter receives. Delete mode is entered by showDeleteOption and left by hideDeleteOption or
 * the back button.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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

import mobile.banking.adapter.Action;
import mobile.banking.adapter.SelectCardDepositShebaRecyclerAdapter;
import mobile.banking.dialog.MessageBox;
import mobile.banking.entity.BaseRecord;
import mobile.banking.enums.AdditionalIconOption;
import mobile.banking.enums.SearchMode;
import mobile.banking.model.OnRecyclerViewItemClickListener;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.Log;
import mobile.banking.view.CustomSearchView;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.SegmentedRadioGroup;

public abstract class SuperCardDepositShebaSelectActivity extends GeneralActivity implements CustomSearchView.SearchInterface, OnRecyclerViewItemClickListener, RadioGroup.OnCheckedChangeListener
{
    /**
     * Set to null on every refresh and at setup; it is not otherwise read in this class.
     */
    protected List<BaseRecord> entities;
    protected DragListView dragListView;
    protected SelectCardDepositShebaRecyclerAdapter adapter;
    protected LinearLayout emptyLayout;
    protected ImageView vAdd, deleteFirst, selectAllDelete;
    protected EmptyMessageWithImageView emptyView;
    protected LoadingTryAgainView loadingTryAgainView;
    protected TextView deleteOperation;
    protected SegmentedRadioGroup depositSegment;
    protected RadioButton radioButton1, radioButton2;
    protected CustomSearchView vSearch;
    protected CustomSearchView vSearchInList;

    /**
     * Starts at -1 and is sent as the "lastOrder" extra by startActivityForAddEntity.
     */
    protected AtomicInteger lastOrder = new AtomicInteger(-1);
    protected TreeMap<Integer, Integer> orderTreeMap = new TreeMap<>();

    /**
     * The adapter is built over this exact list object, so refreshes clear and refill it in place
     * instead of replacing it. Otherwise the adapter would keep showing the old list.
     */
    public ArrayList<SelectBaseMenuModel> mItems=new ArrayList<>();
    protected View titleList;
    /**
     * Keyed by each row's getText2 value, so two rows with equal text2 share one entry and count
     * once toward the selection size.
     */
    protected HashMap<String, SelectBaseMenuModel> entitiesSelectedModel = new HashMap();
    /**
     * Refreshes for every request and result code, including a cancelled child activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshEntities();
    }

    /**
     * Rebuilds the visible rows from getItems, updates padding, notifies the adapter, then updates
     * the delete icon. If the adapter has not been created yet, the call fails at
     * notifyDataSetChanged and the exception is only logged.
     */
    protected void refreshEntities()
    {
        try
        {
            entities = null;
            mItems.clear();

            // doSearch stores search and searchType before calling here, so these fields are
            // already current when getItems runs.
            ArrayList<SelectBaseMenuModel> items = getItems();

                refreshListViewBasedItems(items);

            mItems.addAll(items);
            adapter.notifyDataSetChanged();

            visibilityBasedOnItemsCount();
        }
        catch (Exception e)
        {
            Log.e(getClass().getSimpleName()+" :refreshEntities", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Runs deleteAllOperation off the UI thread, with a progress dialog shown before and dismissed
     * after.
     */
    protected AsyncTask initializeDeleteAllTask = new AsyncTask() {
        @Override
        protected Object doInBackground(Object[] objects) {
            // Runs on a background thread, so an override of deleteAllOperation must not touch
            // views.
            deleteAllOperation();
            return null;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            DialogHelper.showProgressDialog(lastActivity, getString(R.string.waitMessage));
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            DialogHelper.dismissDialog();
            // The selection is cleared before leaving delete mode and refreshing, so the rebuilt
            // rows start unselected.
            entitiesSelectedModel.clear();
            hideDeleteOption();
            refreshEntities();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hook for a different layout; any replacement must still contain every id that initForm looks
     * up.
     */
    protected void contentView() {
        setContentView(R.layout.activity_select_entity);
    }

    @Override
    protected void initForm()
    {
        try
        {
            // The layout must be inflated before any findViewById call below, so this step comes
            // first.
            contentView();
            getIntentContent();
            emptyLayout = findViewById(R.id.empty_layout);
            emptyView = findViewById(R.id.empty_view);
            loadingTryAgainView = findViewById(R.id.loading_try_layout);
            depositSegment = findViewById(R.id.depositSegment);

            dragListView = findViewById(R.id.dragListView);
            vAdd = findViewById(R.id.image_add);
            deleteFirst = findViewById(R.id.image_delete);
            deleteOperation = findViewById(R.id.delete_operation);
            selectAllDelete = findViewById(R.id.image_select_delete);

            vSearch = findViewById(R.id.searchView);
            vSearch.setSearchInterface(this);

            vSearchInList = findViewById(R.id.searchViewInList);
            vSearchInList.setSearchInterface(this);

            radioButton1=findViewById(R.id.radioButtonSelf);
            radioButton2=findViewById(R.id.radioButtonOther);
            // Titles come from overridable getters so subclasses can relabel the two segments.
            radioButton1.setText(getRadio1Title());
            radioButton2.setText(getRadio2Title());

            titleList = findViewById(R.id.titleList);
        }
        catch (Exception e)
        {
            Log.e(getClass().getSimpleName()+" :initForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected String getRadio1Title(){
        return getString(R.string.transfer_To_Self);
    }


    protected String getRadio2Title(){
        return getString(R.string.transfer_To_Other);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void setupForm()
    {
        try
        {

            entities = null;

            // vAdd is optional here; when showAddEntity returns false it is hidden rather than
            // removed.
            if (vAdd != null)
            {
                vAdd.setOnClickListener(this);
                if (!showAddEntity())
                    vAdd.setVisibility(View.GONE);
            }
            // The first delete icon starts hidden until the list decides otherwise.
            deleteFirst.setVisibility(View.GONE);
            // The layout manager and drag settings are applied before setAdapter attaches the
            // adapter.
            setupListView();
            setAdapter();
            // The listener is attached even when the segment is hidden; onCheckedChanged does
            // nothing unless a subclass overrides it.
            depositSegment.setOnCheckedChangeListener(this);
            if (hasSegment()) {
                depositSegment.setVisibility(View.VISIBLE);
            }else {
                depositSegment.setVisibility(View.GONE);
            }
            super.setupForm();
        }
        catch (Exception e)
        {
            Log.e(getClass().getSimpleName()+" :setupForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void setupListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dragListView.setLayoutManager(layoutManager);

        // Dragging is off by default, and the horizontal drag lock is always applied. Subclasses
        // turn dragging on through isDragEnabled.
        dragListView.setDragEnabled(isDragEnabled());
        dragListView.setCanDragHorizontally(false);
        dragListView.setCanNotDragAboveTopItem(canNotDragAboveTopItem());
        dragListView.setDragListListener(new DragListView.DragListListener() {

            @Override
            public void onItemDragStarted(int position) {
            }

            @Override
            public void onItemDragging(int itemPosition, float x, float y) {

            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
                // A drop back onto the same position does not call doMove. doMove gets no
                // positions, so an override must read the new order from the list itself.
                if (fromPosition != toPosition)
                {
                    try
                    {
                        doMove();
                    }
                    catch (Exception e)
                    {
                        Log.e(getClass().getSimpleName()+" :onItemDragEnded", e.getClass().getName() + ": " + e.getMessage());
                    }
                }
            }
        });
    }

    protected boolean isDragEnabled()
    {
        return false;
    }

    protected boolean canNotDragAboveTopItem()
    {
        return false;
    }

    /**
     * Creates the adapter once over mItems, passing the shared selection map and this activity as
     * listener. Later refreshes only notify this adapter.
     */
    protected void setAdapter()
    {
        try
        {
            mItems.clear();
            ArrayList<SelectBaseMenuModel> mItemArrayList = getItems();
                refreshListViewBasedItems(mItemArrayList);

            mItems.addAll(mItemArrayList);
            adapter = new SelectCardDepositShebaRecyclerAdapter(mItems, this, getRowLayout(), getActions(), this, getDragLayoutId(), true, getAdditionalIcon(), getAdditionalIconOption(),entitiesSelectedModel);
            dragListView.setAdapter(adapter, false);
        }
        catch (Exception e)
        {
            Log.e(getClass().getSimpleName()+" :setAdapter", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * The returned id must exist inside the row layout for drag handles to work.
     */
    protected int getDragLayoutId() {

        return R.id.cardHandle;
    }

    @Override
    public void onRecyclerViewItemClick(Object v)
    {
        try
        {
            // A clicked object that is not a SelectBaseMenuModel throws ClassCastException, which
            // is only logged.
            handleItemClick((SelectBaseMenuModel) v);
        }
        catch (Exception e)
        {
            Log.e(getClass().getSimpleName() + " :onRecyclerViewItemClick", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void handleItemClick(final SelectBaseMenuModel baseMenuModel) {
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            if (v == vAdd)
                addEntity();
            else if (v == deleteFirst)
                showDeleteOption();
            else if (v == deleteOperation)
            {
                    // Selecting every row counts as delete-all. For example, with 5 rows and 5
                    // selected, deleteAll runs; with 3 selected, deleteSelection runs. With the
                    // default getAllItems, which returns an empty list, the sizes match only when
                    // nothing is selected.
                    if (entitiesSelectedModel.size() == getAllItems().size()) {
                        deleteAll();
                    } else {
                        deleteSelection();
                    }
            }
            else if (v == selectAllDelete)
            {
                // Toggles by the adapter's current select-all state, then updates both the icon
                // and the selection map through allItemsSelected.
                if (adapter.isAllSelectionStatus()) {
                    selectAllDelete.setImageResource(R.drawable.ic_delete_un_select);
                    allItemsSelected(adapter.getItemList(), false);
                } else {
                    selectAllDelete.setImageResource(R.drawable.ic_delete_all_select);
                    allItemsSelected(adapter.getItemList(), true);
                }
            }
        }
        catch (Exception e)
        {
            Log.e(getClass().getSimpleName()+" :onClick", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void addEntity() {

    }

    protected void deleteSelection() {
    }

    protected void deleteAll() {
    }

    protected void deleteAllOperation() {
    }

    /**
     * Enters delete mode. deleteOperation stays hidden here; passCount shows it once something is
     * selected.
     */
    protected void showDeleteOption()
    {
        deleteFirst.setVisibility(View.GONE);
        vAdd.setVisibility(View.GONE);
        selectAllDelete.setVisibility(View.VISIBLE);
        selectAllDelete.setImageResource(R.drawable.ic_delete_un_select);
        // The select-all listener is only registered when delete mode is entered.
        selectAllDelete.setOnClickListener(this);

        // Entering delete mode turns dragging off, and hideDeleteOption() restores it to the
        // isDragEnabled() setting.
        adapter.setRowSelected(true);
        adapter.notifyDataSetChanged();
        titleTextView.setVisibility(View.GONE);
        dragListView.setDragEnabled(false);
    }

    /**
     * Leaves delete mode but does not clear entitiesSelectedModel; callers clear it themselves, as
     * onPostExecute and onBackPressed do.
     */
    protected void hideDeleteOption()
    {
        deleteFirst.setVisibility(View.VISIBLE);
        // vAdd comes back only when showAddEntity allows it, matching setupForm.
        vAdd.setVisibility(showAddEntity() ? View.VISIBLE : View.GONE);
        deleteOperation.setVisibility(View.GONE);
        selectAllDelete.setVisibility(View.GONE);

        adapter.unselectAllRowSelection();
        adapter.setRowSelected(false);
        adapter.notifyDataSetChanged();
        titleTextView.setVisibility(View.VISIBLE);
        dragListView.setDragEnabled(isDragEnabled());
    }

    protected void doMove()
    {
    }

    /**
     * Shows a confirm dialog. The title is skipped when null or empty, and Cancel has no listener,
     * so it only dismisses.
     */
    protected void delete(String title, String message, DialogInterface.OnClickListener positiveClickListener)
    {
        try
        {
            MessageBox.Builder builder = new MessageBox.Builder(lastActivity);
            if (title != null && !title.isEmpty())
                builder.setTitle(title);

            builder.setMessage(message)
                    .setNegativeButton(R.string.cmd_Cancel, null)
                    .setPositiveButton(R.string.cmd_Ok, positiveClickListener)
                    .setCancelable(true)
                    .show();
        }
        catch (Exception e)
        {
            Log.e(getClass().getSimpleName() + " :delete", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Search state set by doSearch before each refresh, readable by getItems implementations.
     */
    String search = "";
    SearchMode searchType = SearchMode.DEFAULT;

    /**
     * One-argument search always uses SearchMode.DEFAULT.
     */
    public void doSearch(String s) {
        doSearch(s, SearchMode.DEFAULT);
    }

    @Override
    public void doSearch(String s, SearchMode searchType) {
        try {
            this.searchType = searchType;
            search = s;
            refreshEntities();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :doSearch", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Builds the two row actions, edit and delete. Both ignore a view whose tag is not a
     * SelectBaseMenuModel, so the adapter must tag action views with their row model.
     */
    protected ArrayList<Action> getActions()
    {
        ArrayList<Action> actions = new ArrayList<>();
        try
        {
            actions.add(new Action(R.drawable.edit, getString(R.string.cmd_Edit), new View.OnClickListener() {
                @Override
                public void onClick(final View item) {
                    try {

                        if (item == null || item.getTag() == null || !(item.getTag() instanceof SelectBaseMenuModel))
                            return;
                        handleOnClickEdit(item);
                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName() + " :getActions :onClick1", e.getClass().getName() + ": " + e.getMessage());
                    }
                }
            }));

            actions.add(new Action(R.drawable.delete, getString(R.string.cmd_DelRec), new View.OnClickListener() {
                @Override
                public void onClick(final View item) {
                    try {

                        if (item == null || item.getTag() == null || !(item.getTag() instanceof SelectBaseMenuModel))
                            return;

                        // Deletion waits for OK; the entity is deleted, then the list is rebuilt
                        // so the row disappears.
                        createAlertDialogBuilder()
                                .setNegativeButton(R.string.cmd_Cancel, null)
                                .setPositiveButton(R.string.cmd_Ok, (dialog, which) -> {
                                    SelectBaseMenuModel selectBaseMenuModel=(SelectBaseMenuModel)item.getTag();
                                    // The row's value is cast to BaseRecord, so every
                                    // SelectBaseMenuModel in the list must carry a BaseRecord as its
                                    // value.
                                    deleteEntity((BaseRecord) (selectBaseMenuModel.getValue()));
                                    refreshEntities();
                                })
                                .setMessage(getDeleteRowMessage())
                                .setCancelable(true)
                                .show();
                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName() + " :getActions :onClick2", e.getClass().getName() + ": " + e.getMessage());
                    }
                }
            }));
        }
        catch (Exception e)
        {
            Log.e(getClass().getSimpleName() + " :getActions", e.getClass().getName() + ": " + e.getMessage());
        }

        return actions;
    }

    protected void handleOnClickEdit(View item) {

    }

    protected String getDeleteRowMessage(){
        return "";
    }

    protected void deleteEntity(BaseRecord entity){

    }

    protected boolean hasDelete() {
        return false;
    }

    protected void getIntentContent()
    {

    }

    /**
     * This screen has no OK command.
     */
    @Override
    protected boolean hasOkCommand()
    {
        return false;
    }

    protected abstract int getRowLayout();

    protected abstract int getAdditionalIcon();

    protected abstract AdditionalIconOption getAdditionalIconOption();

    /**
     * Called from setAdapter and twice on each refresh (once directly, once in
     * visibilityBasedOnItemsCount), so implementations should be repeatable without side effects.
     */
    protected abstract ArrayList<SelectBaseMenuModel> getItems();

    /**
     * Used only to decide when every row is selected; returns an empty list unless overridden.
     */
    protected ArrayList<SelectBaseMenuModel> getAllItems(){
        return new ArrayList<>();
    }

    /**
     * The child activity receives the current lastOrder value; its return triggers
     * onActivityResult, which refreshes the list.
     */
    public void startActivityForAddEntity(Intent intent, int requestCode)
    {
        try
        {
            intent.putExtra("lastOrder", getLastOrder().intValue());
            startActivityForResult(intent, requestCode);
        }
        catch (Exception e)
        {
            Log.e(getClass().getSimpleName()+" :startActivityForAddEntity", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    // Updates the delete button label and the select-all icon from the current selection count
    public void passCount(){

        // Example with 5 rows: 2 selected shows the delete label with count 2 and the unselect
        // icon; 5 selected shows the delete-all label and the all-selected icon; 0 selected hides
        // the button.
        if (!entitiesSelectedModel.isEmpty() && entitiesSelectedModel.size()!=getAllItems().size()) {
            deleteOperation.setVisibility(View.VISIBLE);
            deleteOperation.setText(String.format("%s %d %s", getString(R.string.destination_notebook_delete_title), entitiesSelectedModel.size(), getString(R.string.item)));
            selectAllDelete.setImageResource(R.drawable.ic_delete_un_select);
        } else {
            deleteOperation.setText(R.string.destination_notebook_delete_all_title);
            if (getAllItems()!=null && entitiesSelectedModel.size() == getAllItems().size()) {
                deleteOperation.setVisibility(View.VISIBLE);
                deleteOperation.setText(getString(R.string.destination_notebook_delete_all_title));
                selectAllDelete.setImageResource(R.drawable.ic_delete_all_select);
            } else if (entitiesSelectedModel.isEmpty()) {
                selectAllDelete.setImageResource(R.drawable.ic_delete_un_select);
                deleteOperation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Calls showDeleteFirst only when rows exist and delete mode is off, and ignores its result;
     * deleteFirst itself ends hidden either way.
     */
    public void visibilityBasedOnItemsCount() {
            if (!getItems().isEmpty() && !adapter.isRowSelected()) {
                showDeleteFirst();
            }

        deleteFirst.setVisibility(View.GONE);
    }

    public AtomicInteger getLastOrder() {
        return lastOrder;
    }

    /**
     * Replaces the shared counter object; any holder of the previous instance no longer sees
     * updates.
     */
    public void setLastOrder(AtomicInteger lastOrder) {
        this.lastOrder = lastOrder;
    }

    protected abstract boolean showDeleteFirst();

    protected boolean showAddEntity() {
        return true;
    }

    protected boolean hasSegment(){
        return false;
    }
    /**
     * In delete mode, back leaves that mode instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        if (adapter!=null && adapter.isRowSelected()) {
            entitiesSelectedModel.clear();
            // The cleared map is handed back to the adapter so its selection matches the
            // activity's.
            adapter.setSelectedItem(entitiesSelectedModel);
            adapter.unselectAllRowSelection();
            adapter.setRowSelected(false);
            hideDeleteOption();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    /**
     * A row reporting selected is removed from the map and an unselected row is added. The map
     * therefore holds the opposite of isSelected at the time of the call.
     */
    protected void selectionToHashmap(SelectBaseMenuModel selectBaseMenuModel) {
        if (selectBaseMenuModel.isSelected()) {
            entitiesSelectedModel.remove(selectBaseMenuModel.getText2());
        } else {
            entitiesSelectedModel.put(selectBaseMenuModel.getText2(), selectBaseMenuModel);
        }
    }
    /**
     * The parameter shadows the mItems field; it receives the adapter's item list. After the map
     * is updated, the adapter's row flags are set and passCount refreshes the delete label.
     */
    private void allItemsSelected(List<SelectBaseMenuModel> mItems, boolean status) {

        for (SelectBaseMenuModel selectBaseMenuModel : mItems) {
            if (status)
                entitiesSelectedModel.put(selectBaseMenuModel.getText2(), selectBaseMenuModel);
            else {
                entitiesSelectedModel.remove(selectBaseMenuModel.getText2());
            }
        }
        if (status) {
            adapter.selectAllRowSelection();
        } else {
            adapter.unselectAllRowSelection();
        }
        passCount();
    }

    /**
     * View.setPadding takes pixels, so these offsets are raw pixels, not dp. An empty list gets no
     * padding.
     */
    protected void refreshListViewBasedItems(ArrayList<SelectBaseMenuModel> itemModels)
    {
        try
        {
            if (!itemModels.isEmpty() ) {
                dragListView.setPadding(16, 8, 16, 8);
            }
            else {
                dragListView.setPadding(0,0,0,0);
            }
        }
        catch(Exception ex){
            Log.e("RefreshListViewBasedItems", ex.getMessage());
        }
    }

}
