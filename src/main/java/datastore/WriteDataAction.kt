/*
 * Performs one write on an active write scope, recording the version it reads into a shared
 * counter and optionally caching the written data.
 */
package datastore

import kotlin.jvm.internal.Ref.IntRef

internal class WriteDataAction<T>(
    val countRef: IntRef,
    private val owner: DataStoreImpl<T>,
    val data: T,
    val shouldWrite: Boolean
) {
    suspend operator fun invoke(state: ActiveScope<T>) {
        countRef.element = owner.readVersionStep().read()
        // Non-closable scopes fail the cast; closed ones fail the check below.
        val writeScope = state as ClosableWriteScope<T>
        check(!writeScope.closed.get()) { "This scope has already been closed." }
        writeScope.scope.withScope {
            writeScope.write(data)
        }
        if (shouldWrite) {
            owner.state.updateState(FileAttachment(data, data.hashCode(), countRef.element))
        }
    }
}
