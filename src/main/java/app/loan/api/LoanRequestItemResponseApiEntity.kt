/*
 * Holds one loan request item as read from a JSON response with Gson, which fills this data class
 * field by field from the keys named in each annotation. Every property is nullable and defaults
 * to null, so a key missing from the response leaves its property null rather than failing.
 * Callers must null-check each field before use. Most values, including amounts, rates, counts and
 * dates, arrive as plain strings, so any parsing or arithmetic is up to the code that reads them.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Because every constructor parameter has a default, Kotlin also emits a parameterless
 * constructor, and Gson can build the object through it so the null defaults apply. The alias
 * JsonField is Gson's SerializedName, which fixes the JSON key apart from the Kotlin property
 * name; renaming a property is therefore safe, but changing an annotation string breaks the
 * mapping. Only lifeInsurance and depositToOther are Booleans, while descriptor and customer
 * fields hold nested objects that Gson maps into LoanDescriptor and LoanCustomer.
 */
data class LoanRequestItemResponseApiEntity (
    @JsonField("serialNumber") val serialNumber: String? = null,
    @JsonField("requestVersion") val requestVersion: String? = null,
    @JsonField("state") val state: String? = null,
    @JsonField("stateDescription") val stateDescription: String? = null,
    @JsonField("amount") val amount: String? = null,
    @JsonField("depositNumber") val depositNumber: String? = null,
    @JsonField("createTime") val createTime: String? = null,
    @JsonField("duration") val duration: String? = null,
    @JsonField("description") val description: String? = null,
    @JsonField("coreStateDescription") val coreStateDescription: String? = null,
    @JsonField("commentForCustomer") val commentForCustomer: String? = null,
    @JsonField("comment") val comment: String? = null,
    @JsonField("agentBranchCode") val agentBranchCode: String? = null,
    @JsonField("loanWagePercent") val loanWagePercent: String? = null,
    @JsonField("installmentPeriod") val installmentPeriod: String? = null,
    @JsonField("requirementMoneyPercent") val requirementMoneyPercent: String? = null,
    @JsonField("coreState") val coreState: String? = null,
    @JsonField("creatorPanelType") val creatorPanelType: String? = null,
    @JsonField("lifeInsurance") val lifeInsurance: Boolean? = null,
    @JsonField("installmentCount") val installmentCount: String? = null,
    @JsonField("approverSupervisor") val approverSupervisor: LoanDescriptor? = null,
    @JsonField("coreLoanType") val coreLoanType: LoanDescriptor? = null,
    @JsonField("creatorHamyar") val creatorHamyar: LoanDescriptor? = null,
    @JsonField("economicSectionType") val economicSectionType: LoanDescriptor? = null,
    @JsonField("project") val project: LoanDescriptor? = null,
    @JsonField("banker") val banker: LoanDescriptor? = null,
    @JsonField("creatorKanon") val creatorKanon: LoanDescriptor? = null,
    @JsonField("creatorDesk") val creatorDesk: LoanDescriptor? = null,
    @JsonField("referenceKanon") val referenceKanon: LoanDescriptor? = null,
    @JsonField("referenceHamyar") val referenceHamyar: LoanDescriptor? = null,
    @JsonField("referenceDesk") val referenceDesk: LoanDescriptor? = null,
    @JsonField("coreEconomicSectionType") val coreEconomicSectionType: LoanDescriptor? = null,
    @JsonField("coreResourceType") val coreResourceType: LoanDescriptor? = null,
    @JsonField("customer") val customer: LoanCustomer? = null,
    @JsonField("depositToOther") val depositToOther: Boolean? = null,
    @JsonField("sectionId") val sectionId: String? = null,
    @JsonField("ruleDepositNumber") val ruleDepositNumber: String? = null,
    @JsonField("grantDepositNumber") val grantDepositNumber: String? = null,
    @JsonField("rate") val rate: String? = null,
    @JsonField("bonusRate") val bonusRate: String? = null,
    @JsonField("grantConditionType") val grantConditionType: String? = null,
    @JsonField("loanScoreType") val loanScoreType: String? = null,
    @JsonField("validationCode") val validationCode: String? = null,
    @JsonField("signatureDate") val signatureDate: String? = null,
    @JsonField("signaturyIp") val signaturyIp: String? = null,
    @JsonField("swiftCode") val swiftCode: String? = null,
    @JsonField("reasonId") val reasonId: String? = null,
    @JsonField("currency") val currency: String? = null,
    @JsonField("breakPeriod") val breakPeriod: String? = null,
    @JsonField("manualCode") val manualCode: String? = null
)
