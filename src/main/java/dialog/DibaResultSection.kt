package dialog

/** Marks a handler of the Diba inquiry's result section (common.dispatch.GenericHandler; no member is called through it). */
interface DibaResultSection
