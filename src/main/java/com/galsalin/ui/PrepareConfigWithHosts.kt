package com.galsalin.ui

/**
 * 元数据未加载时先刷新节点，再生成配置并回调。
 *
 * @param nodeId 节点ID
 * @param includeHosts include hosts
 * @param onResult 回调结果处理器
 */
suspend fun NodeMetadataViewModel.prepareConfigWithHosts(nodeId: String, includeHosts: Boolean, onResult: (String) -> Unit) {
    if (!uiState.value.isMetadataLoaded) {
        val refreshed = refreshNodes(
            /* forceRefresh = */ false,
            /* runSpeedTest = */ true,
            /* restartService = */ true,
            /* showProgress = */ false,
            null,
        )
        // A failed refresh returns without calling onResult.
        if (!refreshed) {
            return
        }
    }
    // onResult is skipped when buildConfigJson returns null.
    buildConfigJson(nodeId,includeHosts)?.let(onResult)
}
