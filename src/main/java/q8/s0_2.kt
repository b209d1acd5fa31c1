package q8

import heap.PriorityHeap

/** The heap that heap.PriorityHeap's nodes are linked to (PriorityHeap.add casts itself to it). */
open class s0_2 : PriorityHeap()
