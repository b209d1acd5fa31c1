package mobile.banking.rest.entity.sayyad

import java.io.Serializable

/** The cheque part of a BelnotixLansaNexResponseModel, shown by the cheque status and transfer screens. */
class BelnotixChequeInfoModel : Serializable {
    var serialNo: String? = null
    var seriesNo: String? = null
    var bankCode: String? = null
    var branchCode: String? = null
    var amount: String? = null
    var dueDate: String? = null
    var issueDate: String? = null
    var description: String? = null
    var reason: String? = null
    var requestTraceId: String? = null
    var fromIban: String? = null
    var chequeStatusStr: String? = null
    var chequeTypeStr: String? = null
    var chequeMediaStr: String? = null
    var guaranteeStatusStr: String? = null
    var blockStatusStr: String? = null
    var locked: String? = null
    var giveBack: Int = 0
    var curTransferReason: String? = null
    var curTransferDescripion: String? = null
    var holders: ArrayList<BelnotixReceiverModel>? = null
    var signers: ArrayList<BelnotixReceiverModel>? = null
    var receivers: ArrayList<BelnotixReceiverModel>? = null
}
