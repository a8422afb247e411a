// Stand-in for the measurement SDK's flag holder: r is the shared holder, a() its flags.
package com.google.android.gms.internal.measurement;

import measurement.FlagDefaults;

/**
 * Holds the measurement flags; a() gives them, and their n() is the flag's current value.
 */
public final class fa {
    public static final fa r = new fa(new Flags(Boolean.TRUE));

    private final Flags flags;

    public fa(Flags flags) {
        this.flags = flags;
    }

    public Flags a() {
        return this.flags;
    }

    /** One flag: starts at its default (recorded in FlagDefaults.values), set() changes it. */
    public static final class Flags {
        private volatile Object value;

        public Flags(Object defaultValue) {
            this.value = defaultValue;
            FlagDefaults.values.add(defaultValue);
        }

        public Object n() {
            return this.value;
        }

        public void set(Object value) {
            this.value = value;
        }
    }
}
