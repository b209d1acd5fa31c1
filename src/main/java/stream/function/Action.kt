package stream.function

/** The task a scheduler's worker runs (common.dispatch.GenericHandler's operator role): functions.Action under the name the role imports. */
typealias Action = functions.Action
