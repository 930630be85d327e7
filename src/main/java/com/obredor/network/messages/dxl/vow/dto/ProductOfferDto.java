/*
 * Holds one product offer change; the constructor sets only action and name, leaving integration
 * id and both thresholds null.
 */
package com.obredor.network.messages.dxl.vow.dto;

public class ProductOfferDto {
    public String integrationId;
    public Integer newThreshold;
    public Integer oldThreshold;
    public String action;
    public String name;

    public ProductOfferDto(String action, String name) {
        this.action = action;
        this.name = name;
    }
}
