// Stand-in for the Dynamic Links server: an in-process registry of the short links made here.
package v5;

import android.net.Uri;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes short links (domain prefix + "/" + an id drawn from the long link) and resolves them back
 * to their long links, whose "link" parameter is the deep link.
 */
public final class LinkRegistry {
    static final LinkRegistry INSTANCE = new LinkRegistry();

    private final Map<String, Uri> longLinks = new HashMap<>();

    private LinkRegistry() {
    }

    /** Runs a request (kind 1: make a short link) and returns its completed task. */
    public s3.x_2<u5.d_2> c(int kind, e_2.c_2 request) {
        Bundle params = request.params;
        Uri.Builder longLink = Uri.parse(params.getString("domainUriPrefix")).buildUpon();
        Bundle linkParams = params.getBundle("parameters");
        for (String key : linkParams.keySet()) {
            longLink.appendQueryParameter(key, String.valueOf(linkParams.get(key)));
        }
        Uri link = longLink.build();
        Uri shortLink = Uri.parse(params.getString("domainUriPrefix") + "/" + idOf(link));
        longLinks.put(shortLink.toString(), link);
        return new s3.x_2<>(new u5.d_2(shortLink, shortLink.buildUpon().appendQueryParameter("d", "1").build()));
    }

    /** The deep link of a short link made here or of a long link; null for anything else. */
    Uri resolve(Uri opened) {
        if (opened == null || !opened.isHierarchical()) {
            return null;
        }
        Uri longLink = longLinks.get(opened.toString());
        String deepLink = (longLink != null ? longLink : opened).getQueryParameter("link");
        return deepLink == null ? null : Uri.parse(deepLink);
    }

    private static String idOf(Uri longLink) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(longLink.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < 5; i++) {
                id.append(String.format("%02x", hash[i]));
            }
            return id.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
