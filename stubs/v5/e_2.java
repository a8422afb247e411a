// Stand-in for Firebase Dynamic Links: the links service, backed by an in-process link registry.
package v5;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** The links service of an app; a is the registry that makes short links and resolves them back. */
public final class e_2 extends u5.b_2 {
    public final LinkRegistry a = LinkRegistry.INSTANCE;
    private final v4.d_2 app;

    public e_2(v4.d_2 app) {
        this.app = app;
    }

    @Override
    public u5.a_2 a() {
        return new u5.a_2(this, app.apiKey);
    }

    @Override
    public s3.x_2<u5.c_2> b(Intent intent) {
        Uri deepLink = intent == null ? null : a.resolve(intent.getData());
        return new s3.x_2<>(deepLink == null ? null : new u5.c_2(new DynamicLinkData(deepLink.toString())));
    }

    /** A request to make a short link from a builder's params. */
    public static final class c_2 {
        final Bundle params;

        public c_2(Bundle params) {
            this.params = params;
        }
    }
}
