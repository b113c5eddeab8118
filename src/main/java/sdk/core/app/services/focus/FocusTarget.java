package sdk.core.app.services.focus;

/**
 * What a page holding a focus's selector hands back to the focus script (a FocusRequest).
 */
public interface FocusTarget {
}
