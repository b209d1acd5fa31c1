package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterModel;

/**
 * Step three of registration. Receivers and the Belnotix ID are read from the shared register model.
 */
public class BelnotixRegisterLevel3ViewModel extends BelnotixLevel3ViewModel {
    public final BelnotixChequeRegisterModel chequeModel;

    public BelnotixRegisterLevel3ViewModel(@NonNull Application application) {
        super(application);
        chequeModel = BelnotixChequeRegisterModel.getInstance();
    }

    @Override
    public final ArrayList getReceivers() {
        return chequeModel.getReceivers();
    }

    @Override
    public final String getBelnotixId() {
        return chequeModel.getBelnotixId();
    }
}
