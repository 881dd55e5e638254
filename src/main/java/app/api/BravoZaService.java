package app.api;

/**
 * The BravoZa card endpoints of the backend; the card repository calls none of them yet.
 */
public interface BravoZaService {
}
