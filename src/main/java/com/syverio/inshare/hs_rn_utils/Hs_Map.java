package com.syverio.inshare.hs_rn_utils;

import com.facebook.react.bridge.ReadableMap;

/**
 * Reads a JS argument map without throwing: absent keys give 0 or "".
 */
public class Hs_Map {

    private final ReadableMap map;

    public Hs_Map(ReadableMap map) {
        this.map = map;
    }

    public int optInt(String key) {
        // An absent key gives 0, so callers can't tell a missing value from a real zero.
        return map.hasKey(key) ? map.getInt(key) : 0;
    }

    public String optString(String key) {
        return map.hasKey(key) ? map.getString(key) : "";
    }
}
