/*
 * Pays an installment on the loan passed in the "loan" intent extra, from a deposit handled by the
 * DepositTransactionActivity base. setupViews adds an amount label and a numeric input to the base
 * container before the base setup runs. buildData and buildRequest both read that input, stripping
 * commas and passing it through fixDigits. The request also carries the deposit number and the
 * loan id. validate rejects an empty amount before deferring to the base checks.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

import unnamed.CardUtils;
import unnamed.LayoutHelper;
import unnamed.Loan;
import unnamed.PayInstallmentData;
import unnamed.PayInstallmentRequest;
import unnamed.Service;
import unnamed.ServiceLocator;
import unnamed.TextUtils;
import unnamed.TransactionData;
import unnamed.TransactionRequest;

public class PayInstallmentActivity extends DepositTransactionActivity {
	/**
	 * The source deposit's id (its number), taken when the request is built; getDepositId returns it.
	 */
	private String depositId;
	private Loan loan;
	private TextView amountLabel;
	protected EditText amountInput;
	
	/** 1. Common Events and Overriden Methods */
	@Override protected final String getTitleText() { return getString(R.string.loan_PayInstallment); }
	
	@Override protected final void   setupViews() {
		// The label and the input are inflated without a parent, given LayoutHelper params, and
		// appended to container, label first.
		amountLabel = (TextView) getLayoutInflater().inflate(R.layout.styled_text_view, null);
		amountLabel.setText(getResources().getString(R.string.loan_Amount)); 
		amountLabel.setLayoutParams(LayoutHelper.labelParams(this));
		amountLabel.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams inputParams = LayoutHelper.inputParams(this);  
		amountInput = (EditText) getLayoutInflater().inflate(R.layout.styled_edit_text, null);
		amountInput.setLayoutParams(inputParams);
		amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		container.addView(amountLabel);
		container.addView(amountInput);
		
		// Called after the views are added, so the base setup runs with the amount field already
		// in place.
		super.setupViews();
	}
	
	@Override
	protected final void afterSubmit() {}
	
	@Override protected final TransactionData 	 buildData() { 
		PayInstallmentData data = new PayInstallmentData();
		// Only the data's loan id goes through fixDigits; the request below takes loan.getId() as
		// it is.
		data.setLoanId(TextUtils.fixDigits(loan.getId()));
		// The amount has commas removed and passes through fixDigits, e.g. "1,500,000" becomes
		// "1500000"; buildRequest does the same.
		data.setAmount(TextUtils.fixDigits(CardUtils.removeChar(amountInput.getText().toString(), ',')));
		return data;
	}
	@Override protected final TransactionRequest buildRequest() {
		PayInstallmentRequest request = new PayInstallmentRequest();
		// Captured here, so getDepositId returns null until a request has been built.
		depositId = getDepositNumber();
		request.setDepositId(depositId);
		request.setAmount(TextUtils.fixDigits(CardUtils.removeChar(amountInput.getText().toString(), ',')));
		request.setLoanId(loan.getId());
		return request;
	}
	@Override protected final Service 			 getService() { return ServiceLocator.getInstance().getPayInstallmentService(); }

	/** 2. Activity state handlers and event handlers */
	@Override protected final String validate() {
		// An empty amount returns the literal "Error"; any text defers to the base validation.
		if (amountInput.length() > 0) return super.validate();
		else return "Error";
	}
	@Override protected final String getDepositId() { return depositId; }
	/** This screen sends its own request (buildRequest), no signed message. */
	@Override protected app.message.SignedRequest getMessage() { return null; }
	
	/** 3. Common Methods */
	@Override protected final void initLayout() {
		setContentView(R.layout.activity_deposit_transaction);
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// Without extras, loan stays null, and buildData and buildRequest throw when they read its
		// id.
		if(bundle != null) {
			loan = (Loan) bundle.get("loan");
		}
	}
}
