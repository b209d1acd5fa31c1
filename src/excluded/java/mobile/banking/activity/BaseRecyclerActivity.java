/*
 * Shows a list fetched by a view model in one recycler view, with a placeholder that switches
 * between waiting, empty and error. initForm binds the layout and asks the subclass for its view
 * model, view holder class and item layout. It then builds the adapter over the shared items list
 * and observes the view model's success and failure live data. A non-empty success refills items
 * and notifies the adapter, and a failure shows the error state. The refresh button only puts the
 * screen back into waiting and starts no request in this class.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import mob.banking.android.R;
import mob.banking.android.databinding.ActivityItemRecyclerBinding;

import mobile.banking.adapter.base.BaseAdapter;
import mobile.banking.util.Log;
import mobile.banking.util.ValidationUtil;
import mobile.banking.viewmodel.BaseRecyclerViewModel;

public abstract class BaseRecyclerActivity extends GeneralActivity {

    /**
     * The same list object is passed to the adapter, and it is refilled in place rather than
     * replaced.
     */
    protected ArrayList<Object> items = new ArrayList<>();
    protected BaseAdapter adapter;
    protected BaseRecyclerViewModel viewModel;
    protected ActivityItemRecyclerBinding binding;

    @Override
    protected boolean hasOkCommand() {
        return false;
    }

    @Override
    protected void initForm() {
        super.initForm();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_recycler);
        binding.topButton.setVisibility(View.GONE);
        binding.payInstallmentForOthersView.setVisibility(View.GONE);
        binding.imageRefresh.setVisibility(View.VISIBLE);
        binding.imageRefresh.setOnClickListener(onRefreshClicked);

        // setViewModel is called before any observer is registered against its listFail and
        // listSuccess.
        viewModel = setViewModel();
        setupAdapter(setViewHolder(), setItemLayout());

        // Observed with this activity as lifecycle owner; exceptions from the handler are logged
        // and swallowed.
        viewModel.listFail.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMassage) {
                try {
                    onResponseFail(errorMassage);
                } catch (Exception e) {
                    Log.e(null, e.getMessage());
                }
            }
        });

        viewModel.listSuccess.observe(this, new Observer<ArrayList<?>>() {
            @Override
            public void onChanged(ArrayList<?> responseList) {
                try {
                    onResponseSuccess(responseList);
                } catch (Exception e) {
                    Log.e(null, e.getMessage());
                }
            }
        });

        // The screen stays in the waiting state until one of the observers fires.
        binding.emptyRecyclerView.showWaiting();
    }

    private void onResponseSuccess(ArrayList<?> responseList) {
        try {
            // An empty list shows the empty placeholder and leaves items and the adapter
            // untouched, so onSuccessResponse is not called for it.
            if (responseList.size() == 0) {
                binding.emptyRecyclerView.showEmpty();
                binding.mainRecyclerView.setVisibility(View.GONE);
            } else {
                binding.emptyRecyclerView.hideEmptyView();
                binding.mainRecyclerView.setVisibility(View.VISIBLE);
                items.clear();
                items.addAll(responseList);
                adapter.notifyDataSetChanged();
                onSuccessResponse(responseList);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Hook for subclasses, called only after a non-empty list has been copied into items and the
     * adapter notified.
     */
    protected void onSuccessResponse(ArrayList<?> responseList) {
    }

    View.OnClickListener onRefreshClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleRefresh();
        }
    };

    /**
     * Only switches the placeholder to waiting and hides the list; overrides decide whether
     * anything is reloaded.
     */
    protected void handleRefresh() {
        binding.emptyRecyclerView.showWaiting();
        binding.mainRecyclerView.setVisibility(View.GONE);
    }

    protected void onResponseFail(String errorMassage) {
        try {
            binding.emptyRecyclerView.showError();
            binding.mainRecyclerView.setVisibility(View.GONE);
            // The placeholder always switches to error, but the dialog appears only when
            // hasValidValue accepts the message.
            if (ValidationUtil.hasValidValue(errorMassage)) {
                showError(errorMassage);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    protected abstract int setItemLayout();

    protected abstract Class<?> setViewHolder();

    protected abstract BaseRecyclerViewModel setViewModel();

    private void setupAdapter(Class<?> holder, int item) {
        try {
            // A single item layout is wrapped in an array, and item clicks are forwarded to
            // onRecyclerItemClicked with any exception logged.
            adapter = new BaseAdapter(lastActivity, items, holder, new BaseAdapter.RecyclerItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        onRecyclerItemClicked(view, position);
                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                    }
                }
            }, new int[]{item});

            binding.mainRecyclerView.setLayoutManager(new LinearLayoutManager(lastActivity));
            binding.mainRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    protected abstract void onRecyclerItemClicked(View view, int position);
}
