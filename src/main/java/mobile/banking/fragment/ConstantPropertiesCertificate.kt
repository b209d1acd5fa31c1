package mobile.banking.fragment

/**
 * The deposit states that may back a digital guarantee (PromissoryInquiryFragment). Which states those are is
 * told nowhere in the tree, so the list is empty: no deposit is offered until the states are known.
 */
object ConstantPropertiesCertificate {
    @JvmField
    val VALID_GUARANTY_STATE_FOR_DIGITAL_CERTIFICATE: List<String> = emptyList()
}
