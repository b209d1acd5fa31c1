/*
 * Holds helpers for the digital cheque screens: feature flags, identity code length rules, label
 * choice by identity type, and mapping of network models to display models. Identity types arrive
 * as the string codes "1", "2" and others. checkIdCodeLengthPolicy decides by those codes, while
 * getIdCodeLength matches localized display names, so both must stay consistent with the string
 * resources. Receiver validation runs checkIdCodeLengthPolicy for each receiver and returns the
 * first error text, with null meaning valid.
 */
package mobile.banking.util

import android.content.Context

import mob.banking.android.R
import app.chargetype.AppDefaults as Config

import mobile.banking.activity.GeneralActivity
import mobile.banking.enums.ConnectionMode as DigitalChequeBookType
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelDetailsResponseApiEntity
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import mobile.banking.rest.entity.deposit.DepositSignersListNetWorkModel
import mobile.banking.rest.entity.sayyad.BelnotixReceiversIdModel

object ChakadUtil {

  /**
   * Each of these flags depends only on AppUtils.isLoggedIn() and returns its negation; the revoke
   * and revoke-status flags below are constant false.
   */
  fun hasDigitalCheque(): Boolean {
    return !AppUtils.isLoggedIn()
  }

  fun hasDigitalChequeIssue(): Boolean {
    return !AppUtils.isLoggedIn()
  }

  fun hasDigitalChequeRevoke(): Boolean {
    return false
  }

  fun hasDigitalChequeRevokeStatus(): Boolean {
    return false
  }

  fun hasDigitalChequeCashing(): Boolean {
    return !AppUtils.isLoggedIn()
  }

  fun hasDigitalLansaNexCashing(): Boolean {
    return !AppUtils.isLoggedIn()
  }

  fun hasDigitalChequeSatchel(): Boolean {
    return !AppUtils.isLoggedIn()
  }

  /**
   * Config and DigitalChequeBookType are import aliases of AppDefaults and ConnectionMode.
   */
  fun hasOfflineDigitalChequeBook(): Boolean {
    // the app's connection mode, as ChequeBookAdapter tells an offline book by it
    return Config.defaultStatus == DigitalChequeBookType.Offline
  }

  /**
   * Matches idCodeName against localized resource strings, so the caller must pass the display
   * text in the current locale. A name that matches neither type, or any exception while reading
   * resources, falls back to number_inclusive_max_length.
   */
  fun getIdCodeLength(context: Context, idCodeName: String): Int {
     return  try {
      when (idCodeName) {
        context.getString(R.string.belnotix_identification_type_1) -> {
          context.resources.getInteger(R.integer.national_code_length)
        }

        context.getString(R.string.belnotix_identification_type_2) -> {
          context.resources.getInteger(R.integer.national_id_length)
        }

        else -> {
          context.resources.getInteger(R.integer.number_inclusive_max_length)
        }
      }

    } catch (e: Exception) {
      Log.e("${this.javaClass.simpleName} :setIdentificationCodeMaxLength",
          "${e.javaClass.name}: ${e.message}")
      context.resources.getInteger(R.integer.number_inclusive_max_length)
    }
  }

  /**
   * Returns an error message when the length differs from the required length for idType, or null
   * when it matches exactly. Type "1" checks national_code_length, "2" checks national_id_length,
   * and anything else, including null, checks number_inclusive_max_length; a null idCodeLength
   * always fails. For example, idType "2" with a length one short of national_id_length returns
   * cheque_Alert39.
   */
  fun checkIdCodeLengthPolicy(context: Context, idCodeLength: Int?, idType: String?): String? {
    if (idType == "1") {
      val policyLength = context.resources.getInteger(R.integer.national_code_length)
      if (idCodeLength == null || idCodeLength != policyLength) {
        return context.getString(R.string.digital_cheque_invalid_national_code)
      }
    } else if (idType == "2") {
      val policyLength = context.resources.getInteger(R.integer.national_id_length)
      if (idCodeLength == null || idCodeLength != policyLength) {
        return context.getString(R.string.cheque_Alert39)
      }
    } else {
      val policyLength = context.resources.getInteger(R.integer.number_inclusive_max_length)
      if (idCodeLength == null || idCodeLength != policyLength) {
        return context.getString(R.string.cheque_Alert40)
      }
    }

    return null
  }

  /**
   * Keeps only entries whose isSigner is exactly true, so false and null are dropped. shahabId is
   * always null, and a customerTypeValue that is not an integer becomes a null idType. A null list
   * yields an empty list; an exception mid-loop is logged and the signers mapped so far are
   * returned.
   */
  fun convertDepositBeneficiariesToChequeGuarantors(depositBeneficiariesModelList: ArrayList<DepositSignersListNetWorkModel>?): ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> {
    val chequeSignerList: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> = arrayListOf()

    if (depositBeneficiariesModelList != null) {
      try {
        for (signer in depositBeneficiariesModelList.filter { it.isSigner == true }) {
          chequeSignerList.add(
              DigitalChequeGuarantorAndSignerNetworkModel(
                  name = signer.customerName,
                  shahabId = null,
                  idCode = signer.universalId,
                  idType = signer.customerTypeValue?.toIntOrNull(),
                  legalStamp = signer.customerType,
                  topicDescription = signer.topicDescription
              )
          )
        }
      } catch (e: Exception) {
        Log.e("mapping signers exception", e.message)
      }
    }

    return chequeSignerList

  }

  /**
   * A null idType is treated like type "1" and gets the family-name label; every other code gets
   * the company-name label.
   */
  fun getCustomerNameTitle(idType: String?, context: Context): String {
    return when (idType) {
      "1", null -> {
        context.getString(R.string.familyName)
      }

      else -> {
        context.getString(R.string.cmd_company_name)
      }
    }
  }

  /**
   * Unknown or null codes fall back to the type "1" hint.
   */
  fun getIdCodeTitle(context: Context, idType: String?): String {
    return when (idType) {
      "1" -> {
        context.getString(R.string.belnotix_identification_type_1_hint)
      }

      "2" -> {
        context.getString(R.string.belnotix_identification_type_2_hint)
      }

      "3" -> {
        context.getString(R.string.belnotix_identification_type_3_hint)
      }

      else -> {
        context.getString(R.string.belnotix_identification_type_1_hint)
      }
    }
  }

  /**
   * Here legalStamp "1" selects the company labels, the reverse of idType "1" in
   * getCustomerNameTitle; any other value, including null, selects the personal ones.
   */
  fun getCustomerNameTitleInSigner(legalStamp: String?, context: Context): String {
    return if (legalStamp == "1") {
      context.getString(R.string.cmd_company_name)
    } else {
      context.getString(R.string.familyName)
    }
  }

  fun getIdCodeTitleInSigner(legalStamp: String?, context: Context): String {
    return if (legalStamp == "1") {
      context.getString(R.string.belnotix_identification_type_2_hint)
    } else {
      context.getString(R.string.belnotix_identification_type_1_hint)
    }
  }

  /**
   * Stops at the first receiver that fails. An empty or null idType returns
   * digital_cheque_id_type_empty; otherwise the result is the length message from
   * checkIdCodeLengthPolicy. An empty list, or an exception thrown during the loop, returns null.
   */
  fun checkReceiverPolicyRequest(context: Context, requestModel: ArrayList<BelnotixReceiversIdModel>): String? {
    try {
      requestModel.forEach {
        if (it.idType?.isNotEmpty() == true) {
          val idCodeLengthResult = checkIdCodeLengthPolicy(context, it.idCode.length, it.idType)
          if (idCodeLengthResult != null)
            return idCodeLengthResult
        } else {
          return context.getString(R.string.digital_cheque_id_type_empty)
        }
      }
    } catch (e: Exception) {
    }

    return null
  }

  /**
   * Belnotix IDs must be exactly 16 characters, so a 15-character ID returns cheque_Alert33. Null
   * or empty gets its own message first, and the isNullOrEmpty contract lets length be read
   * without a further null check.
   */
  fun validateBelnotixId(context: Context, belnotixId: String?): String? {
    if (belnotixId.isNullOrEmpty()) {
      return context.getString(R.string.belnotix_id_empty)
    } else if (belnotixId.length != 16) {
      return context.getString(R.string.cheque_Alert33)
    }

    return null
  }

  /**
   * Maps the tri-state flag to Yes or No text and keeps null, so a missing value stays missing.
   */
  private fun getSharedChequeValue(isShared: Boolean?, context: Context): String? {
    return when (isShared) {
      true -> {
        context.getString(R.string.cmd_Yes)
      }

      false -> {
        context.getString(R.string.cmd_No)
      }

      null -> {
        null
      }
    }
  }

  /**
   * Uses the same tri-state mapping as getSharedChequeValue, for the lock flag.
   */
  private fun getLockStatusChequeValue(isLocked: Boolean?, context: Context): String? {
    return when (isLocked) {
      true -> {
        context.getString(R.string.cmd_Yes)
      }

      false -> {
        context.getString(R.string.cmd_No)
      }

      null -> {
        null
      }
    }
  }

  /**
   * Returns an empty DigitalChequeSatchelModel when the network model is null; otherwise fields
   * are copied one to one, apart from the converted ones below.
   */
  fun convertSatchelNetworkModelToLocalModel(digitalChequeDetailsNetworkModel: DigitalChequeSatchelDetailsResponseApiEntity?): DigitalChequeSatchelModel {
    val digitalChequeSatchel = DigitalChequeSatchelModel()
    // The bank lookup runs before the null check, so a null model or a null bankCode passes the
    // text "null" to getBankModelByCode.
    val bank = DepositUtil.getBankModelByCode(digitalChequeDetailsNetworkModel?.bankCode.toString())

    digitalChequeDetailsNetworkModel?.let {
      digitalChequeSatchel.belnotixId = it.belnotixId
      digitalChequeSatchel.serialNo = it.serialNo
      digitalChequeSatchel.seriesNo = it.seriesNo
      digitalChequeSatchel.fromIban = it.fromIban
      // toPlainString keeps the amount in plain digits with no exponent.
      digitalChequeSatchel.amount = it.amount?.toPlainString()
      // dueDate is converted from Gregorian to Persian format only when present; a null dueDate
      // stays null.
      digitalChequeSatchel.dueDate = it.dueDate?.let { dueDate -> mobile.banking.data.util.DateUtil.convertGregorianDateFormatToPersianDate(dueDate, false) }
      digitalChequeSatchel.description = it.description
      // A bank that is unknown or has no name shows the unknown-bank text, and bankLogo stays null
      // for an unknown bank.
      digitalChequeSatchel.bankName = if (bank?.name == null) {
        GeneralActivity.lastActivity.getString(R.string.digital_cheque_satchel_unknown_bank)
      } else bank.name
      digitalChequeSatchel.bankLogo = bank?.id

      digitalChequeSatchel.branchCode = it.branchCode
      digitalChequeSatchel.chequeTypeDescription = it.chequeTypeDescription
      digitalChequeSatchel.chequeMediaDescription = it.chequeMediaDescription
      digitalChequeSatchel.digitalSatchelState = it.chequeStatus
      digitalChequeSatchel.chequeStatusDescription = it.chequeStatusDescription
      digitalChequeSatchel.guaranteeStatusDescription = it.guaranteeStatusDescription
      digitalChequeSatchel.blockStatusDescription = it.blockStatusDescription
      // These labels, like the bank name, are read from GeneralActivity.lastActivity rather than a
      // passed Context, so it must be set when this runs.
      digitalChequeSatchel.locked = getLockStatusChequeValue(it.locked, GeneralActivity.lastActivity)
      digitalChequeSatchel.shared = getSharedChequeValue(it.shared, GeneralActivity.lastActivity)
    }

    return digitalChequeSatchel
  }

}
