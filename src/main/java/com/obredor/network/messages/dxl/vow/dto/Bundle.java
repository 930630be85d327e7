/*
 * Holds one subscription bundle: ids, name, type, status, and activation and cancellation dates
 * kept as strings.
 */
package com.obredor.network.messages.dxl.vow.dto;

public class Bundle {

    public String status;
    public String integrationId;
    public String integrationType;
    public String activationDate;
    public String name;
    public String desc;
    public String type;
    public String cancellationDate;

}
