/*
 * Binds the account header, balance row and extra-transaction layouts of the current content view
 * into protected fields that subclasses fill and toggle. findViews must run after the layout is
 * set, or each lookup yields null.
 */
package mobile.banking.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

public abstract class AbstractAccountInfoActivity extends TransactionBaseActivity {

    protected TextView accountTitleTextView;
    protected TextView accountIdTextView;
    protected ImageView accountBalanceImageView;
    protected TextView accountBalanceTextView;
    protected LinearLayout accountSourceInfoLayout;
    protected LinearLayout transactionExtraLayout;
    protected LinearLayout transactionExtraHeaderLayout;
    protected LinearLayout transactionExtraMiddleLayout;
    protected TextView accountBalanceTitleTextView;

    /**
     * Each cast assumes the layout declares that id with that widget type, and a mismatch throws
     * ClassCastException. okButton is the inherited confirm button, bound here to the transaction
     * OK button.
     */
    public void findViews() {

        accountTitleTextView = (TextView) findViewById(R.id.accountTitleTextView);
        accountIdTextView = (TextView) findViewById(R.id.accountIdTextView);
        accountBalanceImageView = (ImageView) findViewById(R.id.accountBalanceImageView);
        accountBalanceTextView = (TextView) findViewById(R.id.accountBalanceTextView);
        accountSourceInfoLayout = (LinearLayout) findViewById(R.id.accountSourceInfoLayout);
        transactionExtraLayout = (LinearLayout) findViewById(R.id.transactionExtraLayout);
        transactionExtraHeaderLayout = (LinearLayout) findViewById(R.id.transactionExtraHeaderLayout);
        transactionExtraMiddleLayout = (LinearLayout) findViewById(R.id.transactionExtraMiddleLayout);
        accountBalanceTitleTextView = (TextView) findViewById(R.id.accountBalanceTitleTextView);
        okButton = (Button) findViewById(R.id.transactionOkButton);
    }
}
