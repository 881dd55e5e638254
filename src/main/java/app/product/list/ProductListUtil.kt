/*
 * Declares an empty sealed class, ProductListUtil, with no members.
 */
package app.product.list

sealed class ProductListUtil
