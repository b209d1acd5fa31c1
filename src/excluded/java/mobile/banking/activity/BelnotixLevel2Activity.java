package mobile.banking.activity;

import mob.banking.android.R;

/**
 * Step 2 of the cheque flow, the signer list, built on the shared parent list screen.
 */
public abstract class BelnotixLevel2Activity extends BelnotixChequeParentActivity {


    @Override
    protected int getContentLayout() {
        return R.layout.activity_belnotix_cheque_parent;
    }

    @Override
    protected int getLevel() {
       return 2;
    }

    @Override
    protected String getListTitle() {
        return getString(R.string.belnotix_level2);
    }

    @Override
    protected String getDeleteDialogMessage() {
        return getString(R.string.removeSignerMessage);
    }


}
