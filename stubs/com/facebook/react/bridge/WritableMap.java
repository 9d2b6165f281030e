// Stand-in: React Native, the JS host.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * WritableMap is a HashMap class here; React Native's WritableMap is an interface.
 */
public class WritableMap extends HashMap<String, Object> implements ReadableMap {
    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public boolean hasKey(String name) {
        return containsKey(name);
    }

    public String getString(String name) {
        return (String) get(name);
    }

    public int getInt(String name) {
        return (Integer) get(name);
    }
}
