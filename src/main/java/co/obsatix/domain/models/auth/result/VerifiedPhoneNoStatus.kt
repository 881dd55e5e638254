package co.obsatix.domain.models.auth.result

/**
 * The server's code for a checked mobile number: P must still be activated, A and C may log in,
 * L and FL are refused with the server's description, N is any other answer.
 */
enum class VerifiedPhoneNoStatus {
    A,
    C,
    L,
    P,
    FL,
    N
}
