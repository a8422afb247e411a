// Stand-in for Firebase Dynamic Links: the link builder.
package u5;

import android.os.Bundle;

/** A link builder: a the service, b the request params (apiKey preset), c the link params inside b. */
public final class a_2 {
    public final v5.e_2 a;
    public final Bundle b = new Bundle();
    public final Bundle c = new Bundle();

    public a_2(v5.e_2 service, String apiKey) {
        this.a = service;
        b.putString("apiKey", apiKey);
        b.putBundle("parameters", c);
    }
}
