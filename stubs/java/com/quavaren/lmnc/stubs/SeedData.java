// Stand-in for the insurer's back-end records (users, client firms, policies, documents, contacts):
// the in-memory data behind ApiServer and SignInServer, loaded from lmnc-seed.json. Test code only.
package com.quavaren.lmnc.stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Mutable seed data; lookups and changes are synchronized on this object. */
public final class SeedData {
    public static final String SEED_RESOURCE = "lmnc-seed.json";
    private static final JsonAdapter<Object> JSON =
            new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    private final Map<String, Object> root;

    private SeedData(Map<String, Object> root) {
        this.root = root;
    }

    /** Loads a fresh copy of lmnc-seed.json from the test class path. */
    public static SeedData load() {
        return new SeedData(map(parseJson(new String(resource(SEED_RESOURCE), StandardCharsets.UTF_8))));
    }

    /** Bytes of a class-path resource next to the seed (documents/...). */
    public static byte[] resource(String name) {
        try (InputStream in = SeedData.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing test resource " + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Parses JSON into maps, lists, strings, booleans and numbers (whole numbers as Long). */
    public static Object parseJson(String json) {
        try {
            return normalize(JSON.fromJson(json));
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public static String toJson(Object value) {
        return JSON.toJson(value);
    }

    @SuppressWarnings("unchecked")
    private static Object normalize(Object v) {
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite() && Math.abs(d) < 1e15) return d.longValue();
        if (v instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object o : l) out.add(normalize(o));
            return out;
        }
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) m).forEach((k, o) -> out.put(k, normalize(o)));
            return out;
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> list(Object o) {
        return o == null ? List.of() : (List<Map<String, Object>>) o;
    }

    /** The live user records (id, username, password, email, phone, names, clientKey, ...). */
    public synchronized List<Map<String, Object>> users() {
        return list(root.get("users"));
    }

    public synchronized Map<String, Object> user(String id) {
        return users().stream().filter(u -> u.get("id").equals(id)).findFirst().orElse(null);
    }

    /** The user whose user name (case-insensitive) and password match, or null. */
    public synchronized Map<String, Object> checkPassword(String username, String password) {
        for (Map<String, Object> u : users()) {
            if (String.valueOf(u.get("username")).equalsIgnoreCase(username) && u.get("password").equals(password)) {
                return u;
            }
        }
        return null;
    }

    /** A client firm record (name, contactInfo, policies), or null. */
    public synchronized Map<String, Object> client(String clientKey) {
        return map(map(root.get("clients")).get(clientKey));
    }

    public synchronized Map<String, Object> policy(String clientKey, String policyKey) {
        Map<String, Object> client = client(clientKey);
        if (client == null) return null;
        return list(client.get("policies")).stream()
                .filter(p -> p.get("policyKey").equals(policyKey)).findFirst().orElse(null);
    }

    /** A document record of any policy of the client, or null. */
    public synchronized Map<String, Object> document(String clientKey, String documentKey) {
        Map<String, Object> client = client(clientKey);
        if (client == null) return null;
        for (Map<String, Object> p : list(client.get("policies"))) {
            for (Map<String, Object> d : list(p.get("documents"))) {
                if (d.get("documentKey").equals(documentKey)) return d;
            }
        }
        return null;
    }

    public synchronized List<Map<String, Object>> contacts() {
        return list(root.get("contacts"));
    }
}
