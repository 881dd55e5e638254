/*
 * Forwards queries unchanged to the context's `ContentResolver` and returns its `Cursor`, or null,
 * as is.
 */
package com.zenvoto.core.contentresolver

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.zenvoto.core.Mockable

@Mockable
class ZenvotoContentResolver(private val context: Context) {

    /**
     * The caller owns any returned `Cursor` and must close it.
     */
    fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = context.contentResolver.query(
        uri,
        projection,
        selection,
        selectionArgs,
        sortOrder
    )

}
