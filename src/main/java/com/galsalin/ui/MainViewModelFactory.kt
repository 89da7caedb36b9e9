/*
 * Builds the main view model from a fixed brand config and tunnel controller; create ignores the
 * requested class and always returns a MainViewModel cast to T.
 */
package com.galsalin.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galsalin.domain.brand.BrandConfig
import com.galsalin.domain.port.TunnelController

class MainViewModelFactory(
    private val brand: BrandConfig,
    private val controller: TunnelController,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MainViewModel(brand, controller) as T
    }
}
