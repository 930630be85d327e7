/*
 * Holds one subscription: msisdn, cli, marketing id and its bundles.
 */
package com.obredor.network.messages.dxl.vow.dto;

import java.util.List;

public class Subscription {

    public String msisdn;
    public List<Bundle> bundle = null;
    public String cli;
    public String marketingId;

}
