/*
 * Declares tax-residency data access. Three suspend calls, fetchCountries, fetchTaxStructure and
 * submitTaxInfo, resolve to an Either with AppException on the left; the rest are synchronous
 * accessors for values held by the implementation. Setters accept any List but getters return
 * ArrayList, and clearTaxInfo is the one reset call.
 */
package app.api2;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.fatca.CountryIH;
import co.obsatix.domain.models.fatca.DifferentResidentialReason;
import co.obsatix.domain.models.fatca.NoTinReason;
import co.obsatix.domain.models.fatca.SubmitTaxInfoData;
import co.obsatix.domain.models.fatca.SubmitTaxInfoPayload;
import co.obsatix.domain.models.fatca.TaxStructureData;
import co.obsatix.domain.models.fatca.states.DocSubmitState;
import co.obsatix.domain.models.fatca.states.NoSgPersonState;
import co.obsatix.domain.models.fatca.states.ReasonState;
import co.obsatix.domain.models.fatca.states.SgPersonState;

import app.errors.AppException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.either.Either;

public interface FatcaService {
    void setSgPersonState(SgPersonState sgPersonState);

    Object fetchCountries(Continuation<? super Either<? extends AppException, ? extends List<CountryIH>>> continuation);

    Object fetchTaxStructure(Continuation<? super Either<? extends AppException, TaxStructureData>> continuation);

    /**
     * Accepts DifferentResidentialReason items, the element type that getSelectedCountries
     * returns, not the NoTinReason type of getResidentialReasons.
     */
    void setResidentialReasons(List<DifferentResidentialReason> selectedCountries);

    void setReasonState(ReasonState reasonState);

    /**
     * Sends the files together with the payload in one call; the wildcard list type lets callers
     * pass any List of File subtypes.
     */
    Object submitTaxInfo(List<? extends File> files, SubmitTaxInfoPayload submitTaxInfoPayload, Continuation<? super Either<? extends AppException, SubmitTaxInfoData>> continuation);

    void clearTaxInfo();

    ArrayList<CountryIH> getCountries();

    ArrayList<DifferentResidentialReason> getSelectedCountries();

    DocSubmitState getDocSubmitState();

    ReasonState getReasonState();

    ArrayList<NoTinReason> getResidentialReasons();

    void setCountries(List<CountryIH> countries);

    void setDocSubmitState(DocSubmitState docSubmitState);

    void setNoSgPersonState(NoSgPersonState noSgPersonState);

    /**
     * Takes NoTinReason items, the element type that getResidentialReasons returns.
     */
    void setNoTinReasons(List<NoTinReason> noTinReasons);

    SgPersonState getSgPersonState();

    NoSgPersonState getNoSgPersonState();
}
