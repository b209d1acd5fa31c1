/*
 * Runs the second transfer step on the receiver logic of BelnotixLevel3ViewModel, with
 * getReceivers pointing at the signers of the shared BelnotixChequeTransferModel. Add and remove
 * run the inherited logic first, then change the model's signer list at the same position.
 * validateInput adds a shahabId check after the inherited checks.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferModel;
import mobile.banking.rest.entity.sayyad.BelnotixTransferSignerModel;
import mobile.banking.util.AppHelper;

/**
 * Step two of a transfer, built on the receiver logic of BelnotixLevel3ViewModel.
 */
public class BelnotixTransferLevel2ViewModel extends BelnotixLevel3ViewModel {
    public final BelnotixChequeTransferModel chequeModel;

    public BelnotixTransferLevel2ViewModel(@NonNull Application application) {
        super(application);
        chequeModel = BelnotixChequeTransferModel.getInstance();
    }

    @Override
    public final void setAddMode() {
        try {
            super.setAddMode();

            if (chequeModel.getSigners() != null) {
                var signerModel = new BelnotixTransferSignerModel();
                // Wraps the first entry of getSigners(). An empty list makes get(0) throw, and the
                // catch ends the method after the inherited add has already run.
                signerModel.setSigner(chequeModel.getSigners().get(0));
                // The legal stamp flag copies the inherited isEditing value.
                signerModel.setLegalStamp(isEditing);

                chequeModel.getSignerList().add(0, signerModel);
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final String validateInput() {
        try {
            final var baseError = super.validateInput();
            // The shahabId check runs only when the inherited validation passed, so an inherited
            // error is returned first.
            if (baseError == null && AppHelper.isBlank(shahabId)) {
                return getApplication().getString(R.string.cheque_Alert48);
            }
            return baseError;

        } catch (Exception ex) {
            ex.getMessage();
        }

        return null;
    }

    @Override
    public final void setRemoveMode(int index) {
        try {
            super.setRemoveMode(index);
            // Removed after the inherited remove, using the same index in both lists.
            chequeModel.getSignerList().remove(index);

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final String getNotFoundMessage() {
        return getApplication().getString(R.string.cheque_Alert42);
    }

    @Override
    public final ArrayList getReceivers() {
        return chequeModel.getSigners();
    }

}
