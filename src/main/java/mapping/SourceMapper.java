package mapping;

import java.util.HashSet;

import location.LocationParams;
import telephony.cells.CellSnapshot;

/** The services a cell gives, from the operator identity the cell reports. */
public final class SourceMapper {

    private SourceMapper() {
    }

    /** No identity: unknown; an identity without a valid country code: not in service; else voice and data. */
    public static HashSet<CellSnapshot.NetworkType2> mapNetworkTypes(LocationParams source) {
        HashSet<CellSnapshot.NetworkType2> types = new HashSet<>();
        if (source == null || source.getKind() == LocationParams.IdentityKind.UNKNOWN) {
            types.add(CellSnapshot.NetworkType2.UNKNOWN);
        } else if (source.getMcc() <= 0 || source.getMnc() < 0) {
            types.add(CellSnapshot.NetworkType2.NOT_IN_SERVICE);
        } else {
            types.add(CellSnapshot.NetworkType2.VOICE);
            types.add(CellSnapshot.NetworkType2.DATA);
        }
        return types;
    }
}
