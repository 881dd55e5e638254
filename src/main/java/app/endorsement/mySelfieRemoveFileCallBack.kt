package app.endorsement

/** The preview dialog's delete callback: [RemoveFileCallback] drops the field's documents. */
typealias mySelfieRemoveFileCallBack = RemoveFileCallback
