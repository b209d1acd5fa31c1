package mobile.banking.activity;

import androidx.lifecycle.Observer;

import mob.banking.android.R;
import mob.banking.android.databinding.ViewButtonWithProgressBinding;

import mobile.banking.util.Log;

/**
 * Base for Belnotix screens that send a request through one continue button that also shows progress.
 */
public abstract class BelnotixRequestActivity extends BelnotixBaseActivity {

    /**
     * The request screens' mode of BelnotixBaseActivity (1: a progress button and a request of
     * their own), as the other request screens pass it.
     */
    public BelnotixRequestActivity() {
        super(1);
    }

    @Override
    public void setupForm() {
        try {
            setProgressVisibility(false);
            setOkButtonListener();
            viewModel.resultLiveData.observe(this, this::handleSuccessResponse);
            // The same handler shows the busy text or the default button text, depending on the
            // progress flag.
            viewModel.loadingLiveData.observe(this, (Observer<Boolean>) this::setProgressVisibility);
            viewModel.sessionExpiredLiveData.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    try {
                        // Any session-expired event goes back to the first screen, whatever value
                        // it carries.
                        startFirstActivity(true);
                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName() + " :onChanged :getSessionIsExpired", e.getClass().getName() + ": " + e.getMessage());
                    }
                }
            });

            // Called last, so the observers and button listener are set before the parent's setup
            // runs.
            super.setupForm();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :setupForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    private void setOkButtonListener() {
        getProgressView().buttonContinue.setOnClickListener(v -> onOkButtonClicked());
    }

    private void setProgressVisibility(boolean visible) {
        try {
            getProgressView().setLoading(visible);
            if (visible) {
                getProgressView().setText(getString(R.string.alert_Busy));
            } else {
                getProgressView().setText(okButtonDefaultText());
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onChanged:getShowProgressDialog", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected abstract String okButtonDefaultText();

    protected abstract <T> void handleSuccessResponse(T responseModel);

    protected abstract void onOkButtonClicked();

    protected abstract ViewButtonWithProgressBinding getProgressView();

    /** Fills the screen's views from what it holds; a request screen's own views need nothing more here. */
    public void populateView() {
    }

    /** The request's result has arrived (a receipt screen shows it); nothing more here. */
    public <T> void onResultReady(T result) {
    }

    /** The title of the screen's toolbar; none here. */
    public String getToolbarTitle() {
        return "";
    }
}
