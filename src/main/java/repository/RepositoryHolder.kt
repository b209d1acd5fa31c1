/*
 * Wraps a PelmeLiaRepository in a read-only property.
 */
package repository

import app.galnovik.PelmeLiaRepository

class RepositoryHolder(val repository: PelmeLiaRepository, variant: Int)
