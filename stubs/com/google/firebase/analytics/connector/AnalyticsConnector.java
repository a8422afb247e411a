// Stand-in for Firebase's analytics connector: the link between Firebase parts and analytics.
package com.google.firebase.analytics.connector;

import android.content.Context;

/**
 * An analytics connector for one application context.
 */
public class AnalyticsConnector {
    public final Context context;

    public AnalyticsConnector(Context context) {
        this.context = context;
    }
}
