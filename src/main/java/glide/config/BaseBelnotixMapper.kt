/*
 * Converts Belnotix receiver and signer records between report objects and model objects, in both
 * directions. The instance method needs a Context to fill in type names and hints on the report
 * items before copying them. The companion methods need no Context and are what the cheque mappers
 * call. A null input list yields an empty list in every method.
 */
package glide.config

import android.content.Context
import mobile.banking.rest.entity.sayyad.BelnotixReceiverModel
import mobile.banking.rest.entity.sayyad.BelnotixTransferSignerModel
import mobile.banking.util.AppHelper
import belnotix.report.BelnotixReceiverModelReport
import belnotix.report.BelnotixTransferSignerModelReport

abstract class BaseBelnotixMapper(val context: Context) {


    fun toReceiverModels(list: ArrayList<BelnotixReceiverModelReport>?): ArrayList<BelnotixReceiverModel> {
        val result = ArrayList<BelnotixReceiverModel>()
        // Each input report is changed in place: idTypeName is set from idType using the context,
        // then idTitle is derived from that new idTypeName, so these two assignments must stay in
        // this order.
        list?.forEach { e ->
            e.idTypeName = AppHelper.getBelnotixTypeName(context, e.idType)
            e.idTitle = AppHelper.getBelnotixIdentificationHint(e.idTypeName)
            result.add(
                BelnotixReceiverModel(
                    e.name,
                    e.shahabId,
                    e.idCode,
                    e.idType,
                    e.acceptTransferStr,
                    e.acceptTransfer,
                    e.lastActionDate,
                    e.idTypeName,
                    e.idTitle
                )
            )
        }
        return result
    }

    companion object {

        fun toReceiverEntities(list: ArrayList<BelnotixReceiverModel>?): ArrayList<BelnotixReceiverModelReport> {
            val result = ArrayList<BelnotixReceiverModelReport>()
            // Copies every field one to one; idTypeName and idTitle are taken as they stand, not
            // recomputed.
            list?.forEach { e ->
                result.add(
                    BelnotixReceiverModelReport().apply {
                        name = e.name
                        shahabId = e.shahabId
                        idCode = e.idCode
                        idType = e.idType
                        acceptTransferStr = e.acceptTransferStr
                        acceptTransfer = e.acceptTransfer
                        lastActionDate = e.lastActionDate
                        idTypeName = e.idTypeName
                        idTitle = e.idTitle
                    }
                )
            }
            return result
        }


        fun toSignerModels(list: ArrayList<BelnotixTransferSignerModelReport>?): ArrayList<BelnotixTransferSignerModel> {
            val result = ArrayList<BelnotixTransferSignerModel>()
            // legalStamp goes from string to Boolean: "1" gives true, any other string gives
            // false, and null stays null.
            list?.forEach { e ->
                result.add(
                    BelnotixTransferSignerModel(
                        e.signer,
                        e.legalStamp?.let { it.isNotEmpty() && it == "1" }
                    )
                )
            }
            return result
        }

        fun toSignerEntities(list: ArrayList<BelnotixTransferSignerModel>?): ArrayList<BelnotixTransferSignerModelReport> {
            val result = ArrayList<BelnotixTransferSignerModelReport>()
            list?.forEach { e ->
                result.add(
                    BelnotixTransferSignerModelReport().apply {
                        signer = e.signer
                        // The reverse mapping writes "1" for true and "0" for false, so a report
                        // stamp of "Y" read by toSignerModels comes back here as "0".
                        legalStamp = e.legalStamp?.let { if (it) "1" else "0" }
                    }
                )
            }
            return result
        }
    }
}
