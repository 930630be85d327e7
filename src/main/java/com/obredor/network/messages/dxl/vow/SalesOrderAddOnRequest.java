/*
 * Builds a request body for modifying one subscriber's add-ons, seeded with a single add-on for
 * the given msisdn.
 */
package com.obredor.network.messages.dxl.vow;

import com.obredor.network.messages.dxl.vow.dto.AddonDto;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderAddOnRequest {
    public String orderSubType;
    public String channelType;
    public List<AddonDto> addons = null;
    public String orderType;
    public String source;
    public String version;

    /**
     * orderSubType and channelType are left null; the caller sets them if needed.
     */
    public SalesOrderAddOnRequest(String msisdn) {
        this.addons = new ArrayList<>();
        this.addons.add(new AddonDto(msisdn));
        this.orderType = "Modify Add On";
        this.source = "MCARE";
        this.version = "Async";
    }
}
