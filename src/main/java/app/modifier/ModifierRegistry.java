/*
 * Accepts the modifiers to apply to pages loaded later.
 */
package app.modifier;

import com.cucumber.app.datacucumber.config.modifier.Modifier;

public interface ModifierRegistry {
    void register(Modifier[] modifiers);
}
