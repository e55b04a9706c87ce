/*
 * Carries device and app identifiers as public strings: device id, package names, version, brand,
 * model, OS version, Android ID and two OAID values. None has a default, so any field left unset
 * stays null.
 */
package com.meldelor.admodule.control.input;

public class SzInHitAppParam {
    public String deviceId;
    public String pkg;
    public String version;
    public String appPkg;
    public String ssoaid;
    public String brand;
    public String model;
    public String osversion;
    public String androidid;
    public String oaid;

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, e.g. oaid='null'.
        return "SzInHitAppParam{" +
                "deviceId='" + deviceId + '\'' +
                ", pkg='" + pkg + '\'' +
                ", version='" + version + '\'' +
                ", appPkg='" + appPkg + '\'' +
                ", ssoaid='" + ssoaid + '\'' +
                ", brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", osversion='" + osversion + '\'' +
                ", androidid='" + androidid + '\'' +
                ", oaid='" + oaid + '\'' +
                '}';
    }
}
