package mobile.core.model.loan

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding with kotlinx.serialization succeeds when a field is
 * missing from the payload, and callers must null-check each value. Parcelize writes every
 * constructor property into the Parcel, so the nested LoanDescriptorDomainEntity and
 * LoanCustomerDomainEntity types must also be Parcelable for this class to compile.
 */
@Serializable
@Parcelize
data class LoanRequestItemResponseDomainEntity(
    val serialNumber: String? = null,
    val requestVersion: String? = null,
    val state: String? = null,
    val stateDescription: String? = null,
    val amount: String? = null,
    val depositNumber: String? = null,
    val createTime: String? = null,
    val duration: String? = null,
    val description: String? = null,
    val coreStateDescription: String? = null,
    val commentForCustomer: String? = null,
    val comment: String? = null,
    val agentBranchCode: String? = null,
    val loanWagePercent: String? = null,
    val installmentPeriod: String? = null,
    val requirementMoneyPercent: String? = null,
    val coreState: String? = null,
    val creatorPanelType: String? = null,
    val lifeInsurance: Boolean? = null,
    val installmentCount: String? = null,
    val coreLoanType: LoanDescriptorDomainEntity? = null,
    val creatorHamyar: LoanDescriptorDomainEntity? = null,
    val economicSectionType: LoanDescriptorDomainEntity? = null,
    val project: LoanDescriptorDomainEntity? = null,
    val banker: LoanDescriptorDomainEntity? = null,
    val creatorKanon: LoanDescriptorDomainEntity? = null,
    val creatorDesk: LoanDescriptorDomainEntity? = null,
    val referenceKanon: LoanDescriptorDomainEntity? = null,
    val referenceHamyar: LoanDescriptorDomainEntity? = null,
    val referenceDesk: LoanDescriptorDomainEntity? = null,
    val coreEconomicSectionType: LoanDescriptorDomainEntity? = null,
    val coreResourceType: LoanDescriptorDomainEntity? = null,
    val customer: LoanCustomerDomainEntity? = null,
    val depositToOther: Boolean? = null,
    val rate: String? = null,
    val bonusRate: String? = null,
    val reasonId: String? = null,
    val currency: String? = null,
    val loanScoreType: String? = null
) : Parcelable
