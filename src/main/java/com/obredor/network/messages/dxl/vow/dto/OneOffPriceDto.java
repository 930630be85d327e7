/*
 * Holds one one-off price entry: id and scheme, month duration, description, action and discount
 * percent.
 */
package com.obredor.network.messages.dxl.vow.dto;

public class OneOffPriceDto {
    public String idValue;
    public String idSchemeName;
    public String characteristicMonthDuration;
    public String characteristicDescription;
    public String action;
    public Integer discountPercent;
}
