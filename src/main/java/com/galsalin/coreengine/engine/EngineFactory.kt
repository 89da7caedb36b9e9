/*
 * Builds a new VpnEngine on every call, chosen by engine type.
 */
package com.galsalin.coreengine.engine

import com.galsalin.coreengine.ralsavo.RalsaVoEngine

object EngineFactory {
    fun create(engineType: EngineType): VpnEngine {
        // There is no else branch, so adding an EngineType value stops compiling until it is
        // mapped here.
        return when (engineType) {
            EngineType.SING_BOX -> RalsaVoEngine()
        }
    }
}
