/*
 * Both setters do nothing here, unlike Audience Network.
 */
package com.facebook.ads;

/** Stand-in for the Audience Network SDK: settings are accepted and have no effect. */
public class AdSettings {

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }

    public static void setTestMode(boolean testMode) {
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
