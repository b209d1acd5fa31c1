/*
 * Request body for creating a user, carrying address parts, numeric ids for lookup values such as
 * religion, marriage, education, job and branch, plus an email, a picture string and a stock code.
 * Every property is nullable with a null default, so a caller sets only the fields it has and the
 * rest stay null.
 */
package app.register

import com.google.gson.annotations.SerializedName as JsonField

data class TelroNixCreateUserRequest(
    @field:JsonField("postalCode") val postalCode: String? = null,
    @field:JsonField("mainStreet") val mainStreet: String? = null,
    @field:JsonField("plaque") val plaque: String? = null,
    @field:JsonField("stateId") val stateId: Long? = null,
    @field:JsonField("cityId") val cityId: Long? = null,
    @field:JsonField("signatureOrStampPicture") val signatureOrStampPicture: String? = null,
    @field:JsonField("religionId") val religionId: Long? = null,
    @field:JsonField("registerLocationId") val registerLocationId: Long? = null,
    @field:JsonField("birthLocationId") val birthLocationId: Long? = null,
    @field:JsonField("marriageId") val marriageId: Long? = null,
    @field:JsonField("alley") val alley: String? = null,
    @field:JsonField("unit") val unit: String? = null,
    @field:JsonField("educationId") val educationId: Long? = null,
    @field:JsonField("branchId") val branchId: Long? = null,
    @field:JsonField("jobId") val jobId: Long? = null,
    @field:JsonField("floor") val floor: String? = null,
    @field:JsonField("email") val email: String? = null,
    @field:JsonField("birthCertificateIssueDate") val birthCertificateIssueDate: String? = null,
    @field:JsonField("stockCode") val stockCode: String? = null,
) {
    /**
     * Some printed keys differ from the property names: stateId prints as addressStateId, cityId
     * as addressCityId and registerLocationId as identityLocationId, so log lines carry these
     * labels rather than the property names.
     */
    override fun toString(): String {
        return "TelroNixCreateUserWithCustomerRequestApiEntity" +
                "(" +
                "postalCode=$postalCode, " +
                "mainStreet=$mainStreet, " +
                "plaque=$plaque, " +
                "addressStateId=$stateId, " +
                "addressCityId=$cityId, " +
                "signatureOrStampPicture=$signatureOrStampPicture, " +
                "religionId=$religionId, " +
                "identityLocationId=$registerLocationId, " +
                "birthLocationId=$birthLocationId, " +
                "marriageId=$marriageId, " +
                "alley=$alley, " +
                "unit=$unit, " +
                "educationId=$educationId, " +
                "branchId=$branchId, " +
                "jobId=$jobId, " +
                "floor=$floor, " +
                "email=$email, " +
                "birthCertificateIssueDate=$birthCertificateIssueDate, " +
                "stockCode=$stockCode" +
                ")"
    }
}
