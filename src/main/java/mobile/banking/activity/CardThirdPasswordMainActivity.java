/*
 * Menu for third-password services. getItems always offers the enable entry and adds one disable
 * entry when any card in SessionState.loanDeposits has a third password set. onRowClick maps the
 * clicked item's typeCode to CardThirdPasswordActivity or CardCancelThirdPasswordActivity.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.bank.model.RequestData;
import mob.banking.android.R;
import mobile.banking.adapter.ActionListAdapter;
import mobile.banking.session.SessionState;

public class CardThirdPasswordMainActivity extends AbstractListActivity {

	public final static int TASK_CODE_ENABLE = 1;
	public final static int TASK_CODE_DISABLE = 2;

	public CardThirdPasswordMainActivity() {
		super(2);
	}

	@Override
	public final ArrayList getItems() {
		ArrayList imageItemArray = new ArrayList<>();
		String enable = getResources().getString(R.string.card_Third_Password_Enable);
		int enableImg = R.drawable.third_pass_enable;
		imageItemArray.add(new RequestData(null, TASK_CODE_ENABLE, enableImg, enable));

		if (SessionState.loanDeposits != null) {
			for (int i = 0; i < SessionState.loanDeposits.size(); i++) {
				if (SessionState.loanDeposits.get(i).isThirdPasswordSet()) {
					String disable = getResources().getString(R.string.card_Third_Password_Disable);
					int disableImg = R.drawable.third_pass_disable;
					imageItemArray.add(new RequestData(null,TASK_CODE_DISABLE, disableImg, disable));
					// The break keeps the disable entry to a single row even when several cards
					// have a third password.
					break;
				}
			}
		}

		return imageItemArray;
	}

	@Override
	public final boolean checkSessionNull() {
		return false;
	}

	@Override
	public final String getActivityTitle() {
		return getString(R.string.service_Third_Password);
	}

	@Override
	public final void onRowClick(AdapterView parent, View view, int position) {
		RequestData data = (RequestData) ((ActionListAdapter) adapter).getItem(position);
		int id = data.typeCode;

		Intent i = null;

		switch (id) {
			case TASK_CODE_ENABLE:
				i = new Intent(this, CardThirdPasswordActivity.class);
				break;

			case TASK_CODE_DISABLE:
				// The session is checked again at click time; if no card has a third password set,
				// an error is shown and nothing starts.
				if (SessionState.loanDeposits != null) {
					for (int index = 0; index < SessionState.loanDeposits.size(); index++) {
						if (SessionState.loanDeposits.get(index).isThirdPasswordSet()) {
							i = new Intent(this, CardCancelThirdPasswordActivity.class);
							break;
						}
					}
				}
				if (i == null)
					showError(getString(R.string.card_Third_Password_Alert10));
				break;
		}
		// A typeCode matching neither case leaves the intent null, so nothing opens.
		if (i != null)
			startActivity(i);
	}
}
