/*
 * Keeps one session in an AtomicReference, so each get, set and clear is a single atomic read or
 * write, held only in memory.
 */
package com.galsalin.brisanix.auth

import com.galsalin.domain.model.AuthSession

import java.util.concurrent.atomic.AtomicReference

class InMemoryAuthSessionStore : AuthSessionStore {
    private val ref = AtomicReference<AuthSession?>(null)

    override fun get(): AuthSession? = ref.get()

    override fun set(session: AuthSession) {
        ref.set(session)
    }

    override fun clear() {
        ref.set(null)
    }
}
