// Stand-in for the Google Play services task type used by Firebase Messaging (not served here):
// stand-in tasks are finished when made, so a completion listener is called at once.
package c.f.a.d.l;

public class i_2 {
    private final Object result;
    private final Exception exception;

    public i_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** Whether the task succeeded. */
    public boolean o() {
        return exception == null;
    }

    /** The failure, or null. */
    public Exception j() {
        return exception;
    }

    /** The result. */
    public Object k() {
        return result;
    }

    /** Adds a completion listener, which runs now since the task is already finished. */
    public i_2 b(d_2 listener) {
        listener.a(this);
        return this;
    }
}
