/*
 * Maps between the digital cheque issue request sent to the server and the report row kept in
 * local storage, for a BaseRoomDataSource typed on those two models. prepareDataForInsert copies
 * the request into a row and adds the session's customer number. It also adds date and time
 * strings built from the given timestamp and converts the receiver and signer lists to their
 * stored forms. prepareDataForSelect rebuilds a request from a row. Four private converters carry
 * the person lists field by field in each direction, and signers keep more fields than receivers.
 */
package mobile.banking.dataSource

import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.database.entity.chakad.DigitalChequeReceiversModel
import mobile.banking.database.entity.chakad.DigitalChequeSignersModel
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.session.SessionState
import mobile.banking.util.DepositUtil
import mobile.banking.util.Utils

class DigitalChequeIssueDataSource : BaseRoomDataSource<DigitalChequeIssueModelReport,IssueDigitalChequeRequestEntity>() {
    /**
     * A null request gives null, so no row is built. SessionState.customerNumber must already be
     * set when this runs, because the !! below throws otherwise.
     */
    override fun prepareDataForInsert(serverModel: IssueDigitalChequeRequestEntity?, timestamp: Long?): DigitalChequeIssueModelReport? {
        return if (serverModel != null) {
            // The row's date and time come from the timestamp argument through Utils, not from the
            // request, while every other field is copied from the request as is.
            DigitalChequeIssueModelReport(
                id = 0L,
                customerNumber = SessionState.customerNumber!!,
                depositNumber = serverModel.depositNumber,
                belnotixId = serverModel.belnotixId,
                chequeSerialNumber = serverModel.chequeSerialNumber,
                chequeSeriesNumber = serverModel.chequeSeriesNumber,
                amount = serverModel.amount,
                dueDate = serverModel.dueDate,
                toIban = serverModel.toIban,
                reason = serverModel.reason,
                receivers = convertDigitalChequeGuarantorAndSignerNetworkModelToDigitalChequeReceiversModel(serverModel.receivers),
                signers = convertDigitalChequeGuarantorAndSignerNetworkModelToDigitalChequeSignersModel(serverModel.signers),
                description = serverModel.description,
                date = Utils.getDateForReport(timestamp),
                time = Utils.getTimeForReport(timestamp),
            )
        } else {
            null
        }
    }

    /**
     * A null local row gives null. The rebuilt request gets its deposit looked up again from the
     * stored deposit number, because that field is not stored in the row.
     */
    override fun prepareDataForSelect(localModel: DigitalChequeIssueModelReport?): IssueDigitalChequeRequestEntity? {
        return if (localModel != null) {
            // The row's customerNumber, date and time have no place in the request and are dropped
            // here.
            IssueDigitalChequeRequestEntity(
                depositNumber = localModel.depositNumber,
                belnotixId = localModel.belnotixId,
                chequeSerialNumber = localModel.chequeSerialNumber,
                chequeSeriesNumber = localModel.chequeSeriesNumber,
                amount = localModel.amount,
                dueDate = localModel.dueDate,
                toIban = localModel.toIban,
                reason = localModel.reason,
                receivers = convertDigitalChequeReceiversModelToDigitalChequeGuarantorAndSignerNetworkModel(localModel.receivers),
                signers = convertDigitalChequeSignersModelToDigitalChequeGuarantorAndSignerNetworkModel(localModel.signers),
                description = localModel.description,
                deposit = DepositUtil.findDepositByNumber(localModel.depositNumber)
            )
        } else {
            null
        }
    }

    /**
     * Receivers keep only name, shahabId, idCode and idType. idTypeName and topicDescription from
     * the network model are not stored, so a receiver that goes into the database and back loses
     * them. map keeps element order, so the stored list has the same order as the request.
     */
    private fun convertDigitalChequeGuarantorAndSignerNetworkModelToDigitalChequeReceiversModel(report: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>?): ArrayList<DigitalChequeReceiversModel>{
        return report?.map {
            DigitalChequeReceiversModel(
                name = it.name,
                shahabId = it.shahabId,
                idCode = it.idCode,
                idType = it.idType
            )
        } as ArrayList<DigitalChequeReceiversModel>
    }

    /**
     * Signers also store idTypeName, under idTypeValue, and topicDescription, so for signers these
     * two fields survive the trip back through the signer-to-network converter.
     */
    private fun convertDigitalChequeGuarantorAndSignerNetworkModelToDigitalChequeSignersModel(report: ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>?): ArrayList<DigitalChequeSignersModel>{
        return report?.map {
            DigitalChequeSignersModel(
                name = it.name,
                shahabId = it.shahabId,
                idCode = it.idCode,
                idType = it.idType,
                idTypeValue = it.idTypeName,
                topicDescription = it.topicDescription,
            )
        } as ArrayList<DigitalChequeSignersModel>
    }

    /**
     * Reverses the receiver converter, building each network model from the four stored fields
     * only.
     */
    private fun convertDigitalChequeReceiversModelToDigitalChequeGuarantorAndSignerNetworkModel(report: ArrayList<DigitalChequeReceiversModel>?): ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>{
        return report?.map {
            DigitalChequeGuarantorAndSignerNetworkModel(
                name = it.name,
                shahabId = it.shahabId,
                idCode = it.idCode,
                idType = it.idType
            )
        } as ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>
    }

    /**
     * Reverses the signer converter, writing idTypeValue back as idTypeName so that the round trip
     * restores all six fields.
     */
    private fun convertDigitalChequeSignersModelToDigitalChequeGuarantorAndSignerNetworkModel(report: ArrayList<DigitalChequeSignersModel>?): ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>{
        return report?.map {
            DigitalChequeGuarantorAndSignerNetworkModel(
                name = it.name,
                shahabId = it.shahabId,
                idCode = it.idCode,
                idType = it.idType,
                idTypeName = it.idTypeValue,
                topicDescription = it.topicDescription,
            )
        } as ArrayList<DigitalChequeGuarantorAndSignerNetworkModel>
    }
}
