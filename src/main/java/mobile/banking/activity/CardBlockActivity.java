/*
 * Collects a 16-digit card number in four MonitoringEditText fields and submits it as a card block
 * transaction through the base transaction flow. The activity is the TextWatcher and the
 * monitoring listener of all four fields. afterTextChanged moves focus forward when a field fills
 * and back when it empties, and onEmptyFocus moves back from an empty field. onTextChanged and
 * formatPastedNumber split a number held in CardUtils across the fields, and storeCardNumber puts
 * the joined fields into CardUtils. buildData joins the four parts, validate checks the total
 * length, and onConfirmed saves, confirms and closes.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import mob.banking.android.R;

import mobile.banking.view.MonitoringEditText;
import mobile.banking.view.MonitoringEditTextListener;

import unnamed.CardBlockRequest;
import unnamed.CardNumberData;
import unnamed.CardNumberUtils;
import unnamed.CardUtils;
import unnamed.Service;
import unnamed.ServiceLocator;
import unnamed.TransactionData;
import unnamed.TransactionRequest;

public class CardBlockActivity extends TransactionBaseActivity implements TextWatcher, MonitoringEditTextListener {
	protected MonitoringEditText cardPart1, cardPart2, cardPart3, cardPart4;

	/** 1. Common Activity Events and Overriden Methods */
	@Override protected final String getTitleText() { return getString(R.string.card_CardBlock); }
	@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	
	@Override 
	public void afterTextChanged(Editable s) {
		// One watcher serves all four fields and the Editable does not say which field changed, so
		// the focused field is taken as the source.
		boolean fourDigits=false,zeroDigits=false;
		
			if (cardPart1.isFocused() || cardPart2.isFocused() || cardPart3.isFocused() || cardPart4.isFocused()) {
					
				// More than three characters counts as a full group. For example, typing the
				// fourth digit in field 1 moves focus to field 2 with the cursor at its end. Field
				// 4 has no next field and keeps focus.
				fourDigits=s.toString().length()>3?true:false;
				zeroDigits=s.toString().length()==0?true:false;
				
				if(fourDigits) {
					if (cardPart1.isFocused()) {
						cardPart2.requestFocus(); 
						cardPart2.setSelection(cardPart2.getText().toString().length());
					} else if (cardPart2.isFocused()) {
						cardPart3.requestFocus(); 
						cardPart3.setSelection(cardPart3.getText().toString().length());
					} else if (cardPart3.isFocused()) {
						cardPart4.requestFocus(); 
						cardPart4.setSelection(cardPart4.getText().toString().length());
					}
				}
				else if(zeroDigits) {
					if (cardPart4.isFocused()) {
						cardPart3.requestFocus(); 
						cardPart3.setSelection(cardPart3.getText().toString().length());
					} else if (cardPart3.isFocused()) {
						cardPart2.requestFocus(); 
						cardPart2.setSelection(cardPart2.getText().toString().length());
					} else if (cardPart2.isFocused()) {
						cardPart1.requestFocus(); 
						cardPart1.setSelection(cardPart1.getText().toString().length());
					}
				}
				
				}
		
	}
	
	@Override 
	public final void onEmptyFocus(View view) {
		// A view that is not an EditText makes the cast throw, and the empty catch ignores it.
		EditText currentInput=null;
		try{
        currentInput=(EditText) view;
        if (currentInput.getText().toString().length()==0) {
            if (currentInput== cardPart4){
            	cardPart3.requestFocus(); 
            	cardPart3.setSelection(cardPart3.getText().toString().length());
            } else if (currentInput== cardPart3){
            	cardPart2.requestFocus(); cardPart2.setSelection(cardPart2.getText().toString().length());
            } else if (currentInput== cardPart2){
            	cardPart1.requestFocus(); cardPart1.setSelection(cardPart1.getText().toString().length());
            }
        }}catch (Exception e){}
    }
	
	@Override protected final void initViews() {
		setContentView(R.layout.activity_card_block);
		saveButton = (Button) findViewById(R.id.saveSymeNex);
		cardPart1 = (MonitoringEditText) findViewById(R.id.symeNexNumber1);
		cardPart2 = (MonitoringEditText) findViewById(R.id.symeNexNumber2);
		cardPart3 = (MonitoringEditText) findViewById(R.id.symeNexNumber3);
		cardPart4 = (MonitoringEditText) findViewById(R.id.symeNexNumber4);
	}
	
	@Override protected final void setupViews() {
		super.setupViews();
		cardPart1.addTextChangedListener(this);
		cardPart2.addTextChangedListener(this);
		cardPart3.addTextChangedListener(this);
		cardPart4.addTextChangedListener(this);
		
		cardPart1.setMonitoringListener(this);
		cardPart2.setMonitoringListener(this);
		cardPart3.setMonitoringListener(this);
		cardPart4.setMonitoringListener(this);
		
	}
	@Override protected final boolean showsHomeButton() { return true; }
	/** This screen sends its own request (buildRequest), no signed message. */
	@Override protected app.message.SignedRequest getMessage() { return null; }
	@Override protected final TransactionData 	buildData() {
		CardNumberData data = new CardNumberData();
		// Joined in field order, so "1234", "5678", "9012" and "3456" give "1234567890123456".
		data.setNumber(cardPart1.getText().toString() + cardPart2.getText().toString() + cardPart3.getText().toString() + cardPart4.getText().toString());
		return data;
	}
	@Override protected final TransactionRequest buildRequest() { return new CardBlockRequest(); }
	@Override protected final Service 		getService() { return ServiceLocator.getInstance().getCardBlockService(); }
	
	/** 2. Activity state handlers and event handlers */
	@Override protected final String validate() {
		// Counts characters across all four fields: a total of 16 or more passes, and 15 or fewer
		// returns the card alert text.
		return (cardPart1.length() + cardPart2.length() + cardPart3.length() + cardPart4.length() > 15) ? null : getResources().getString(R.string.card_Alert1);
	}
	
	@Override public void onClick(View view) {
		super.onClick(view);
	}
	@Override public void onTextChanged(CharSequence s, int start, int before, int count) {
		
			// One change that inserts more than three characters, as a paste does, triggers
			// reformatting from the number kept in CardUtils.
			if (count > 3 && (cardPart1.isFocused() || cardPart2.isFocused() || cardPart3.isFocused() || cardPart4.isFocused())) {
			
			String cardNumber = CardUtils.getCardNumber();
			// Dashes, dots, spaces and commas are removed, so "1234-5678 9012.3456" becomes
			// "1234567890123456", which is then split into four groups of four.
			cardNumber = cardNumber.replace("-", "").replace(".", "").replace(" ", "").replace(",", "");
			cardNumber = cardNumber.trim();
			
			if ((cardNumber.length() == 16) && CardUtils.isValid(cardNumber)) {
				// Listeners are detached while the fields are filled, so these setText calls do
				// not re-enter the watcher and move focus; they are reattached afterwards.
				cardPart1.removeTextChangedListener(this); cardPart2.removeTextChangedListener(this); cardPart3.removeTextChangedListener(this); cardPart4.removeTextChangedListener(this);
				cardPart1.setText(CardUtils.substring(cardNumber, 0, 4));
				cardPart2.setText(CardUtils.substring(cardNumber, 4, 8));
				cardPart3.setText(CardUtils.substring(cardNumber, 8, 12));
				cardPart4.setText(CardUtils.substring(cardNumber, 12, 16));
				cardPart1.addTextChangedListener(this); cardPart2.addTextChangedListener(this); cardPart3.addTextChangedListener(this); cardPart4.addTextChangedListener(this);
			}
			
		}
	}
	
	@Override protected final void onConfirmed() {
		// Saves before showing the confirmation, then finishes the screen.
		saveTransaction();
		showConfirmation();
		finish();
	}
	@Override public final void storeCardNumber() {
		CardUtils.setCardNumber(cardPart1.getText().toString() + cardPart2.getText().toString() + cardPart3.getText().toString() + cardPart4.getText().toString());
	}
	@Override public final void formatPastedNumber() {
		
		if (cardPart1.isFocused() || cardPart2.isFocused() || cardPart3.isFocused() || cardPart4.isFocused()) {
		
		String cardNumber = CardUtils.getCardNumber(); 
		// replaceAll takes regular expressions, but "-" and " " match literally. After
		// normalizing, the same 16-character check and four-way split as in onTextChanged apply,
		// and focus then moves to the last field with the cursor at its end.
		cardNumber = cardNumber.replaceAll("-", "").replaceAll(" ", "").trim();
		cardNumber = CardNumberUtils.normalize(cardNumber);
		
		if ((cardNumber.length() == 16) && CardUtils.isValid(cardNumber)) {
			cardPart1.removeTextChangedListener(this); cardPart2.removeTextChangedListener(this); cardPart3.removeTextChangedListener(this); cardPart4.removeTextChangedListener(this);
			cardPart1.setText(CardUtils.substring(cardNumber, 0, 4));
			cardPart2.setText(CardUtils.substring(cardNumber, 4, 8));
			cardPart3.setText(CardUtils.substring(cardNumber, 8, 12));
			cardPart4.setText(CardUtils.substring(cardNumber, 12, 16));
			cardPart1.addTextChangedListener(this); cardPart2.addTextChangedListener(this); cardPart3.addTextChangedListener(this); cardPart4.addTextChangedListener(this);
			
			cardPart4.requestFocus(); 
			cardPart4.setSelection(cardPart4.getText().toString().length());
		}
		
		}
		
	}
}
