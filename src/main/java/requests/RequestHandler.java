package requests;

/** Told about each request of the engine before it is sent and once its response came. */
public interface RequestHandler {

    void onRequest(Request request);

    void onResponse(Request request);
}
