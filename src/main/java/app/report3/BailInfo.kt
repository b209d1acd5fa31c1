/*
 * Holds one guarantee record as Gson reads it from JSON, each property bound to the key named in
 * its annotation. Every field is a nullable String that starts as null and stays null when its key
 * is absent, so amounts, dates and codes arrive unparsed. Gson fills fields by reflection, so the
 * private ones are populated too. Inside this class they are read only by equals, hashCode and
 * toString, and all three walk the same nineteen fields.
 */
package app.report3

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Has a no-argument constructor, so the null defaults below apply to each instance Gson creates.
 */
class BailInfo {
    /**
     * Private with no accessor, so code outside the class can neither read nor set it; only Gson
     * and the three overrides below touch it.
     */
    @JsonField("guaranteeTypeCode")
    private var guaranteeTypeCode: String? = null

    @JsonField("guaranteeTypeName")
    var guaranteeTypeName: String? = null

    @JsonField("guaranteeCode")
    var guaranteeCode: String? = null

    /**
     * Kept as text exactly as received; nothing here checks that it holds a number.
     */
    @JsonField("guaranteeAmount")
    var guaranteeAmount: String? = null

    /**
     * Like expireDate, a raw string with no date parsing or format check, so equals treats two
     * spellings of the same date as different.
     */
    @JsonField("issueDate")
    var issueDate: String? = null

    @JsonField("expireDate")
    var expireDate: String? = null

    @JsonField("stakeHolder")
    var stakeHolder: String? = null

    @JsonField("description")
    var description: String? = null

    @JsonField("branchCode")
    private var branchCode: String? = null

    @JsonField("branchName")
    var branchName: String? = null

    @JsonField("guaranteeStatusValue")
    private var guaranteeStatusValue: String? = null

    @JsonField("guaranteeStatusCode")
    private var guaranteeStatusCode: String? = null

    @JsonField("guaranteeFileStepValue")
    private var guaranteeFileStepValue: String? = null

    @JsonField("guaranteeFileStepCode")
    private var guaranteeFileStepCode: String? = null

    @JsonField("guaranteeCurrencyName")
    var guaranteeCurrencyName: String? = null

    @JsonField("guaranteeCurrencyCode")
    private var guaranteeCurrencyCode: String? = null

    @JsonField("centralBankCode")
    private var centralBankCode: String? = null

    @JsonField("customerName")
    var customerName: String? = null

    @JsonField("customerAddress")
    var customerAddress: String? = null

    /**
     * Two records are equal only when all nineteen fields match by String equality, with null
     * equal only to null; any field added to the class must be added here and in hashCode to keep
     * the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BailInfo) return false
        if (guaranteeTypeCode != other.guaranteeTypeCode) return false
        if (guaranteeTypeName != other.guaranteeTypeName) return false
        if (guaranteeCode != other.guaranteeCode) return false
        if (guaranteeAmount != other.guaranteeAmount) return false
        if (issueDate != other.issueDate) return false
        if (expireDate != other.expireDate) return false
        if (stakeHolder != other.stakeHolder) return false
        if (description != other.description) return false
        if (branchCode != other.branchCode) return false
        if (branchName != other.branchName) return false
        if (guaranteeStatusValue != other.guaranteeStatusValue) return false
        if (guaranteeStatusCode != other.guaranteeStatusCode) return false
        if (guaranteeFileStepValue != other.guaranteeFileStepValue) return false
        if (guaranteeFileStepCode != other.guaranteeFileStepCode) return false
        if (guaranteeCurrencyName != other.guaranteeCurrencyName) return false
        if (guaranteeCurrencyCode != other.guaranteeCurrencyCode) return false
        if (centralBankCode != other.centralBankCode) return false
        if (customerName != other.customerName) return false
        if (customerAddress != other.customerAddress) return false
        return true
    }

    /**
     * Folds the same fields in the same order as equals, multiplying by 31 before each addition,
     * counting a null field as 0 and letting Int overflow wrap. For example, with only
     * guaranteeTypeCode set, each later step multiplies by 31 and adds 0, giving that string's
     * hash times 31 to the power 18.
     */
    override fun hashCode(): Int {
        var result = guaranteeTypeCode?.hashCode() ?: 0
        result = 31 * result + (guaranteeTypeName?.hashCode() ?: 0)
        result = 31 * result + (guaranteeCode?.hashCode() ?: 0)
        result = 31 * result + (guaranteeAmount?.hashCode() ?: 0)
        result = 31 * result + (issueDate?.hashCode() ?: 0)
        result = 31 * result + (expireDate?.hashCode() ?: 0)
        result = 31 * result + (stakeHolder?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (branchCode?.hashCode() ?: 0)
        result = 31 * result + (branchName?.hashCode() ?: 0)
        result = 31 * result + (guaranteeStatusValue?.hashCode() ?: 0)
        result = 31 * result + (guaranteeStatusCode?.hashCode() ?: 0)
        result = 31 * result + (guaranteeFileStepValue?.hashCode() ?: 0)
        result = 31 * result + (guaranteeFileStepCode?.hashCode() ?: 0)
        result = 31 * result + (guaranteeCurrencyName?.hashCode() ?: 0)
        result = 31 * result + (guaranteeCurrencyCode?.hashCode() ?: 0)
        result = 31 * result + (centralBankCode?.hashCode() ?: 0)
        result = 31 * result + (customerName?.hashCode() ?: 0)
        result = 31 * result + (customerAddress?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, the private ones and the customer name and address included, with a null
     * field shown as the text null.
     */
    override fun toString(): String {
        return "BailInfo(" +
                "guaranteeTypeCode=$guaranteeTypeCode, " +
                "guaranteeTypeName=$guaranteeTypeName, " +
                "guaranteeCode=$guaranteeCode, " +
                "guaranteeAmount=$guaranteeAmount, " +
                "issueDate=$issueDate, " +
                "expireDate=$expireDate, " +
                "stakeHolder=$stakeHolder, " +
                "description=$description, " +
                "branchCode=$branchCode, " +
                "branchName=$branchName, " +
                "guaranteeStatusValue=$guaranteeStatusValue, " +
                "guaranteeStatusCode=$guaranteeStatusCode, " +
                "guaranteeFileStepValue=$guaranteeFileStepValue, " +
                "guaranteeFileStepCode=$guaranteeFileStepCode, " +
                "guaranteeCurrencyName=$guaranteeCurrencyName, " +
                "guaranteeCurrencyCode=$guaranteeCurrencyCode, " +
                "centralBankCode=$centralBankCode, " +
                "customerName=$customerName, " +
                "customerAddress=$customerAddress" +
                ")"
    }
}
