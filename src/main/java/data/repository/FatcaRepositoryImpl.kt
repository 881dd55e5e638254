/*
 * Forwards country, tax-structure and submission requests to fatcaRemote and keeps the tax-info
 * form's progress in memory between steps. Four nullable state objects and three lists are plain
 * fields, each with its own setter and getter, and clearTaxInfo resets all seven. List setters
 * copy their input into a new ArrayList. List getters hand back the live internal list, so changes
 * a caller makes to it alter the stored data until the next set or clear.
 */
package data.repository

import app.api2.FatcaService
import app.errors.AppException
import app.fatca.remote.FatcaRemote
import co.obsatix.domain.models.fatca.CountryIH
import co.obsatix.domain.models.fatca.DifferentResidentialReason
import co.obsatix.domain.models.fatca.NoTinReason
import co.obsatix.domain.models.fatca.SubmitTaxInfoData
import co.obsatix.domain.models.fatca.SubmitTaxInfoPayload
import co.obsatix.domain.models.fatca.TaxStructureData
import co.obsatix.domain.models.fatca.states.DocSubmitState
import co.obsatix.domain.models.fatca.states.NoSgPersonState
import co.obsatix.domain.models.fatca.states.ReasonState
import co.obsatix.domain.models.fatca.states.SgPersonState
import util.either.Either
import java.io.File

class FatcaRepositoryImpl(
    private val fatcaRemote: FatcaRemote,
) : FatcaService {
    override suspend fun fetchCountries(): Either<AppException, List<CountryIH>> {
        return fatcaRemote.fetchCountries()
    }

    override suspend fun fetchTaxStructure(): Either<AppException, TaxStructureData?> {
        return fatcaRemote.fetchTaxStructure()
    }

    /**
     * The files list may hold null entries, and they are passed on as given.
     */
    override suspend fun submitTaxInfo(
        files: List<File?>,
        data: SubmitTaxInfoPayload
    ): Either<AppException, SubmitTaxInfoData?> {
        return fatcaRemote.submitTaxInfo(files, data)
    }

    /**
     * Assigns new empty lists instead of clearing the old ones, so a list obtained earlier from a
     * getter keeps its contents after the reset.
     */
    override fun clearTaxInfo() {
        noTinReasons = arrayListOf()
        countries = arrayListOf()
        selectedCountries = arrayListOf()
        sgPersonState = null
        noSgPersonState = null
        reasonState = null
        docSubmitState = null
    }

    override fun setSgPersonState(sgPersonState: SgPersonState?) {
        this.sgPersonState = sgPersonState
    }

    override fun getSgPersonState(): SgPersonState? {
        return sgPersonState
    }

    override fun setNoSgPersonState(noSgPersonState: NoSgPersonState?) {
        this.noSgPersonState = noSgPersonState
    }

    override fun getNoSgPersonState(): NoSgPersonState? {
        return noSgPersonState
    }

    override fun setReasonState(reasonState: ReasonState?) {
        this.reasonState = reasonState
    }

    override fun getReasonState(): ReasonState? {
        return reasonState
    }

    override fun setDocSubmitState(docSubmitState: DocSubmitState?) {
        this.docSubmitState = docSubmitState
    }

    override fun getDocSubmitState(): DocSubmitState? {
        return docSubmitState
    }

    /**
     * Stores into noTinReasons, which getResidentialReasons returns.
     */
    override fun setNoTinReasons(noTinReasons: List<NoTinReason>) {
        this.noTinReasons = arrayListOf<NoTinReason>().apply {
            addAll(noTinReasons)
        }
    }

    /**
     * Returns the list stored by setNoTinReasons, not the one given to setResidentialReasons.
     */
    override fun getResidentialReasons(): ArrayList<NoTinReason> {
        return noTinReasons
    }

    override fun setCountries(countries: List<CountryIH>) {
        this.countries = arrayListOf<CountryIH>().apply {
            addAll(countries)
        }
    }

    override fun getCountries(): ArrayList<CountryIH> {
        return countries
    }

    /**
     * Stores into selectedCountries, which getSelectedCountries returns.
     */
    override fun setResidentialReasons(selectedCountries: List<DifferentResidentialReason>) {
        this.selectedCountries = arrayListOf<DifferentResidentialReason>().apply {
            addAll(selectedCountries)
        }
    }

    override fun getSelectedCountries(): ArrayList<DifferentResidentialReason> {
        return selectedCountries
    }

    /**
     * Starts empty rather than null, so the list getters never return null, even before any setter
     * or after clearTaxInfo.
     */
    private var noTinReasons =  arrayListOf<NoTinReason>()
    private var countries =  arrayListOf<CountryIH>()
    private var selectedCountries = arrayListOf<DifferentResidentialReason>()
    private var sgPersonState : SgPersonState? = null
    private var noSgPersonState : NoSgPersonState? = null
    private var reasonState : ReasonState? = null
    private var docSubmitState : DocSubmitState? = null

}
