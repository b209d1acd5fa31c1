/*
 * Sets up the second step of the cheque flow, the signers list: the shared cheque-parent layout
 * (final, so it cannot be overridden), tab index 2, the step title and the text asking to confirm
 * removal of a signer.
 */
package mobile.banking.activity;

import mob.banking.android.R;

public abstract class BelnotixLevel2Activity extends BelnotixChequeParentActivity {


    @Override
    public final int getLayoutId() {
        return R.layout.activity_belnotix_cheque_parent;
    }

    @Override
    public int getDefaultTabIndex() {
       return 2;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.belnotix_level2);
    }

    @Override
    public String getDeleteMessage() {
        return getString(R.string.removeSignerMessage);
    }


}
