package model

/**
 * A record list row's tag: the record the row shows. DialogActionListener2 kind 8 reads value as
 * the picked record.
 */
class RecordItem(val value: Any?)
