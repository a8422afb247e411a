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

    /** One flag: holds its default, which is also recorded in FlagDefaults.values. */
    public static final class Flags {
        private final Object value;

        public Flags(Object defaultValue) {
            this.value = defaultValue;
            FlagDefaults.values.add(defaultValue);
        }

        public Object n() {
            return this.value;
        }
    }
}
