package dialogs

/** Written from its caller (app.json.codec.ActionCallbackWrapper case 22): where a dialog's text comes from; the case only hands it on. */
interface DialogTextSource
