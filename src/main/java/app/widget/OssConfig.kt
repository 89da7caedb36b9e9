package app.widget

/** OSS 配置：`path`、`dews`、`sts_config`。 */
internal data class OssConfig(
    val path: String,
    val dews: String,
    val sts_config: OssCredentials,
)
