package app.latest

/**
 * The latest list's empty state: [show] when loading ended with no items, [filtered] when that empty list comes
 * from a filter by ids.
 */
data class AllPoliciesAction(val show: Boolean, val filtered: Boolean)
