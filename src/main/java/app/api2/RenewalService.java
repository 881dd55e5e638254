/*
 * Declares renewal calls: two suspending submissions that resolve to Unit with no Either, and a
 * synchronous getRenewalPremium that returns a long from policy-number and term strings.
 */
package app.api2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import co.obsatix.domain.models.renewal.car.CarRenewalPayload;
import co.obsatix.domain.models.renewal.car.result.PolicyPlan;

public interface RenewalService {
    Object submitRenewalPlan(PolicyPlan policyPlan, Continuation<? super Unit> continuation);

    Object submitCarRenewal(CarRenewalPayload carRenewalPayload, Continuation<? super Unit> continuation);

    long getRenewalPremium(String policyNo, String renewableTerm);
}
