/*
 * A base for bottom-sheet selection screens that slide in from the bottom, show a close button and
 * hide the sync tray. A search row can be added to the top of the list. The showSearchView flag
 * tracks whether that row has been put at index 0 of mItems. showSearchView adds the row when the
 * list scrolls to the top or when the top search action is used. hideSearchViewVisibility clears
 * the flag and resets the search text. Closing returns RESULT_CANCELED.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.entity.BaseRecord;
import mobile.banking.enums.SearchMode;
import mobile.banking.model.SelectBaseMenuModel;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.Log;
import mobile.banking.util.ShebaUtil;
import mobile.banking.view.CustomSearchView;
import mobile.banking.view.HideShowScrollListener;

public abstract class EntitySelectActivity extends SuperCardDepositShebaSelectActivity {


    /**
     * Loads lazily from ShebaUtil.loadShebas on the first call and then returns the same list
     * until entities is reassigned elsewhere, as deleteEntity does in the Sheba subclass.
     */
    public List<BaseRecord> getEntities() {
        if (entities == null) {
            entities = ShebaUtil.loadShebas();
        }
        return entities;
    }

    /**
     * A null array gives an empty list. If copying throws part way, the error is logged and the
     * elements copied so far are returned.
     */
    static List<BaseRecord> getArrayList(BaseRecord[] arr) {
        List<BaseRecord> arrayList = new ArrayList<BaseRecord>();
        if (arr != null)
            try {
                for (int i = 0; i < arr.length; i++) {
                    arrayList.add(arr[i]);
                }
            } catch (Exception x) {
                Log.e(null, x.getClass().getName() + ": " + x.getMessage());
            }
        return arrayList;
    }

    protected ImageView vClose;
    /**
     * Stops the search row from being added twice. For example, with three rows the first call
     * adds the search row to make four, and a second call does nothing until the flag is cleared.
     */
    protected boolean showSearchView = false;

    @Override
    protected void initForm() {

        try {
            super.initForm();

            startAnimation();

            vClose = findViewById(R.id.image_close);
            // The close icon is hidden in the layout by default for other screens and made visible
            // here.
            vClose.setVisibility(View.VISIBLE);

            findViewById(R.id.syncTray).setVisibility(View.GONE);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :initForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void startAnimation() {
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_from_bottom);
    }

    protected void exitAnimation() {
        overridePendingTransition(0, R.anim.slide_out_from_top);
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();

            // Runs on every pause, including when another activity opens on top, so the slide-out
            // transition is used then as well.
            exitAnimation();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onPause", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    protected void setupForm() {

        try {

            // vClose stays null if initForm threw before assigning it, so the listener is attached
            // only when it exists.
            if (vClose != null)
                vClose.setOnClickListener(this);

            super.setupForm();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setupForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void setScrollRecyclerView() {

        try {

            // HideShowScrollListener calls onScrollToTop, which adds the search row the first time
            // the list reaches its top.
            dragListView.getRecyclerView().addOnScrollListener(new HideShowScrollListener() {

                @Override
                public void onScrollToTop() {
                    showSearchView();
                }
            });
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    protected void showSearchView() {
        try {
            // An empty list gets no search row. handleSearchViewVisibility clears the flag when a
            // section search finds nothing.
            if (!showSearchView && mItems.size() != 0) {
                showSearchView = true;
                handleAddSearchViewToList(mItems);
                // Matches the insertion at index 0, so the adapter animates one new row instead of
                // reloading the list.
                adapter.notifyItemInserted(0);
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :showSearchView", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        try {

            // The caller gets RESULT_CANCELED and no data. super.onClick still runs after
            // finish().
            if (view == vClose) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }

            super.onClick(view);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onClick", e.getClass().getName() + ": " + e.getMessage());
        }

    }

    protected void setHideKeyboard() {

        try {
            dragListView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // Hides the keyboard when the user starts dragging the list, not on every
                        // scroll step, using GeneralActivity.lastActivity as the context.
                        DialogHelper.hideKeyboard(GeneralActivity.lastActivity, recyclerView);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setHideKeyboard", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void handleSearchViewVisibility(ArrayList<SelectBaseMenuModel> baseMenuModels){
        if (baseMenuModels.size() == 0) {
            // Compares enum ordinals. The search view is hidden only when the filtered list is
            // empty during a section search.
            if (searchType.ordinal() == SearchMode.SECTION_SEARCH.ordinal())
                hideSearchViewVisibility();
        }
    }

    protected void hideSearchViewVisibility(){
        // Clears only the flag and the search text. The search row itself stays in the list until
        // the list is rebuilt.
        showSearchView = false;
        resetSearchView();
    }

    protected void resetSearchView() {
        try {
            // Clears the search text only when the first visible child is the search row. With no
            // children, getChildAt(0) is null and the exception is caught and logged.
            if (dragListView.getRecyclerView().getChildAt(0).getId() == R.id.layoutSearch) {
                CustomSearchView searchView = dragListView.getRecyclerView().getChildAt(0).findViewById(R.id.searchView);
                searchView.clearSearch();
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :resetSearchView", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void handleAddSearchViewToList(ArrayList<SelectBaseMenuModel> baseMenuModels){
        // A placeholder row with id -1, empty texts and a null value, drawn with layout_search.
        // handleItemClick code must allow for its null value.
        if(showSearchView)
            baseMenuModels.add(0, new SelectBaseMenuModel(-1, "", "",
                    0, 0, null, R.layout.layout_search, 0L));
    }

    protected void onClickTopSearch() {
        try {

            showSearchView();
            // Scrolls to position 0 so that the newly added search row is on screen.
            dragListView.getRecyclerView().scrollToPosition(0);

            DialogHelper.hideKeyboard(this, dragListView);
            // runOnUiThread runs at once when already on the UI thread and otherwise posts the
            // action. Focus is requested before the keyboard is shown.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        dragListView.requestFocus();
                        DialogHelper.showKeyboard(EntitySelectActivity.this);
                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onClickTopSearch", e.getClass().getName() + ": " + e.getMessage());
        }
    }

}
