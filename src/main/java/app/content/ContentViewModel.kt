/*
 * A BaseViewModel over Any that keeps the ContactUsService given to its constructor as a public
 * property.
 */
package app.content

import androidx.lifecycle.MutableLiveData

import app.api2.ContactUsService

import app.base.BaseViewModel

class ContentViewModel constructor(
    val contentRepository: ContactUsService) : BaseViewModel<Any>() {

    init {
        emptyList<Any>()
        MutableLiveData(0)
    }
}
