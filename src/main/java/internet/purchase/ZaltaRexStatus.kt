package internet.purchase

/**
 * The package time code of an internet package (ZaltaRexResponseDomainItem.packageTimeCode), written
 * to and read from a parcel by its constant name. Its constants stand nowhere in the project, so the
 * list mapper leaves the field null.
 */
enum class ZaltaRexStatus {
    ;
}
