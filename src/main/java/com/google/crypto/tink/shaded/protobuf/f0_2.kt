package com.google.crypto.tink.shaded.protobuf

/** A role RecordStore takes on under the name R8 gave it; the tree uses none of its members. */
interface f0_2
