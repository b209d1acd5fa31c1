/*
 * Mutable holder for one cheque entry's fields, from IBAN and image URIs to beneficiary, bank,
 * cheque format and deposit reason, with no logic of its own.
 */
package app.cheque.form;

import android.net.Uri;

import app.cheque.deposit.ChequeBankInfo;
import app.deposit.model.RenlaDorListItemResponseDomainEntity;

import cheque.deposit.reason.ChequeDepositReason;

import mobile.banking.enums.ChequeFormat;
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;

import app.satchel.model.ChequeSettlementInfo;

public final class ChequeBeneficiaryForm {
    public String id;
    public String iban;
    public Uri imageUri;
    public Uri thumbUri;
    public PichakChequeBeneficiariesEntity beneficiary;

    public String title;
    public String description;
    public ChequeSettlementInfo state;
    public String reference;
    public ChequeBankInfo model;
    /**
     * A boxed Boolean, so null is a third state apart from false; unboxing a null here throws
     * NullPointerException.
     */
    public Boolean isChecked;
    public String bankName;
    public ChequeFormat type;
    public String code;
    /**
     * Same three-state rule as isChecked: null, true or false.
     */
    public Boolean isValid;
    public ChequeDepositReason result;
    public RenlaDorListItemResponseDomainEntity validation;
}
