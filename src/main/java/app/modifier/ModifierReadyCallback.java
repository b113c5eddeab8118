package app.modifier;

/**
 * Declares no methods, so it serves only as a type for ready tasks.
 */
public interface ModifierReadyCallback {
}
