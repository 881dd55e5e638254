package callback;

/**
 * A callback of result type R; it declares no members of its own.
 */
public interface OtpUiEvent<R> {
}
