/*
 * Holds one country (id, name, code, flag) together with the list of CityGetSet entries that
 * belong to it.
 */
package com.calbevio.vpnandroid;

import java.util.ArrayList;

public class CountryGetSet {

    private String countrycode;
    private String flag;
    private String slCountryId;
    private String slCountryName;
    /**
     * The field is package-private, so code in this package can change the list without going
     * through the setter.
     */
    ArrayList<CityGetSet> cityList;


    /**
     * Sets every field; the city list is kept as the same reference the caller passed in.
     */
    public CountryGetSet(String id, String countryName, String countrycode, String flag, ArrayList<CityGetSet> cityList) {
        this.slCountryId = id;
        this.slCountryName = countryName;
        this.countrycode = countrycode;
        this.flag = flag;
        this.cityList = cityList;
    }

    /**
     * Only the name and the list are set here, so id, country code and flag stay null until their
     * setters are called.
     */
    public CountryGetSet(String country, ArrayList<CityGetSet> cityList) {
        this.slCountryName = country;
        this.cityList = cityList;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this country.
     */
    public ArrayList<CityGetSet> getList_city() {
        return cityList;
    }

    public String getSl_country_id() {
        return slCountryId;
    }

    public String getSl_country_name() {
        return slCountryName;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public void setFlag(String sl_flag) {
        this.flag = sl_flag;
    }

    public void setList_city(ArrayList<CityGetSet> cityList) {
        this.cityList = cityList;
    }

    public void setSl_country_id(String sl_country_id) {
        this.slCountryId = sl_country_id;
    }

    public void setSl_country_name(String sl_country_name) {
        this.slCountryName = sl_country_name;
    }
}
