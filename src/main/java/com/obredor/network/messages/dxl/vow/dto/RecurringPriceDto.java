/*
 * Holds one recurring price entry: id and scheme, description, frequency interval quantity, action
 * and discount percent.
 */
package com.obredor.network.messages.dxl.vow.dto;

public class RecurringPriceDto {

    public String idValue;
    public String idSchemeName;
    public String characteristicsValueDescription;
    public Integer frequencyIntervalQuantity;
    public String action;
    public Integer discountPercent;

}
