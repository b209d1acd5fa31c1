/*
 * Shows the receipt for a Sayad cheque inquiry whose response arrives already fetched in the
 * intent, so no request is sent from here. initForm runs setupViews before populateView.
 * setupViews reads the extras and binds a view model that a factory builds from the application
 * and that response. populateView fills the bank header and the holders list. setupForm then calls
 * onResultReady, which rebinds, turns the back image into a close button and sets RESULT_OK. The
 * OK button finishes the activity. Each step catches and discards its own exceptions, so a failing
 * step leaves later fields at their defaults instead of stopping the screen.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.SayadChequeStatusBinding;
import mob.banking.android.databinding.ViewButtonWithProgressBinding;
import mobile.banking.databinding.ButtonWithProgressBinding;
import mobile.banking.databinding.LoadingButtonBinding;
import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.BelnotixLansaNexResponseModel;
import mobile.banking.viewholder.BelnotixPreviewReceiverViewHolder;
import mobile.banking.viewmodel.BelnotixChequeStatusViewModel;
import mobile.banking.viewmodel.BelnotixViewModelFactory;
import app.binding.adapter.BindingListAdapter;

/**
 * Shows the result of a Belnotix cheque inquiry: bank header, the holders list and the view model
 * built from the inquiry response passed in the intent.
 */
public class BelnotixChequeStatusActivity extends BelnotixRequestActivity {

    /**
     * Created in setupViews; populateView, onResultReady and refreshData all dereference it, so
     * setupViews must run before them, as initForm does.
     */
    public SayadChequeStatusBinding binding;

    public String bankName;
    public int bankLogo;
    /**
     * Stays null when the intent or the extra is missing; the factory then receives null and the
     * adapter step in populateView fails.
     */
    public BelnotixLansaNexResponseModel lansaNexResponseModel;
    public RecyclerView.Adapter adapter;

    @Override
    public void setupViews() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_belnotix_cheque_status);

            try {
                Intent intent = getIntent();

                if (intent != null) {
                    bankName = intent.getStringExtra("bankName");
                    // Falls back to -1 when the caller did not put a logo resource in the extras.
                    bankLogo = intent.getIntExtra("bankLogo", -1);
                    lansaNexResponseModel = (BelnotixLansaNexResponseModel) intent.getSerializableExtra(
                            "CHEQUE_INQUIRY_RESPONSE_MODEL"
                    );
                }
            } catch (Exception e) {
                // Any failure here is swallowed, and the fields keep whatever values they already
                // had.
                e.getMessage();
            }

            try {
                BelnotixViewModelFactory factory = new BelnotixViewModelFactory();
                factory.application = this.getApplication();
                factory.inquiryResponse = lansaNexResponseModel;
                // ViewModelProviders keeps one view model per activity scope, so the factory and
                // its response are used only when no instance exists yet.
                viewModel = ViewModelProviders.of(this, factory).get(BelnotixChequeStatusViewModel.class);
            } catch (Exception e) {
                e.getMessage();
            }

            binding.setViewModel((BelnotixChequeStatusViewModel) viewModel);

        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public void populateView() {

        try {
            binding.layoutHeader.layoutBank.textBankName.setText(bankName);
            binding.layoutHeader.layoutBank.imageBankLogo.setVisibility(View.VISIBLE);
            binding.layoutHeader.layoutBank.imageBankLogo.setImageResource(bankLogo);

            binding.recyclerHolders.setExpanded(true);

            LinearLayoutManager l = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.recyclerHolders.setLayoutManager(l);

            try {
                // If the response or its cheque info is null, the exception is caught and adapter
                // keeps its previous value, null on first run, so the list shows no rows.
                adapter = new BindingListAdapter(this,
                        lansaNexResponseModel.getChequeInfo().getHolders(),
                        BelnotixPreviewReceiverViewHolder.class,
                        new int[]{R.layout.layout_belnotix_preview_receiver_row});
            } catch (Exception e) {
                e.getMessage();
            }
            binding.recyclerHolders.setAdapter(adapter);

            binding.recyclerHolders.setNestedScrollingEnabled(false);

            super.populateView();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public <T> void onResultReady(T result) {
        try {
            // Forces every bound expression to re-evaluate so the view model's values appear.
            binding.invalidateAll();

            backImageView.setVisibility(View.VISIBLE);
            backImageView.setOnClickListener(closeOnClickListener);
            backImageView.setImageResource(R.drawable.config_close);
            titleTextView.setText(getString(R.string.chequeStatusReceipt));
        } catch (Exception e) {
            e.getMessage();
        }

        try {
            // Kept in its own try so the caller still gets RESULT_OK when the header update above
            // throws.
            setResult(Activity.RESULT_OK);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.cheque_Status_Show);
    }

    // The hooks of BelnotixBaseActivity / BelnotixRequestActivity and GeneralActivity: the receipt is built from the
    // inquiry the intent carries (setupViews, populateView), shown once the form is set up (onResultReady); its one
    // button rebinds the rows (the base's refreshData), the header's close closes it.

    public ButtonWithProgressBinding progressBinding;
    public ViewButtonWithProgressBinding progressView;

    @Override
    protected String getActivityTitle() {
        return getToolbarTitle();
    }

    @Override
    protected void initForm() {
        setupViews();
        populateView();
    }

    @Override
    public void setupForm() {
        super.setupForm();
        // The already received inquiry response is passed straight in as the result.
        onResultReady(lansaNexResponseModel);
    }

    @Override
    public String getDefaultMessage() {
        return okButtonDefaultText();
    }

    @Override
    public ButtonWithProgressBinding getBinding() {
        if (progressBinding == null) {
            // Built once from views looked up by id, with the other arguments null; later calls
            // and getProgressView reuse this cached instance.
            progressBinding = new LoadingButtonBinding(null, findViewById(R.id.section), findViewById(R.id.buttonContinue),
                    findViewById(R.id.progressBar), null, null);
        }
        return progressBinding;
    }

    @Override
    public void handleResult(Object value) {
        // Results delivered here and through handleSuccessResponse both end in onResultReady.
        onResultReady(value);
    }

    @Override
    public void refreshData() {
        binding.invalidateAll();
    }

    @Override
    protected String okButtonDefaultText() {
        return getString(R.string.cmd_Ok);
    }

    @Override
    protected <T> void handleSuccessResponse(T responseModel) {
        onResultReady(responseModel);
    }

    @Override
    protected void onOkButtonClicked() {
        // The OK button only closes the receipt; nothing is submitted.
        finish();
    }

    @Override
    protected ViewButtonWithProgressBinding getProgressView() {
        if (progressView == null) {
            progressView = new ViewButtonWithProgressBinding(getBinding());
        }
        return progressView;
    }

}
