/*
 * Collects string values under string keys. Method a appends a value to the list for its key and
 * creates an empty list on the key's first use. Repeated values are all kept, in insertion order.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import providers.DefaultProvider;
import providers.Provider;

public final class ll1 {
    public final Provider a;
    public final HashMap b;
    public final HashMap c;

    public ll1(DefaultProvider provider) {
        this.a = provider;
        HashMap hashMap = new HashMap();
        this.b = hashMap;
        this.c = new HashMap();
    }

    public final void a(String key, String value) {
        HashMap hashMap = this.b;
        if (!hashMap.containsKey(key)) {
            hashMap.put(key, new ArrayList());
        }
        ((List) hashMap.get(key)).add(value);
    }
}
