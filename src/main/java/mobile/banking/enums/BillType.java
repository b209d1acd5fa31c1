package mobile.banking.enums;

/**
 * The kind of a charge purchase GarmeTraRequest records; its ordinal leads the report's note.
 * Only the kind its callers use stands here.
 */
public enum BillType {

    DEFAULT

}
