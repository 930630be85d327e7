/*
 * Describes one add-on change for a subscriber msisdn, with product offers and one-off and
 * recurring prices.
 */
package com.obredor.network.messages.dxl.vow.dto;

import java.util.ArrayList;
import java.util.List;

public class AddonDto {

    public String subscriptionAction;
    public Integer priority;
    public List<ProductOfferDto> productOffers = null;
    public List<OneOffPriceDto> oneOffPrices = null;
    public List<RecurringPriceDto> recurringPrices = null;
    public String description;
    public String categoryMonthDuration;
    public String categoryTarrifPlanl;
    public String msisdn;

    /**
     * Always adds one offer with action ADD and name CWIFI; both price lists stay null.
     */
    public AddonDto(String msisdn) {
        this.productOffers = new ArrayList<>();
        this.productOffers.add(new ProductOfferDto("ADD", "CWIFI"));

        this.msisdn = msisdn;
    }
}
