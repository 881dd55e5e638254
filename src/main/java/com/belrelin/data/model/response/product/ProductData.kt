package com.belrelin.data.model.response.product

import json.FieldValueComposable

/**
 * Every field is nullable and defaults to null, so a payload missing any key still builds; each
 * annotation name equals its property name.
 */
data class ProductData(
    @FieldValueComposable(name = "webviewProductURL")
    val webviewProductURL: String? = null,
    @FieldValueComposable(name = "imageURL")
    val imageURL: String? = null,
    @FieldValueComposable(name = "name")
    val name: String? = null,
    @FieldValueComposable(name = "description")
    val description: String? = null,
    @FieldValueComposable(name = "id")
    val id: String? = null,
    @FieldValueComposable(name = "type")
    val type: Int? = null,
    @FieldValueComposable(name = "categoryId")
    val categoryId: String? = null,
    @FieldValueComposable(name = "productCategory")
    val productCategory: String? = null,
)
