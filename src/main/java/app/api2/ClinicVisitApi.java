/*
 * Declares the clinic-side calls: claimant ids or a claimant list, a consultation update, and
 * visit history. Each is suspend-style: it returns its result or a suspension marker, and an
 * Either of AppException or the value goes to the continuation.
 */
package app.api2;

import app.errors.AppException;
import util.either.Either;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.consult.UpdateConsultationPayload;
import co.obsatix.domain.models.daltenix.ClinicVisitHistory;
import co.obsatix.domain.models.daltenix.ClinicVisitHistoryPayload;
import co.obsatix.domain.models.daltenix.GetClaimantListResult;

import java.util.List;

/**
 * Provides clinic/visit claimant and consultation updates
 */
public interface ClinicVisitApi {

    public Object getClaimantIds(Continuation<? super Either<? extends AppException, ? extends List<String>>> continuation);

    /**
     * getClaimantIds yields bare String ids, while this yields one GetClaimantListResult for the
     * given customerDownlineId.
     */
    public Object getClaimantList(String customerDownlineId, Continuation<? super Either<? extends AppException, GetClaimantListResult>> continuation);

    public Object updateConsultation(UpdateConsultationPayload payload, Continuation<? super Either<? extends AppException, String>> continuation);

    public Object getVisitHistory(ClinicVisitHistoryPayload payload, Continuation<? super Either<? extends AppException, ? extends List<ClinicVisitHistory>>> continuation);
}
