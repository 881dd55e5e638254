package app.patient.detail

import P9.SessionStorage
import Q2.PatientApi
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import b9.BaseViewModel
import co.obsatix.domain.models.Country
import co.obsatix.domain.models.claim.structure.AddedFile
import co.obsatix.domain.models.ecard.InsuredPerson
import co.obsatix.domain.models.patient.get.Gender
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch

class PatientDetailViewModel constructor(
    val patientRepository: PatientApi,
    val preferenceStorage: SessionStorage
) : BaseViewModel<PatientSaveResult>() {

    //Properties

    var fullName: String? = null
    var gender: Gender? = null
    var preferredName: String? = null
    var email: String? = null
    var mobileNumber: String? = null
    var phoneNumber: String? = null
    var country: Country? = null
    var patientId: String? = null
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Create and update read this, so it must be set before either is launched. Otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var insuredPerson: InsuredPerson

    val countries = MutableLiveData<List<Country>>()
    /**
     * Keeps order and length. A country with no fullName gives a null entry rather than being
     * dropped.
     */
    val countryNames = countries.map(CountryNameMapper.instance)

    val progress = MutableLiveData<Double>(0.0)
    val attachedFiles = MutableLiveData<List<AddedFile>>(mutableListOf())

    var isSaved = false

    fun setLoading(boolean: Boolean)
    {
        isLoading.value = boolean
    }

    fun getCountryList()
    {
        // Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch { CountryListRoutine(this@PatientDetailViewModel).load() }
    }

    fun updatePatient()
    {
        viewModelScope.launch { UpdatePatientRoutine(this@PatientDetailViewModel).submit() }
    }

    fun createPatient()
    {
        viewModelScope.launch { CreatePatientRoutine(this@PatientDetailViewModel).submit() }
    }

    private class CountryNameMapper : (List<Country>) -> List<String?>
    {
        companion object
        {
            val instance = CountryNameMapper()
        }

        override fun invoke(value: List<Country>): List<String?>
        {
            return mutableListOf<String?>().apply {
                value.forEach {
                    add(it.fullName)
                }
            }
        }
    }

    /**
     * Only the first attached file is encoded. Returns null when nothing is attached or the read
     * fails.
     */
    fun encodeFirstFileBase64(): String?
    {
        val file: File = attachedFiles
            .value
            .orEmpty()
            .firstOrNull()
            ?.file
            ?: return null

        try
        {
            val inputStream = FileInputStream(file)
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of file. Only bytesRead bytes are copied, because the last
            // chunk may be short. For example, a 1500-byte file arrives as 1024 then 476.
            while (inputStream.read(buffer).also { bytesRead = it } != -1)
            {
                outputStream.write(buffer, 0, bytesRead)
            }
            val byteArray: ByteArray = outputStream.toByteArray()
            // DEFAULT breaks the output into lines of 76 characters.
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        return null
    }
}
