package sdk.core.app.services.document;

import app.trigger.TriggerView;

/**
 * A view that loads documents; web-view triggers redirect through it.
 */
public interface DocumentSource extends TriggerView {
}
