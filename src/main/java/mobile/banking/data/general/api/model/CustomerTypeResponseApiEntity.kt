/*
 * Extension that copies the four customer-type fields of the API entity into the domain entity
 * unchanged, field for field.
 */
package mobile.banking.data.general.api.model

import app.bank2.CustomerTypeResponseApiEntity
import mobile.core.model.general.CustomerTypeResponseDomainEntity

internal fun CustomerTypeResponseApiEntity.asDomainModel() =
    CustomerTypeResponseDomainEntity(
        typeCode = this.typeCode,
        customerTitle = this.customerTitle,
        typeCodeName = this.typeCodeName,
        codeLength = this.codeLength
    )
