package satchelrequest

import satchel.domain.SatchelOperationRequest

/** Written from its caller (DelegatingCallback.executeSatchelOperation): the satchel operation's parameters, its request. */
class SatchelOperationParams(@JvmField val request: SatchelOperationRequest)
