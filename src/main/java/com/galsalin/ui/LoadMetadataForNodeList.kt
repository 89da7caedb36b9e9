package com.galsalin.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 为节点列表加载元数据。
 *
 * @param forceRefresh 是否强制刷新
 * @param showProgress 是否显示进度
 */
fun NodeMetadataViewModel.loadMetadataForNodeList(forceRefresh: Boolean, showProgress: Boolean) = viewModelScope.launch {
    // Always runs a speed test and restarts the service; the result is ignored.
    refreshNodes(
        /* forceRefresh = */ forceRefresh,
        /* runSpeedTest = */ true,
        /* restartService = */ true,
        /* showProgress = */ showProgress,
        null,
    )
}
