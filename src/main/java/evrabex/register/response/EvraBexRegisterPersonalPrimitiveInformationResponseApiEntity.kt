/*
 * Gson model of a personal-information response from registration. Every property is nullable with
 * a null default, so JSON keys that are missing leave the property null, and each @SerializedName
 * names the JSON key that fills it.
 */
package evrabex.register.response

import com.google.gson.annotations.SerializedName

/**
 * timestamp and clientRequestId are private, so callers cannot read them. Several Kotlin names
 * differ from their keys, such as bookNumber for bookNo, nationalCode for nationalId,
 * identityNumber for shenasnameNo and zipcodeDescription for zipcode_Desc, so renaming a property
 * never changes the JSON it reads.
 */
data class EvraBexRegisterPersonalPrimitiveInformationResponseApiEntity(

    @SerializedName("timestamp")
    private val timestamp: Long? = null,

    @SerializedName("clientRequestId")
    private val clientRequestId: String? = null,

    @SerializedName("birthDate")
    val birthDate: String? = null,

    @SerializedName("bookNo")
    val bookNumber: Long? = null,

    @SerializedName("bookRow")
    val bookRow: Long? = null,

    @SerializedName("deathStatus")
    val deathStatus: Long? = null,

    @SerializedName("family")
    val familyName: String? = null,

    @SerializedName("fatherName")
    val fatherName: String? = null,

    @SerializedName("genderType")
    val genderType: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("nationalId")
    val nationalCode: String? = null,

    @SerializedName("officeCode")
    val officeCode: Long? = null,

    @SerializedName("officeName")
    val officeName: String? = null,

    @SerializedName("shenasnameNo")
    val identityNumber: Long? = null,

    @SerializedName("shenasnameSeri")
    val identitySeri: String? = null,

    @SerializedName("shenasnameSerial")
    val identitySerial: String? = null,

    @SerializedName("deathDate")
    val deathDate: String? = null,

    @SerializedName("zipcode")
    val zipcode: String? = null,

    @SerializedName("zipcode_Desc")
    val zipcodeDescription: String? = null
)
