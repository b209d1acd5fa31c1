/*
 * Base class for screens showing a RecyclerView list with an empty/waiting view. initForm inflates
 * the layout, creates the view model and a BindingListAdapter over the shared items list, and
 * observes the view model's listFail and listSuccess. Subclasses supply the view model, item
 * class, item layout and loadData, which a pull-to-refresh also calls. updateList copies new
 * results into items and refreshes the adapter.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.databinding.EmptyListBinding;
import app.binding.adapter.BindingListAdapter;
import mobile.banking.viewmodel.BaseRecyclerViewModel;

public abstract class RecyclerListActivity extends BaseActivity {
    public EmptyListBinding binding;
    public BindingListAdapter adapter;
    public BaseRecyclerViewModel viewModel;
    /**
     * Handed to the adapter by reference. updateList changes it in place, so the adapter sees the
     * new rows after notifyDataSetChanged.
     */
    public final ArrayList items = new ArrayList();
    public abstract BaseRecyclerViewModel createViewModel();
    public abstract void loadData();
    public abstract int getItemLayoutId();
    public abstract Class getItemClass();
    public final ActionClickListener2 clickListener = new ActionClickListener2(this, 3);

    @Override
    public void initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_recycler);
        // In the header area only the image is shown, and it is the only view given clickListener.
        binding.shadowLayout.setVisibility(View.GONE);
        binding.card.setVisibility(View.GONE);
        binding.image.setVisibility(View.VISIBLE);
        binding.image.setOnClickListener(clickListener);

        // The view model is created before the observers below are attached, because they read
        // listFail and listSuccess from it.
        viewModel = createViewModel();
        Class<?> modelClass = getItemClass();
        int layoutId = getItemLayoutId();

        try {
            adapter = new BindingListAdapter(BaseActivity.lastActivity, items,
                    modelClass,
                    new MultiTargetCallback(this, 5),
                    new int[]{layoutId});
            binding.list.setLayoutManager(new LinearLayoutManager(BaseActivity.lastActivity));
            binding.list.setAdapter(adapter);
            // A pull on the list reloads it; the screen's loadData stops the spinner.
            binding.refreshLayout.setOnRefreshListener(this::loadData);
        } catch (Exception e) {
            e.getMessage();
        }

        viewModel.listFail.observe(this, new SwitchingChangeObserver(this, 0));
        viewModel.listSuccess.observe(this, new SwitchingChangeObserver(this, 1));
        // The list starts in the waiting state until updateList switches to the empty view or to
        // the rows.
        binding.emptyView.showWaiting();
    }

    public abstract void onItemClick(int position, View view);

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    public static void updateList(RecyclerListActivity activity, ArrayList array) {
        ArrayList items = activity.items;
        try {
            // An empty result shows the empty view and hides the list but leaves the old items
            // untouched. A non-empty result replaces them all; for example, 3 old rows and 2 new
            // give 2 rows.
            if (array.size() == 0) {
                activity.binding.emptyView.showEmpty();
                activity.binding.list.setVisibility(View.GONE);
            } else {
                activity.binding.emptyView.setVisibility(View.GONE);
                activity.binding.list.setVisibility(View.VISIBLE);
                items.clear();
                items.addAll(array);
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
