// Stand-in for Firebase's analytics connector registrar: builds the connector component.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import components.ComponentLookup;

/**
 * Registers the analytics connector with the component system.
 */
public class AnalyticsConnectorRegistrar {
    /** The connector's factory: builds it from the Context the lookup holds. */
    public static AnalyticsConnector _lambda$getComponents$0(ComponentLookup lookup) {
        return new AnalyticsConnector(lookup.get(Context.class));
    }
}
