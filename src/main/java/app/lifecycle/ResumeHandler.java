package app.lifecycle;

import app.callbacks.EventCallback;

import com.cucumber.app.datacucumber.config.applicationTriggers.ApplicationTriggers;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnFirstResume;
import com.cucumber.app.datacucumber.config.applicationTriggers.type.OnResume;
import com.cucumber.app.datacucumber.config.callback.CCallback;
import com.cucumber.app.datacucumber.config.event.Event;
import com.cucumber.app.datacucumber.config.open.Open;
import com.cucumber.app.datacucumber.config.property.Property;
import com.cucumber.app.datacucumber.config.push.Push;

/**
 * onResumeView is the resume hook registered through addOnResumeViewListener. It may apply the
 * first-resume callback, then always applies the resume callback.
 */
public final class ResumeHandler implements EventCallback {
    public final TriggerRegistrar registrar;
    public final ApplicationTriggers triggers;
    public final CCallback[] callbacks;
    public final Property[] properties;
    public final Event[] events;
    public final Push[] pushes;
    public final Open[] opens;

    @Override
    public final void onResumeView() {
        // The first resume is tracked with the first-resume flag
        if ("".equals(this.registrar.preferences.get("FIRST_RESUME_PATH", String.class))) {
            this.registrar.preferences.put("FIRST_RESUME_PATH", "done");
            OnFirstResume firstResumeTrigger = this.triggers.onFirstResume;
            if (firstResumeTrigger != null) {
                this.registrar.dispatcher.applyConfig(firstResumeTrigger.callbackName, this.callbacks, this.properties, this.events, this.pushes, this.opens, null);
            }
        }
        // This runs on every resume, after any first-resume callback. Its absence is skipped
        // silently.
        OnResume resumeTrigger = this.triggers.onResume;
        if (resumeTrigger != null) {
            this.registrar.dispatcher.applyConfig(resumeTrigger.callbackName, this.callbacks, this.properties, this.events, this.pushes, this.opens, null);
        }
    }

    /**
     * The arrays are kept by reference, so later changes to them reach every applyConfig call.
     */
    public ResumeHandler(TriggerRegistrar registrar, ApplicationTriggers triggers, CCallback[] callbacks, Property[] properties, Event[] events, Push[] pushes, Open[] opens) {
        this.registrar = registrar;
        this.triggers = triggers;
        this.callbacks = callbacks;
        this.properties = properties;
        this.events = events;
        this.pushes = pushes;
        this.opens = opens;
    }
}
