package com.galsalin.ui

/**
 * 为节点列表加载元数据。
 *
 * @param forceRefresh 是否强制刷新
 * @param showProgress 是否显示进度
 */
suspend fun NodeMetadataViewModel.loadMetadataForNodeList(forceRefresh: Boolean, showProgress: Boolean) {
    // Always runs a speed test and restarts the service; the result is ignored.
    refreshNodes(
        forceRefresh = forceRefresh,
        runSpeedTest = true,
        restartService = true,
        showProgress = showProgress,
        null,
    )
}
