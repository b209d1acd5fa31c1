/*
 * Wraps another okio FileSystem and hands each overridden operation to it with the same arguments,
 * returning its results and letting its exceptions pass through unchanged. The only departure is
 * metadataOrNull, which rebuilds symlink metadata into a new FileMetadata carrying the same field
 * values. The wrapped instance is kept in delegate for the life of this object, and close() closes
 * it too, so closing this wrapper also closes a delegate that other code may share.
 */
package app.filesystem

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

/**
 * A [FileSystem] that delegates to another [FileSystem].
 */
class ForwardingFileSystem(
    @get:Suppress("MemberVisibilityCanBePrivate")
    /**
     * The [FileSystem] instance that this forwarding file system will delegate to. To access the delegated
     * FileSystem use this property
     */
    val delegate: FileSystem,
) : FileSystem() {

    override fun canonicalize(path: Path): Path {
        return delegate.canonicalize(path)
    }

    override fun metadataOrNull(path: Path): FileMetadata? {
        // When the delegate has no metadata for the path, the result is null here too and no
        // object is built.
        val delegateFileMetadata = delegate.metadataOrNull(path) ?: return null
        // Non-symlink metadata comes back as the delegate's own instance, so only symlink entries
        // get a fresh object.
        if (delegateFileMetadata.symlinkTarget == null) return delegateFileMetadata

        // Copies the metadata, keeping the delegate's symlink target as it is
        return FileMetadata(
            delegateFileMetadata.isRegularFile,
            delegateFileMetadata.isDirectory,
            delegateFileMetadata.symlinkTarget,
            delegateFileMetadata.size,
            delegateFileMetadata.createdAtMillis,
            delegateFileMetadata.lastModifiedAtMillis,
            delegateFileMetadata.lastAccessedAtMillis,
            delegateFileMetadata.extras,
        )
    }

    override fun openReadOnly(file: Path): FileHandle {
        return delegate.openReadOnly(file)
    }

    /**
     * mustCreate and mustExist pass through untouched, so the delegate alone decides how their
     * combination is checked.
     */
    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle {
        return delegate.openReadWrite(file, mustCreate, mustExist)
    }

    override fun source(file: Path): Source {
        return delegate.source(file)
    }

    override fun sink(file: Path, mustCreate: Boolean): Sink {
        return delegate.sink(file, mustCreate)
    }

    override fun appendingSink(file: Path, mustExist: Boolean): Sink {
        return delegate.appendingSink(file, mustExist)
    }

    override fun createDirectory(dir: Path, mustCreate: Boolean) {
        delegate.createDirectory(dir, mustCreate)
    }

    override fun atomicMove(source: Path, target: Path) {
        delegate.atomicMove(source, target)
    }

    override fun delete(path: Path, mustExist: Boolean) {
        delegate.delete(path, mustExist)
    }

    override fun createSymlink(source: Path, target: Path) {
        delegate.createSymlink(source, target)
    }

    override fun list(directory: Path): List<Path> {
        return delegate.list(directory)
    }

    override fun listOrNull(directory: Path): List<Path>? {
        return delegate.listOrNull(directory)
    }

    override fun close() {
        delegate.close()
    }

    override fun toString(): String {
        // Gives, for example, ForwardingFileSystem(<delegate's toString>); the class is final, so
        // the simple name is always ForwardingFileSystem.
        return "${this::class.simpleName}($delegate)"
    }
}
