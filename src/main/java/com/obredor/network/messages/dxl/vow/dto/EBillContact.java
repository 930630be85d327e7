/*
 * Holds the name, phone and email of an e-bill contact.
 */
package com.obredor.network.messages.dxl.vow.dto;

public class EBillContact {

    public String userName;
    public String lastName;
    public String firstName;
    public String phoneNumber;
    public String emailAddress;

}
