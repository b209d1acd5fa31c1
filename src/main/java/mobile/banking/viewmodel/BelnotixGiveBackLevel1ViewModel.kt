/*
 * Holds the fields of a cheque give-back form and writes them into the shared transfer model,
 * passing the belnotix id and sheba number through normalizing helpers on the way in. The getters
 * read that model back and return resource placeholder texts when the bank name, reason name or
 * sheba number is empty, so the form shows a label instead of a blank. setAddMode clears the
 * shared model for a new entry. getValidationError checks the stored values before deferring to
 * the parent.
 */
package mobile.banking.viewmodel

import android.app.Application

import mob.banking.android.R

import mobile.banking.application.MobileApplication
import mobile.banking.rest.entity.sayyad.BelnotixChequeTransferModel
import mobile.banking.util.AppHelper
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.DialogUtil

/**
 * Every setter writes into the model returned by BelnotixChequeTransferModel.getInstance(), so values
 * set here are the ones other screens that fetch the same instance read.
 */
open class BelnotixGiveBackLevel1ViewModel(private val application: Application) :
    BelnotixLevel1ViewModel(application) {
    /**
     * A var because setAddMode fetches it again after resetting the shared model; other view
     * models that fetch the instance see the same writes.
     */
    var chequeTransferModel: BelnotixChequeTransferModel =
        BelnotixChequeTransferModel.getInstance()

    final override fun setReason(reason: String?) {
        chequeTransferModel.reason = reason
    }

    final override fun setReasonName(reasonName: String?) {
        chequeTransferModel.reasonName = reasonName
    }

    final override fun setBelnotixId(belnotixId: String?) {
        chequeTransferModel.belnotixId = DialogUtil.normalizeDigits(belnotixId)
    }

    final override fun setShebaNumber(shebaNumber: String?) {
        // Blank input stores an empty string rather than null, so getShebaNumber then returns the
        // destSheba placeholder. Other input goes through digitsOnly, normalizeDigits and
        // addIrPrefix, in that order.
        if (AppHelper.isBlank(shebaNumber)) chequeTransferModel.shebaNumber = "" else
            chequeTransferModel.shebaNumber =
                DepositUtil.addIrPrefix(DialogUtil.normalizeDigits(AppUtils.digitsOnly(shebaNumber)))
    }

    final override fun setDescription(description: String?) {
        chequeTransferModel.description = description
    }

    final override fun setBankCode(bankCode: String?) {
        chequeTransferModel.bankCode = bankCode
    }

    final override fun setBankLogo(bankLogo: Int) {
        chequeTransferModel.bankLogo = bankLogo
    }

    final override fun setBankName(bankName: String?) {
        chequeTransferModel.bankName = bankName
    }

    override fun isSubmitAllowed(): Boolean {
        return false
    }

    final override fun getBankName(): String? {
        return if (AppHelper.isBlank(chequeTransferModel.bankName)) application.getString(R.string.cheque_NameOfBank)
        else chequeTransferModel.bankName
    }

    final override fun getReasonName(): String? {
        // Uses isMeaningful, where getBankName uses isBlank; when the check fails, the
        // concernTitle placeholder is returned.
        return if (AppUtils.isMeaningful(chequeTransferModel.reasonName)) chequeTransferModel.reasonName
        else application.getString(R.string.concernTitle)
    }

    final override fun getBelnotixId(): String {
        // A null id comes back as an empty string, so getValidationError can take its length
        // without a null check.
        return chequeTransferModel.belnotixId ?: ""
    }

    final override fun getShebaNumber(): String? {
        return if (AppHelper.isBlank(chequeTransferModel.shebaNumber))
            MobileApplication.instance.getString(R.string.destSheba)
        else chequeTransferModel.shebaNumber
    }

    final override fun getDescription(): String? {
        return chequeTransferModel.description
    }

    final override fun getBankLogo(): Int {
        return chequeTransferModel.bankLogo
    }

    final override fun setAddMode() {
        try {
            // The reset must come first, so the field points at the instance that getInstance
            // returns after the reset.
            chequeTransferModel.resetInstance()
            chequeTransferModel = BelnotixChequeTransferModel.getInstance()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Checks run in order and the first failure wins: missing belnotix id, wrong length, missing
     * description, then the parent's rules.
     */
    final override fun getValidationError(): String? {
        if (AppHelper.isBlank(getBelnotixId()))
            return application.getString(R.string.cheque_Alert32)
        // The required length comes from the belnotix_id_length integer resource, so changing that
        // resource changes validation.
        if (getBelnotixId().length != application.resources.getInteger(R.integer.belnotix_id_length)) {
            return application.getString(R.string.cheque_Alert33)
        }
        // Reads the model directly rather than through getDescription, so the value checked is the
        // one stored by setDescription.
        if (AppHelper.isBlank(chequeTransferModel.description)) {
            return application.getString(R.string.cheque_Alert36)
        }
        return super.getValidationError()
    }
}
