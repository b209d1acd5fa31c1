/*
 * Selection screen for the records in SessionState.pendingLoanList. Each record is labelled by its
 * position and filtered by the search query. The chosen record is stored in the static
 * selectedCard and the screen finishes with RESULT_OK and no data, so callers read the static
 * field for the result. Adding entries is turned off.
 */
package mobile.banking.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Locale;

import mob.banking.android.R;
import mobile.banking.entity.CopyableRecord;
import mobile.banking.enums.SelectionMode;
import mobile.banking.session.SessionState;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.DialogUtil;
import app.banking.model.AgentBranchItem;

public class EntityCreditCardSelectActivity extends SelectEntityActivityBase {

  public static CopyableRecord selectedCard;

  @Override
  public final void initForm() {
    try {
      super.initForm();
      // Reset on each visit so a stale selection is not returned when the user leaves without
      // picking.
      selectedCard = null;
    } catch (Exception ex) {
      ex.getMessage();
    }
  }

  @Override
  public final int getItemLayoutId() {
    return R.layout.view_row_select_sheba;
  }

  /**
   * Turns off adding new entries from this list.
   */
  @Override
  public final boolean isAddAllowed() {
    return false;
  }

  @Override
  public final int getAdapterMode() {
    return 1;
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

    return getString(R.string.creditCard_name);
  }

  @Override
  public final ArrayList loadItems() {
    String query = this.searchQuery;
    ArrayList items = new ArrayList();
    try {
      ArrayList<CopyableRecord> cards = SessionState.pendingLoanList;
      if (cards != null && cards.size() > 0) {
        for (int i = 0; i < cards.size(); i++) {
          CopyableRecord item = cards.get(i);
          // Overwrites the shared record's label on every load from its current position. Example:
          // the third record gets the holder-name text followed by " 3".
          item.extraLabel = getString(R.string.creditCard_holdername) + " " + (i + 1);
          // A null or empty query keeps every record; otherwise any one field match keeps it. The
          // label is lowercased before matching but the query is not. The card number also matches
          // with its dots removed, so "12345678" finds "1234.5678".
          if (query == null || query.equals("")
                  || item.extraLabel.toLowerCase(Locale.getDefault()).contains(query)
                  || DialogUtil.formatKeyValue(item.keyValue).contains(query)
                  || item.extraValue.contains(query)
                  || item.keyName.contains(query) || item.keyName.replace(".", "").contains(query)) {
            // The record id becomes the row id and the dash-formatted card number the shown text;
            // the record itself is kept as the payload.
            items.add(new AgentBranchItem(item.getRecId(), "", CardNumberUtil.formatWithDashes(item.keyName), BankingUtils.getSpecialCardIcon(), 0, item, item.extraLabel, BankingUtils.parseAccountNumber(item.keyName)));
          }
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
      selectedCard = (CopyableRecord) item.payload;
      // No result Intent is attached; the choice is passed only through selectedCard.
      setResult(Activity.RESULT_OK);

      finish();
    } catch (Exception ex) {
      ex.getMessage();
    }
  }
}
