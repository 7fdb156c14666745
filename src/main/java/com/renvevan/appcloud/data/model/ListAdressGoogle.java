/*
 * Models an address-lookup reply: a status string and a list of entries that each carry only a
 * formatted address.
 */
package com.renvevan.appcloud.data.model;

import java.util.List;

public class ListAdressGoogle extends ResponeBase {

    public List<results> results;

    /**
     * Starts as an empty string, so getStatus returns "" rather than null when no value is set.
     */
    private String status = "";

    public static class results{

        String formatted_address;

        public String getFormatted_address() {
            return formatted_address;
        }
    }

    public String getStatus() {
        return status;
    }

    public List<com.renvevan.appcloud.data.model.ListAdressGoogle.results> getResults() {
        return results;
    }
}
