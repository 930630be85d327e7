package requests;

/** A request the engine sends, as handed to its {@link RequestHandler}s. */
public class Request {
}
