package com.google.crypto.tink.shaded.protobuf

/**
 * The one-time-signature key parameters common.dispatch.GenericHandler's kind 1 checks its public
 * keys against, under the name R8 gave them: c is how many keys there are, a each key's byte length.
 */
class n(@JvmField val a: Int, @JvmField val c: Int)
