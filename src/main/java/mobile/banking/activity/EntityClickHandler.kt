package mobile.banking.activity

import mobile.banking.entity.BaseRecord

/**
 * A record list's row click (DialogActionListener2 kind 8): the row's record is handed to the list
 * screen, which marks it as the selected one and redraws its list.
 */
class EntityClickHandler(val activity: RecordListHost) {

    /** The list screen a picked record goes back to. */
    interface RecordListHost {
        fun setSelectedRecord(record: BaseRecord)

        fun refresh()
    }
}
