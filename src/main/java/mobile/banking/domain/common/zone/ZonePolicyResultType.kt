package mobile.banking.domain.common.zone

enum class ZonePolicyResultType {
    Success,
    Error
}
