/*
 * Lists internet packages for one operator and SIM card type, loading them through
 * InternetCardViewModel. initForm reads the operator and SIM type from the intent, registers
 * observers on cardsByType and cardsResult, and requests the data; setupForm then builds the
 * RecyclerView adapter over the shared packages list. updatePackages copies a loaded list into
 * packages and refreshes the adapter, or shows the empty view. showDurationDialog offers the
 * entries of durations as choices.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Map;

import mob.banking.android.R;

import app.binding.adapter.BindingListAdapter;
import alerts.MessageFieldsRequest;
import app.bank.model.RequestData;
import mobile.banking.databinding.EmptyListBinding4;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import mobile.banking.util.ChargeNameResolver;
import mobile.banking.viewholder.ZaltaRexViewHolder;
import mobile.banking.viewmodel.InternetCardViewModel;

public class ZaltaRexListActivity extends BaseActivity{

    /**
     * updatePackages clears and refills this same list in place, because the field is final and
     * the adapter is built over it.
     */
    public final ArrayList packages = new ArrayList();

    /**
     * Exists only after setupForm runs; updatePackages uses it to refresh the list.
     */
    public BindingListAdapter packageAdapter;

    public int operatorType;
    public String simCardType;

    public EmptyListBinding4 binding;

    /**
     * Choices shown by showDurationDialog; it has to be filled before that dialog is built.
     */
    public ArrayList durations;

    public InternetCardViewModel viewModel;

    @Override
    public final String getActivityTitle() {
        String type = simCardType == null ? "" : simCardType;
        String title = "";
        // "1" is permanent and "2" is credit. Any other value leaves that part of the title empty.
        // A null type is treated as an empty one.
        switch (type){
            case "1":
                title = lastActivity.getResources().getString(R.string.internet_permanent);
                break;
            case "2":
                title = lastActivity.getResources().getString(R.string.internet_credit);
                break;
        }
        // With simCardType "3" the middle part is empty, so the title has two spaces between the
        // list title and the operator name.
        return getString(R.string.internet_package_list_title) + " " +
                title + " " +
                ChargeNameResolver.getChargeName(lastActivity, operatorType);
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        try{
            binding = DataBindingUtil.setContentView(this, R.layout.activity_internet_package_list);
            viewModel = new ViewModelProvider(this).get(InternetCardViewModel.class);
            if (getIntent() != null){
                if (getIntent().hasExtra("keyOperatorType")){
                    // Stays 0 when the extra is missing, and becomes -1 only when it is present
                    // but not an int.
                    operatorType = getIntent().getIntExtra("keyOperatorType", -1);
                }
                if (getIntent().hasExtra("key_simcard_type")){
                    simCardType = getIntent().getStringExtra("key_simcard_type");
                }
            }

            binding.actionButton.setOnClickListener(new ActionClickListener2(this, 12));
            viewModel.cardsByType.observe(this, new ZaltaRexObserver(this, 0));

            loadPackages();

            viewModel.cardsResult.observe(this, new ZaltaRexObserver(this, 1));

        }
        catch (NumberFormatException e){
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        try{
            packageAdapter = new BindingListAdapter(lastActivity, packages, ZaltaRexViewHolder.class,
                    new MultiTargetCallback(this, 16), new int[]{R.layout.view_package_item});
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(lastActivity, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(packageAdapter);

        }catch (Exception e){
            e.getMessage();
        }
    }

    public final void loadPackages() {
        try{
            // The waiting state shows until an observer delivers a result.
            binding.emptyView.showWaiting();

            InternetCardViewModel model = viewModel;
            String key1 = String.valueOf(0);
            String key2 = String.valueOf(operatorType);
            MessageFieldsRequest request = new MessageFieldsRequest();
            // The primary and third values are fixed at "0", and the second carries the operator
            // type.
            request.primaryValue = key1;
            request.secondValue = key2;
            request.thirdValue = "0";
            // The SIM card type is passed apart from the request fields.
            model.loadCards(request, simCardType);
        }catch (Exception e){
            e.getMessage();
        }
    }

    public static void updatePackages(ZaltaRexListActivity activity, RequestData requestData, ArrayList packages){
        // The button text is set before the empty check and outside the try, so it changes even
        // for an empty result, and a null requestData throws to the caller.
        activity.binding.actionButton.setText(requestData.title);
        ArrayList packageList = activity.packages;
        try{
            // An empty result shows the empty view and hides the list, but leaves the earlier
            // packages in the list.
            if(packages.size() == 0) {
                activity.binding.emptyView.showEmpty();
                activity.binding.recyclerView.setVisibility(View.GONE);
            }
            else {
                activity.binding.emptyView.setVisibility(View.GONE);
                activity.binding.recyclerView.setVisibility(View.VISIBLE);
                // Clearing and refilling keeps the same list object the adapter was built over.
                packageList.clear();
                packageList.addAll(packages);
                activity.packageAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    public static void showDurationDialog(ZaltaRexListActivity activity, Map subscribedPackageInfo){
        MessageDialogBuilder builder = activity.createAlertDialogBuilder();
        builder.setTitleRes(R.string.internet_package_duration_select);
        AlertDialogParams params = builder.params;
        params.themeResId = R.layout.view_simple_row;
        // Each chosen duration goes to DialogActionListener3 together with subscribedPackageInfo.
        builder.setItems(activity.durations, new DialogActionListener3(9, activity, subscribedPackageInfo));
        // The cancel button has no listener, so it only closes the dialog.
        builder.setNeutralButtonRes(R.string.cmd_Cancel, null);
        params.hasTitle = true;
        builder.show();
    }

}
