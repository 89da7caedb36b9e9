/*
 * Lists the supported engine kinds, and EngineFactory must map each value.
 */
package com.galsalin.coreengine.engine

enum class EngineType {
    SING_BOX
}
