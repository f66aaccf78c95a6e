/*
 * Holds one city entry (id, hostname, state name and city name) with a getter and a setter for
 * each value.
 */
package com.calbevio.vpnandroid;

public class CityGetSet {
    private String slId;
    private String slStateName;
    private String slCityName;
    private String slHostname;

    /**
     * The arguments come in the order id, hostname, state, city, so callers must pass the hostname
     * second; the constructor is package-private.
     */
    CityGetSet(String id, String hostname, String slStateName, String slCityName) {
        this.slId = id;
        this.slHostname = hostname;
        this.slStateName = slStateName;
        this.slCityName = slCityName;
    }

    public String getSl_city_name() {
        return slCityName;
    }

    public String getSl_hostname() {
        return slHostname;
    }

    public String getSl_id() {
        return slId;
    }

    public String getSl_state_name() {
        return slStateName;
    }

    public void setSl_city_name(String slCityName) {
        this.slCityName = slCityName;
    }

    public void setSl_hostname(String slHostname) {
        this.slHostname = slHostname;
    }

    public void setSl_id(String slId) {
        this.slId = slId;
    }

    public void setSl_state_name(String slStateName) {
        this.slStateName = slStateName;
    }
}
