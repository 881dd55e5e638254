package endorsementstate

/** What the user has entered in the endorsement wizard. */
typealias EndorsementFormState = policy.submit.state.PolicySubmitStepRecord
