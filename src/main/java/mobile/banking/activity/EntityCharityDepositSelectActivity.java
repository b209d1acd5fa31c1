/*
 * Selection screen that lists the cards held in SessionState.loanCache, one row per card. The
 * search box is hidden, so the full set always shows. Tapping a row stores the card in the static
 * selectedCharity, returns it under the extra "keyCharity" with RESULT_OK and closes the screen.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import mob.banking.android.R;
import mobile.banking.enums.SelectionMode;
import mobile.banking.session.SessionState;
import mobile.banking.util.BankingUtils;
import app.banking.model.AgentBranchItem;
import app.banking.model.CardItem;

public class EntityCharityDepositSelectActivity extends SelectEntityActivityBase {

  public static  CardItem selectedCharity;

  @Override
  public final void initForm() {
    try {
      super.initForm();
      // Cleared on each visit so a choice from an earlier visit is not seen as the current one.
      selectedCharity = null;
    } catch (Exception ex) {
      ex.getMessage();
    }
  }

  @Override
  public final void setupForm() {
    try {
      super.setupForm();
      searchView.setVisibility(View.GONE);
    } catch (Exception ex) {
      ex.getMessage();
    }
  }

  @Override
  public final int getItemLayoutId() {
    return R.layout.view_row_select_card;
  }
  @Override
  public final int getAdapterMode() {
    return 0;
  }
  @Override
  public final ArrayList getActions() {
    return null;
  }

  @Override
  public final SelectionMode getItemKind() {
    return SelectionMode.Nothing;
  }

  @Override
  public final String getActivityTitle() {
    return getString(R.string.charitySelect);
  }

  @Override
  public final ArrayList loadItems() {
    ArrayList items = new ArrayList();
    try {
      // If the cache is null the loop throws, the catch swallows it and an empty list is returned.
      Hashtable<String, CardItem> charities = SessionState.loanCache;

      ArrayList<CardItem> cardsList = new ArrayList<>();
      // Hashtable gives no insertion order, so row order and the index used as each row id follow
      // its iteration order.
      for (Map.Entry<String, CardItem> entry : charities.entrySet()) {
        cardsList.add(entry.getValue());
      }

      if (cardsList.size() > 0) {
        for (int i = 0, m = cardsList.size(); i < m; i++) {
          CardItem item = cardsList.get(i);
          // Each row keeps the CardItem as its payload so onItemClick can return it; the deposit
          // number is shown as text and also parsed into the last argument.
          items.add(new AgentBranchItem(i, "", item.getDepositNumber(),
                  BankingUtils.getSpecialCardIcon(),
                  0, item, item.getName(), BankingUtils.parseAccountNumber(item.getDepositNumber())));
        }
      }
    } catch (Exception ex) {
      ex.getMessage();
    }
    return items;
  }

  @Override
  public final void onItemClick(AgentBranchItem item) {
    try {
      // The payload is the CardItem set in loadItems, so this cast holds for rows built there.
      selectedCharity = (CardItem) item.payload;
      Intent intent = new Intent();
      intent.putExtra("keyCharity", selectedCharity);
      setResult(Activity.RESULT_OK, intent);

      finish();
    } catch (Exception ex) {
      ex.getMessage();
    }
  }


}
