package location;

/**
 * An operator identity (mobile country and network code) and where it was read from; stored as
 * the text "kind,mcc,mnc".
 */
public class LocationParams {

    public enum IdentityKind { UNKNOWN, NETWORK, SIM }

    private final IdentityKind kind;
    private int mcc;
    private int mnc;

    public LocationParams(IdentityKind kind) {
        this.kind = kind;
    }

    public IdentityKind getKind() {
        return kind;
    }

    public int getMcc() {
        return mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public LocationParams setMcc(int mcc) {
        this.mcc = mcc;
        return this;
    }

    public LocationParams setMnc(int mnc) {
        this.mnc = mnc;
        return this;
    }

    public StringBuilder serialize() {
        return new StringBuilder().append(kind.name()).append(',').append(mcc).append(',').append(mnc);
    }

    /** Text that is not "kind,mcc,mnc" gives an UNKNOWN identity with codes 0. */
    public static LocationParams parse(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        if (parts.length != 3) return new LocationParams(IdentityKind.UNKNOWN);
        try {
            return new LocationParams(IdentityKind.valueOf(parts[0]))
                    .setMcc(Integer.parseInt(parts[1])).setMnc(Integer.parseInt(parts[2]));
        } catch (IllegalArgumentException e) {
            return new LocationParams(IdentityKind.UNKNOWN);
        }
    }
}
