package app.listeners;

import com.calrevex.phoneLocator.PickCountryCode;

public final class CountryCodeCallback implements e5.o_2 {
    public final PickCountryCode code;
    public final String phoneNumber;
    public CountryCodeCallback(PickCountryCode code, String phoneNumber) {
        this.code = code;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void b(e5.a_2 snapshot) {
        // Create the default entry for a number that is not stored yet
        if (! snapshot.c()) {
            int ZERO = PickCountryCode.ZERO;
            PickCountryCode code = this.code;
            String phoneNum = this.phoneNumber;
            e5.e_2 setNumbers = e5.g_2.a().b();
            e5.e_2 exists = setNumbers.b(phoneNum);
            code.lookupRequest = exists;
            e5.e_2 lookupRequest = exists.b("connections").b(phoneNum).b("allow");
            lookupRequest.d(true);
            e5.e_2 lookup = code.lookupRequest.b("lat");
            lookup.d("0");
            lookup = code.lookupRequest.b("lng");
            lookup.d("0");
            lookup = code.lookupRequest.b("battery");
            lookup.d("0");
            lookup = code.lookupRequest.b("time");
            lookup.d("0 clock");
        }
    }

    @Override
    public final void a(e5.b_2 databaseError) {
    }
}
