/*
 * Base for transaction screens that show a source account summary. findViews binds the account
 * title, id and balance views, the extra-info layouts, and the inherited okButton from the current
 * layout. Subclasses call it after setting a layout that has these ids. findViewById returns null
 * for any id the layout lacks, so an absent id leaves that field null.
 */
package mobile.banking.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

public abstract class SourceTransactionActivity extends TransactionBaseActivity {
    protected TextView accountTitleTextView;
    protected TextView accountIdTextView;
    protected ImageView accountBalanceImageView;
    protected TextView accountBalanceTextView;
    protected LinearLayout accountSourceInfoLayout;
    protected LinearLayout transactionExtraLayout;
    protected LinearLayout transactionExtraHeaderLayout;
    protected LinearLayout transactionExtraMiddleLayout;
    protected TextView accountBalanceTitleTextView;

    protected void findViews() {
        accountTitleTextView = (TextView) findViewById(R.id.accountTitleTextView);
        accountIdTextView = (TextView) findViewById(R.id.accountIdTextView);
        accountBalanceImageView = (ImageView) findViewById(R.id.accountBalanceImageView);
        accountBalanceTextView = (TextView) findViewById(R.id.accountBalanceTextView);
        accountSourceInfoLayout = (LinearLayout) findViewById(R.id.accountSourceInfoLayout);
        transactionExtraLayout = (LinearLayout) findViewById(R.id.transactionExtraLayout);
        transactionExtraHeaderLayout = (LinearLayout) findViewById(R.id.transactionExtraHeaderLayout);
        transactionExtraMiddleLayout = (LinearLayout) findViewById(R.id.transactionExtraMiddleLayout);
        accountBalanceTitleTextView = (TextView) findViewById(R.id.accountBalanceTitleTextView);
        // okButton is an inherited field. Here it points at this layout's transactionOkButton.
        okButton = (Button) findViewById(R.id.transactionOkButton);
    }
}
