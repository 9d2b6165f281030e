// Stand-in: React Native, the JS host.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
