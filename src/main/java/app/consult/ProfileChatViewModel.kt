/*
 * Extends BaseCallViewModel with chat state: a LiveData holding the chat list and a Moshi instance
 * built with reflective Kotlin adapters.
 */
package app.consult

import app.garvavo.consultation.BaseCallViewModel
import androidx.lifecycle.MutableLiveData
import app.api2.ConsultEventService
import app.session.SessionStorage
import com.belrelin.codigo.models.Chat
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ProfileChatViewModel (
        val preferenceStorage: SessionStorage,
        consultEventRepository: ConsultEventService
) : BaseCallViewModel(preferenceStorage, consultEventRepository) {
	val chats = MutableLiveData<List<Chat>>()
	val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
	/**
	 * Computed once on first access, so later session changes are not picked up; empty when no
	 * token or profile name is stored.
	 */
	val userName by lazy {
		preferenceStorage.mainToken?.profile?.name ?: ""
	}
}
