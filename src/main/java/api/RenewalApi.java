package api;

/**
 * The car renewal service of the backend. The renewal remote source calls none of its endpoints
 * yet, so it declares none.
 */
public interface RenewalApi {
}
