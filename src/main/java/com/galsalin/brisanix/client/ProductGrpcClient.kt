package com.galsalin.brisanix.client

/**
 * Product-oriented client contract.
 *
 * [getProductPage] returns the raw RPC string and [getProductsProbe] returns an integer result.
 */
interface ProductGrpcClient {
    suspend fun getProducts(
        token: String,
        language: String,
    ): pridetra.services.product.ApiOuterClass.GetProducts.Response

    suspend fun getProductPage(
        token: String,
        language: String,
    ): String

    suspend fun getProductsProbe(): Int
}
