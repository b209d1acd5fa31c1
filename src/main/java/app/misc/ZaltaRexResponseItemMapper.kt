package app.misc

import app.internet.entity.ZaltaRexResponseApiItem
import mobile.core.model.common.SimCardOperator
import mobile.core.model.zaltarex.SimCardType
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem

/**
 * Mapper for the internet package list item that the DI graph builds and CardRepository holds
 * (CardRepository.fetchZaltaRexList): fields by their names; operator and SIM type by constant name
 * (null when unknown), prices as plain digits. packageTimeCode stays null: the constants of its enum
 * (internet.purchase.ZaltaRexStatus) stand nowhere in the tree.
 */
class ZaltaRexResponseItemMapper {
    fun map(item: ZaltaRexResponseApiItem) = ZaltaRexResponseDomainItem(
        operator = SimCardOperator.values().firstOrNull { it.name == item.operator },
        operatorName = item.operatorName,
        productCode = item.productCode,
        packageTime = item.packageTime,
        duration = item.duration?.toIntOrNull(),
        traffic = item.traffic,
        nightTraffic = item.nightTraffic,
        callNetwork = item.callNetwork,
        simTypeDesc = item.simTypeDesc,
        description = item.description,
        responseDate = item.responseDate,
        otherParams = item.otherParams,
        giftTraffic = item.giftTraffic,
        id = item.id,
        simType = SimCardType.values().firstOrNull { it.name == item.simType },
        sellRate = item.sellRate,
        price = item.price?.toPlainString(),
        priceWithTax = item.priceWithTax?.toPlainString(),
    )
}
