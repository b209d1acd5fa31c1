/*
 * Screen for requesting reactivation of card services. initForm gets an activity-scoped
 * PaymentUserReactivationViewModel and observes its reactivationState and uiEvents with two
 * CardReactivationObserver instances. setupForm wires the cancel and reactivation buttons to
 * onClick, which either closes the screen or launches a ReactivationCall through the view model.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;


import app.ui.widgets.ActionWrapper;
import mob.banking.android.R;
import mobile.banking.presentation.account.reactivation.paymentuser.PaymentUserReactivationViewModel;
import mobile.banking.reactivation.repository.ReactivationRepository;
import zaltano.entity.ReactivationRequest;
import usecase.ReactivationCall;

public class CardServicesReactivationActivity extends CardServicesReactivationComponentActivity implements View.OnClickListener {

	public static final int DEFAULT_MODE = 0;

    public Button cancelButton;
    public Button reactivationButton;
	public PaymentUserReactivationViewModel viewModel;

    @Override
    public final boolean checkExpiration() {
	    return false;
    }

	@Override
	public final boolean checkSessionNull() {
		return false;
	}

	@Override
    public final String getActivityTitle() {
		return getString(R.string.cardServicesReactivation);
	}

	@Override
    public final boolean hasOkCommand() {
		return false;
	}

	@Override
	public final void initForm() {
		setContentView(R.layout.activity_card_services_reactivation);

		viewModel = new ViewModelProvider(this).get(PaymentUserReactivationViewModel.class);

		// Both streams are observed with this activity as lifecycle owner; the same observer class
		// serves both, told apart only by the int passed in.
		viewModel.reactivationState.observe(this, new CardReactivationObserver(this, 0));
		viewModel.uiEvents.observe(this, new CardReactivationObserver(this, 1));
	}

	@Override
	public void onClick(
			View view) {
		try {
			if (view == cancelButton)
				finish();
			else if (view == reactivationButton) {
				// The request goes out empty. The call wraps the view model's repository and that
				// request, and launch receives both the request and the wrapped call.
				ReactivationRequest request = new ReactivationRequest();
				ReactivationRepository repository = viewModel.repository;
				ReactivationCall call = new ReactivationCall(repository, request, null);
				viewModel.launch(request, new ActionWrapper(call, 0));
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final void setupForm() {
		// Button lookups follow super.setupForm(). onClick compares the clicked view by identity
		// against these two fields, so clicks on any other view do nothing.
		super.setupForm();
		try {
			cancelButton = findViewById(R.id.buttonCancel);
			reactivationButton = findViewById(R.id.buttonReactivation);

			cancelButton.setOnClickListener(this);
			reactivationButton.setOnClickListener(this);

		} catch (Exception e) {
			e.getMessage();
		}

    }

}
