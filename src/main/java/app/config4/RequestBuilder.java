package app.config4;

/** A new, empty request whose fields the caller sets. */
public class RequestBuilder extends ProbeRequest {
}
