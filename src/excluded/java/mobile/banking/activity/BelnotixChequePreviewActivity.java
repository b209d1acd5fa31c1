/*
 * Builds the final review screen for a cheque request and hands the concrete pieces to subclasses.
 * initForm inflates the layout, lets the subclass assign viewModel and binds it. setupForm then
 * fills the signer and receiver lists from adapters the subclass creates. The OK button forwards
 * to the view model, and the correction button reopens the subclass's correction screen. When
 * handleSuccessResponse is called, a dialog shows the response message and trace id; its positive
 * button goes to the subclass detail hook, and its negative button sets RESULT_OK and finishes the
 * activity held in lastActivity.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mob.banking.android.databinding.ActivitySayadPreviewBinding;
import mob.banking.android.databinding.ViewButtonWithProgressBinding;

import mobile.banking.model.MessageBoxCallBack;
import mobile.banking.util.Log;
import mobile.banking.util.MessageDialogUtil;

/**
 * Base for the final review of a Belnotix cheque request: lists signers and receivers and sends the
 * request on confirm.
 */
public abstract class BelnotixChequePreviewActivity extends BelnotixRequestActivity {
    protected ActivitySayadPreviewBinding dataBinding;
    protected RecyclerView.Adapter signersAdapter;
    protected RecyclerView.Adapter receiversAdapter;


    @Override
    protected void initForm() {
        try {
            dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_belnotix_preview);
            // setViewModel must assign viewModel before the next line, or the layout is bound to
            // whatever viewModel held before, possibly null.
            setViewModel();
            dataBinding.setViewModel(viewModel);
            super.initForm();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :initForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected abstract void setViewModel();

    @Override
    public void setupForm() {
        try {

            // Both lists are set up the same way: expanded, vertical, with nested scrolling off.
            // Each create method must assign its adapter field before setAdapter reads it.
            dataBinding.recyclerViewSigners.setExpanded(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            dataBinding.recyclerViewSigners.setLayoutManager(layoutManager);
            createSignerAdapter();
            dataBinding.recyclerViewSigners.setAdapter(signersAdapter);
            dataBinding.recyclerViewSigners.setNestedScrollingEnabled(false);

            dataBinding.recyclerViewReceivers.setExpanded(true);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            dataBinding.recyclerViewReceivers.setLayoutManager(layoutManager1);
            createReceiverAdapter();
            dataBinding.recyclerViewReceivers.setAdapter(receiversAdapter);
            dataBinding.recyclerViewReceivers.setNestedScrollingEnabled(false);

            // Correction clicks come back to this activity's onClick, which checks the view before
            // delegating.
            dataBinding.buttonCorrection.setOnClickListener(this);

            super.setupForm();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setupForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        try {

            if (v == dataBinding.buttonCorrection) {
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the correction activity
                // in this task to the front and clears the activities above it, instead of
                // stacking a new copy. super.onClick still runs for every click, including this
                // one.
                Intent intent = new Intent(this, getCorrectionActivity());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            super.onClick(v);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onClick", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected abstract Class getCorrectionActivity();

    protected abstract void createSignerAdapter();

    protected abstract void createReceiverAdapter();

    @Override
    public boolean hasOkCommand() {
        return false;
    }



    @Override
    protected String okButtonDefaultText() {
        return getString(R.string.cmd_Ok);
    }

    @Override
    protected void onOkButtonClicked() {
        // The OK button does no work itself; the view model decides what sending the request
        // means.
        viewModel.onClickOkButton();
    }

    protected void finishActivityAndSetResult() {
        try {
            setResult(RESULT_OK);
            // The result is set on this activity, but the activity finished is the one held in the
            // static GeneralActivity.lastActivity field.
            GeneralActivity.lastActivity.finish();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :finishActivityAndSetResult", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected abstract void onClickCloseMessageDialogListener();

    protected abstract void onClickDetailMessageDialogListener();

    @Override
    protected <T> void handleSuccessResponse(T t) {
        try {
            String messageString = getResponseMessage(t);
            // The label and the id are joined with " : " and a newline, so the trace id shows on
            // its own line under the label.
            String traceId = getString(R.string.traceId) + " : \n"
                    + getRequestTraceId(t);
            MessageBoxCallBack messageBoxCallBack = new MessageBoxCallBack() {
                @Override
                public void onClickPositive() {
                    BelnotixChequePreviewActivity.this.onClickDetailMessageDialogListener();
                }

                @Override
                public void onClickNegative() {
                    BelnotixChequePreviewActivity.this.finishActivityAndSetResult();
                }
            };
            // The dialog's button uses the close text; its negative callback is what ends the flow
            // with RESULT_OK.
            MessageDialogUtil
                    .showMessage(messageString, traceId, false, false, getString(R.string.cmd_close), messageBoxCallBack);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :getRegisterResponse", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected abstract <T> String getRequestTraceId(T t);

    protected abstract <T> String getResponseMessage(T t);

    @Override
    protected ViewButtonWithProgressBinding getProgressView() {
        // The base class shows request progress on the accept button's binding.
        return dataBinding.buttonAccept;
    }
}
