package app.config4;

/** A request to the engine's usage tracker: who the user is and what the engine may record for them. */
public class ProbeRequest {

    public enum ConsentMode { OFF, ON }

    /** What a reset clears: only the user's personalization, or all the engine's data. */
    public enum ResetScope { USER_ONLY, ALL }

    public String userId = "";
    public boolean personalized;
    public boolean trackingEnabled;
    public boolean startPersonalization;
    public ConsentMode consentRequired = ConsentMode.OFF;
}
