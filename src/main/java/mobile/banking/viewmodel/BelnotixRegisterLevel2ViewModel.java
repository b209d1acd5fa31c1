/*
 * Keeps the registration signer list in the shared BelnotixChequeRegisterModel. Adding inserts a
 * new BelnotixSignerModel at the head of the adapter signer list and then runs the inherited add.
 * Removing drops the same index from that list and then runs the inherited remove. The duplicate
 * check matches entries by identification title.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.BelnotixChequeRegisterModel;
import mobile.banking.rest.entity.sayyad.BelnotixSignerModel;
import mobile.banking.util.AppHelper;

public class BelnotixRegisterLevel2ViewModel extends BelnotixLevel2ViewModel {
    public final BelnotixChequeRegisterModel chequeModel;

    public BelnotixRegisterLevel2ViewModel(@NonNull Application application) {
        super(application);
        chequeModel = BelnotixChequeRegisterModel.getInstance();
    }

    @Override
    public final void setAddMode() {
        try {
            var signerList = chequeModel.getAdapterSignerList();

            var signerModel = new BelnotixSignerModel();
            // The title comes from the current identification type and the code from the inherited
            // idCode, so both must be set first.
            signerModel.setIdTitle(AppHelper.getBelnotixIdentificationHint(getIdentificationType()));
            signerModel.setIdCode(idCode);

            // Index 0 puts the newest signer first, and the inherited add runs only after this
            // insert.
            signerList.add(0, signerModel);
            super.setAddMode();

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final Object buildItem() {
        return idCode;
    }

    @Override
    public final void setRemoveMode(int index) {
        try {
            var signerList = chequeModel.getAdapterSignerList();
            signerList.remove(index);

            super.setRemoveMode(index);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final boolean isItemInList() {
        try {
            // The adapter list is scanned only when the inherited check reports a match.
            if (!super.isItemInList()) {
                return false;
            }

            var signerModel = new BelnotixSignerModel();
            signerModel.setIdTitle(AppHelper.getBelnotixIdentificationHint(getIdentificationType()));
            signerModel.setIdCode(idCode);

            var signerList = chequeModel.getAdapterSignerList();

            for (var item : signerList) {
                // Only the title is compared, so two signers of the same identification type match
                // even when their codes differ.
                if (signerModel.getIdTitle().equals(item.getIdTitle())) {
                    return true;
                }
            }

        } catch (Exception ex) {
            ex.getMessage();
        }

        return false;
    }

    @Override
    public final ArrayList getItems() {
        // Items come from getIdentificationNumberSigners, not from the adapter list that add and
        // remove change.
        return chequeModel.getIdentificationNumberSigners();
    }
}
