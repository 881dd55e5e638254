/*
 * Turns each string into a chooser item whose label and key are both that same string.
 */
package app.auth.mapper

import dialog.chooser.ChooserItemModel
import mapper.Mapper

object StringMapper : Mapper<String, ChooserItemModel>() {
    override fun map(from: String): ChooserItemModel {
        return ChooserItemModel(
            label = from,
            key = from
        )
    }
}
