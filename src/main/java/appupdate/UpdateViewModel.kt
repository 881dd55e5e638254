package appupdate

import app.base.BaseViewModel

/**
 * View model of [UpdateDialogFragment]: the screen reads its texts from its arguments and sends no
 * events.
 */
class UpdateViewModel : BaseViewModel<UpdateEvent>()
