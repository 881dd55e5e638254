package compose.platform.actionmode

/**
 * The options of the text action mode menu: each has a menu item id, a position among the items
 * and the platform string for its title.
 */
internal enum class MenuItemOption(val id: Int) {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3);

    val titleResource: Int
        get() = when (this) {
            Copy -> android.R.string.copy
            Paste -> android.R.string.paste
            Cut -> android.R.string.cut
            SelectAll -> android.R.string.selectAll
        }

    /** Items are shown in the order of their ids. */
    val order = id
}
