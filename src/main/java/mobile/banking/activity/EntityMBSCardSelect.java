/*
 * Lists the cards held in SessionState.loanDeposits so the user can pick one, and reports the pick
 * through the static selectedCard instead of a result intent. loadItems turns each MbsCard into a
 * row, and onItemClick stores the tapped row's card and closes the screen. initForm clears the
 * static field, so after the screen closes it holds null unless a row was tapped.
 */
package mobile.banking.activity;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import app.banking.model.AgentBranchItem;
import mobile.banking.entity.MbsCard;
import mobile.banking.enums.SelectionMode;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardNumberUtil;

public class EntityMBSCardSelect extends SelectEntityActivityBase {

    public static MbsCard selectedCard;
    
    @Override
    public final ArrayList loadItems() {

        // Each row's id is the card's index in the session list and its title is empty. Its text
        // is the number reduced to digits and regrouped with dashes. If any card throws, the loop
        // stops and the rows built so far are returned.
        ArrayList items = new ArrayList();

        try {

            List<MbsCard> cards = SessionState.loanDeposits;
            AgentBranchItem mItem = null;
            if (cards != null && cards.size() > 0) {

                for (int i = 0; i < cards.size(); i++) {
                    MbsCard mobileCard = cards.get(i);

                    String bankName = BankingUtils.getBankName(mobileCard.number);
                    int resId = BankingUtils.getCardIconResource(mobileCard.number);
                    mItem = new AgentBranchItem(i,
                            "",
                            CardNumberUtil.formatWithDashes(AppUtils.digitsOnly(mobileCard.number)),
                            resId,
                            0,
                            mobileCard,
                            bankName,
                            BankingUtils.parseAccountNumber(mobileCard.number));
                    items.add(mItem);
                }

            }
        } catch (Exception e) {
            e.getMessage();
        }

        return items;
    }

    @Override
    public final void onItemClick(AgentBranchItem item) {

        try {
            // A payload that is not an MbsCard throws on this cast; the catch leaves selectedCard
            // as it was and the screen open.
            selectedCard =(MbsCard) item.payload;
            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final SelectionMode getItemKind() {
        return SelectionMode.Nothing;
    }

    @Override
    public final boolean isAddAllowed() {
        return false;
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
    public final String getActivityTitle() {
        return this.getString(R.string.card_Third_Password_Select);
    }

    @Override
    public final void initForm() {

        try {
            super.initForm();
            selectedCard = null;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        try {
            super.setupForm();
            searchView.setVisibility(View.GONE);
        } catch (Exception e) {
           e.getMessage();
        }
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.view_row_select_card;
    }

}
