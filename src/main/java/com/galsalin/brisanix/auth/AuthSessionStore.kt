/*
 * Holds at most one current auth session that can be read, replaced or cleared.
 */
package com.galsalin.brisanix.auth

import com.galsalin.domain.model.AuthSession

interface AuthSessionStore {
    fun get(): AuthSession?
    fun set(session: com.galsalin.domain.model.AuthSession)
    fun clear()
}
