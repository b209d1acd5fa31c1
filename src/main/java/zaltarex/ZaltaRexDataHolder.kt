package zaltarex

import mobile.banking.entity.EncryptedRecord2
import mobile.core.model.common.SimCardOperator
import mobile.core.model.zaltarex.SimCardType
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem

/**
 * Purchase data shared by the ZaltaRex inquiry and confirm screens (one instance from
 * SwitchingProvider 122): the confirm screen seeds its state from it, and both screens reset it
 * when they close.
 */
class ZaltaRexDataHolder {
    var record: EncryptedRecord2? = null
    var domainItem: ZaltaRexResponseDomainItem? = null
    var mobileNumber: String? = null
    var simCardOperator: SimCardOperator? = null
    var simType: SimCardType = SimCardType.PREPAID
}
