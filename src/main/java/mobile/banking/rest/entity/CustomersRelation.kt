package mobile.banking.rest.entity

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonField

import mobile.banking.util.CustomersRelationSerializer

/**
 * Serialized with CustomersRelationSerializer (DepositSerializer mode 1), not a generated kotlinx
 * serializer; JsonField names must match the payload keys exactly.
 */
@kotlinx.serialization.Serializable(with = CustomersRelationSerializer::class)
class CustomersRelation : Serializable {
    /**
     * Defaults to 0 and empty strings rather than null, so missing keys leave these values.
     */
    @JsonField(value = "relation")
    var relation: Int = 0

    @JsonField(value = "customerName")
    var customerName: String = ""

    @JsonField(value = "customerNumber")
    var customerNumber: String = ""

    @JsonField(value = "relationTitle")
    var relationTitle: String = ""
}
