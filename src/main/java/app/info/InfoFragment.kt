package app.info

import base.BaseFragment2

/** An information screen; its back control (ActionClickDispatcher kind 13) pops it off the stack. */
class InfoFragment : BaseFragment2<Any>()
