/*
 * Turns changes to one file into Unit signals on a producer channel, sharing one watcher per
 * canonical parent directory.
 */
package datastore

import java.io.File
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Registers [file] with the shared watcher of its parent directory and keeps it registered until the channel closes. */
internal suspend fun ProducerScope<Unit>.observeFile(file: File) {
    // Only events naming this file's exact name signal the channel.
    val callback: (String?) -> Unit = { changedPath -> if (changedPath == file.name) trySend(Unit) }
    val key = file.parentFile!!.canonicalFile.path
    synchronized(ObservedCallback.lock) {
        val registry = ObservedCallback.registry[key] ?: ObservedCallback(key).also {
            ObservedCallback.registry[key] = it
        }

        registry.listeners.add(callback)

        // Only the first listener starts the directory's watcher.
        if (registry.listeners.size == 1) {
            registry.startWatching()
        }
    }

    val handle = DisposableHandle {
        synchronized(ObservedCallback.lock) {
            val registry = ObservedCallback.registry[key]!!
            registry.listeners.remove(callback)

            // The last listener to leave stops the watcher and removes the registry entry.
            if (registry.listeners.isEmpty()) {
                registry.stopWatching()
                ObservedCallback.registry.remove(key)
            }
        }
    }
    // Sends one signal up front, before any change is seen.
    send(Unit)
    awaitClose { handle.dispose() }
}
