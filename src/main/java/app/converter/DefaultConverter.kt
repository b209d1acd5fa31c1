package app.converter

import cardstate.InquiryOwnerNameState

/** The event MappingCollector mode 16 maps its results for: the insert card form's owner-name inquiry. */
typealias DefaultConverter = InquiryOwnerNameState
