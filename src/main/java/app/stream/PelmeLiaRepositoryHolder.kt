/*
 * Holds one PelmeLiaRepository in a read-only property and adds no behavior.
 */
package app.stream

import app.galnovik.PelmeLiaRepository

class PelmeLiaRepositoryHolder(val repository: PelmeLiaRepository)
