/*
 * Declares a native lookup of counter values for a hub id.
 */
package com.fenletor.mezzo_core.utils;

import com.fenletor.mezzo_core.response.CountersCoreResponse;

public class SyncUtils {
    public static native CountersCoreResponse getCountersValue(long currentHubId);
}
