package app.prirarex

data class EngineConfig(
    val configJson: String,
    val enforceMemoryLimit: Boolean,
)
