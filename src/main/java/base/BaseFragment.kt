package base

import androidx.annotation.LayoutRes

/**
 * A [BaseFragment2] whose events may be of any type.
 */
abstract class BaseFragment : BaseFragment2<Any> {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
}
