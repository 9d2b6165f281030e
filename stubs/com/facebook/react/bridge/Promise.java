// Stand-in: React Native, the JS host.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);
    void reject(Throwable throwable);
}
