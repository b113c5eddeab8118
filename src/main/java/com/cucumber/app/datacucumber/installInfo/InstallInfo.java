/*
 * Carries install attribution as a string-to-string map, the method that produced it and a status,
 * all public and mutable.
 */
package com.cucumber.app.datacucumber.installInfo;

import java.util.HashMap;
import java.util.Map;

public class InstallInfo {
    public Map<String, String> info;
    public String method;
    public String status;

    /**
     * Keeps the given map itself, so later changes made through either reference are seen by both.
     */
    public InstallInfo(Map<String, String> info, String method, String status) {
        this.info = info;
        this.method = method;
        this.status = status;
    }

    /**
     * Copies the map into a new HashMap, so changes to the copy's entries leave the original's map
     * as it was; the two strings are shared.
     */
    public InstallInfo(InstallInfo other) {
        this(new HashMap<>(other.info), other.method, other.status);
    }
}
