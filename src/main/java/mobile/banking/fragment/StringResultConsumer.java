/*
 * Passes each accepted string to the card list fragment's refreshCardItem, then calls toString on
 * the CardEnrollmentResult captured at construction. The mode value selects a switch branch, and
 * case 0 and every other value run these same two steps.
 */
package mobile.banking.fragment;

import java.util.function.Consumer;

import app.card.state.CardEnrollmentResult;

public final class StringResultConsumer implements Consumer<String> {

    public final CardEnrollmentResult reference;
    public final ZaltanoCardListFragment handler;
    public final int mode;

    public StringResultConsumer(ZaltanoCardListFragment zaltanoCardListFragment, CardEnrollmentResult cardEnrollmentResult, int i) {
        this.mode = i;
        this.handler = zaltanoCardListFragment;
        this.reference = cardEnrollmentResult;
    }

    @Override
    public final void accept(String str) {
        int i = this.mode;
        String str2 = str;
        ZaltanoCardListFragment zaltanoCardListFragment = this.handler;
        CardEnrollmentResult cardEnrollmentResult = this.reference;
        switch (i) {
            case 0:
                // Refreshes before touching the stored result, so the card item is refreshed even
                // if that object is null and the following call throws.
                zaltanoCardListFragment.refreshCardItem(str2);
                cardEnrollmentResult.toString();
                return;
            default:
                zaltanoCardListFragment.refreshCardItem(str2);
                cardEnrollmentResult.toString();
                return;
        }
    }
}
