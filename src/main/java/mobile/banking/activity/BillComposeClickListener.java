/*
 * On a click, starts ComposeActivity from the deposit bill payment screen. Extras pick the Bill
 * start destination, the organization HTML route and the vertical enter and exit animations.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import mob.banking.android.R;

import mobile.banking.presentation.bill.navigation.BillScreens;
import mobile.banking.presentation.common.navigation.MobileScreens;

public final class BillComposeClickListener implements View.OnClickListener {
    public final DepositBillPaymentActivity activity;

    public BillComposeClickListener(DepositBillPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent out = new Intent(this.activity, ComposeActivity.class);
        out.putExtra("composeStartDestination", MobileScreens.Bill.INSTANCE);
        // Each click builds a new Intent and a new OrganizationHtmlScreen route object.
        out.putExtra("composeStartRoute", new BillScreens.OrganizationHtmlScreen());
        // Only the animation resource ids are passed; this listener does not apply any transition
        // itself.
        out.putExtra("enterTransitionKey", R.anim.animation_enter_vertically);
        out.putExtra("exitTransitionKey", R.anim.animation_leave_vertically);
        this.activity.startActivity(out);
    }
}
