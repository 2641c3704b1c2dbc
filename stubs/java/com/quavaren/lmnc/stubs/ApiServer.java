// Stand-in for the insurer's web API (network/WebService.kt, base WebService.BASE_URL) and its
// billing pages: plain HTTP on localhost serving every WebService path from SeedData, storing what
// is posted and patched, checking the Bearer tokens SignInServer issued, and answering errors with
// the {"errors":[{"message":..,"field":..}]} body that ErrorResponse reads. Test code only.
package com.quavaren.lmnc.stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class ApiServer {
    /** A request the API kept: who sent it, for which client and policy/contact key, and its JSON body. */
    public record Received(String userId, String clientKey, String key, Map<String, Object> body) {}

    public static final List<String> BILLING_PAGES =
            List.of("paperless", "paybytext", "autopay", "paymentmethods", "recentinvoicepaymenthistory");
    private static final List<String> ROUTES = List.of(
            "POST auth/realms/master/protocol/openid-connect/logout",
            "GET api/clients/*/active-policies", "GET api/clients/*/active-policies/*",
            "GET api/clients/*/active-policies/*/attorneys-insured", "GET api/clients/*",
            "GET api/clients/*/contact-info", "POST api/clients/*/contact-info-update-email",
            "POST api/clients/*/confirmation-of-insurance-email", "GET api/users/*", "PATCH api/users/*",
            "GET api/documents/*/policy-documents/*", "GET api/documents/*/*", "POST api/messages/*/*",
            "GET api/billing/iframe/*", "GET api/billing/*", "GET api/contacts", "POST api/contacts/*/messages");
    private static final List<String> USER_FIELDS = List.of("id", "email", "phone", "firstName", "lastName",
            "clientKey", "role", "isClientAdmin", "createdDateTime", "updatedDateTime");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final SeedData data;
    private final SignInServer signIn;
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> billingTickets = new ConcurrentHashMap<>();
    private final List<Received> changeRequests = new CopyOnWriteArrayList<>();
    private final List<Received> contactInfoRequests = new CopyOnWriteArrayList<>();
    private final List<Received> confirmationRequests = new CopyOnWriteArrayList<>();
    private final List<Received> contactMessages = new CopyOnWriteArrayList<>();

    public ApiServer(SeedData data, SignInServer signIn) {
        this.data = data;
        this.signIn = signIn;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return handle(request);
                } catch (IllegalArgumentException e) {
                    return error(400, "Malformed request body: " + e.getMessage(), null);
                } catch (RuntimeException e) {
                    return error(500, "Stand-in failure: " + e, null);
                }
            }
        });
    }

    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The API base URL, ending in "/" as Retrofit needs. */
    public String baseUrl() {
        return server.url("/").toString();
    }

    /** The underlying server, e.g. for takeRequest() or getRequestCount(). */
    public MockWebServer server() {
        return server;
    }

    /** Policy change requests (POST api/messages/{clientKey}/{policyKey}); key = policyKey. */
    public List<Received> changeRequests() {
        return List.copyOf(changeRequests);
    }

    /** Contact-info update requests (POST api/clients/{clientKey}/contact-info-update-email). */
    public List<Received> contactInfoRequests() {
        return List.copyOf(contactInfoRequests);
    }

    /** Confirmation-of-insurance requests (POST api/clients/{clientKey}/confirmation-of-insurance-email). */
    public List<Received> confirmationRequests() {
        return List.copyOf(confirmationRequests);
    }

    /** Contact messages (POST api/contacts/{contactId}/messages); key = contactId. */
    public List<Received> contactMessages() {
        return List.copyOf(contactMessages);
    }

    private MockResponse handle(RecordedRequest req) {
        HttpUrl url = req.getRequestUrl();
        List<String> seg = url.pathSegments();
        String method = req.getMethod();
        if (matches("POST auth/realms/*/protocol/openid-connect/token", method, seg) != null) {
            HttpUrl f = SignInServer.form(req);
            Map<String, Object> t = "password".equals(f.queryParameter("grant_type"))
                    ? signIn.passwordGrant(f.queryParameter("client_id"), f.queryParameter("username"), f.queryParameter("password"), f.queryParameter("scope"))
                    : null;
            return t == null ? error(401, "Invalid user credentials", "password") : SignInServer.json(200, t);
        }
        if (matches("GET billing-pages/*", method, seg) != null) return billingPage(seg.get(1), url.queryParameter("ticket"));
        String route = null;
        List<String> v = null;
        boolean pathKnown = false;
        for (String r : ROUTES) {
            pathKnown |= matches(r.substring(r.indexOf(' ') + 1), null, seg) != null;
            if ((v = matches(r, method, seg)) != null) {
                route = r;
                break;
            }
        }
        if (route == null) {
            return pathKnown ? error(405, "Method " + method + " not allowed on /" + String.join("/", seg), null)
                    : error(404, "No such resource: /" + String.join("/", seg), null);
        }
        String auth = req.getHeader("Authorization");
        String userId = auth != null && auth.startsWith("Bearer ") ? signIn.verifyAccessToken(auth.substring(7).trim()) : null;
        Map<String, Object> user = userId == null ? null : data.user(userId);
        if (user == null) {
            return error(401, "Missing, invalid or expired access token", null).setHeader("WWW-Authenticate", "Bearer error=\"invalid_token\"");
        }
        String own = (String) user.get("clientKey");
        boolean clientPath = seg.get(1).equals("clients") || seg.get(1).equals("documents") || seg.get(1).equals("messages");
        if (clientPath && !v.get(0).equals(own)) return error(403, "No access to client " + v.get(0), null);
        Map<String, Object> client = own == null ? null : data.client(own);
        switch (route) {
            case "POST auth/realms/master/protocol/openid-connect/logout": {
                HttpUrl f = SignInServer.form(req);
                String rt = f.queryParameter("refresh_token");
                if (rt == null || rt.isEmpty()) return error(400, "refresh_token is required", "refresh_token");
                return signIn.logout(f.queryParameter("client_id"), rt)
                        ? new MockResponse().setResponseCode(204) : error(400, "Invalid refresh token", "refresh_token");
            }
            case "GET api/clients/*/active-policies": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> p : SeedData.list(client.get("policies"))) out.add(pick(p, "policyKey", "balance", "policyVersion"));
                return SignInServer.json(200, out);
            }
            case "GET api/clients/*/active-policies/*": {
                Map<String, Object> p = data.policy(own, v.get(1));
                if (p == null) return error(404, "No active policy " + v.get(1), null);
                Map<String, Object> d = new LinkedHashMap<>(SeedData.map(p.get("details")));
                d.put("balance", p.get("balance") == null ? null : Math.round(((Number) p.get("balance")).doubleValue()));
                return SignInServer.json(200, d);
            }
            case "GET api/clients/*/active-policies/*/attorneys-insured": {
                Map<String, Object> p = data.policy(own, v.get(1));
                if (p == null) return error(404, "No active policy " + v.get(1), null);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Object name : (List<?>) p.get("attorneys")) out.add(Map.of("name", name));
                return SignInServer.json(200, out);
            }
            case "GET api/clients/*":
                return SignInServer.json(200, Map.of("clientKey", own, "name", client.get("name")));
            case "GET api/clients/*/contact-info":
                return SignInServer.json(200, client.get("contactInfo"));
            case "POST api/clients/*/contact-info-update-email": {
                Map<String, Object> b = body(req);
                MockResponse bad = check(b, "mailingAddress?", "phone?", "email?", "clientContactPerson?", "signature?", "date?");
                if (bad == null && b.values().stream().allMatch(x -> x == null || x.toString().isEmpty())) {
                    bad = error(400, "Nothing to update", null);
                }
                return bad != null ? bad : kept(contactInfoRequests, new Received(userId, own, null, b));
            }
            case "POST api/clients/*/confirmation-of-insurance-email": {
                Map<String, Object> b = body(req);
                MockResponse bad = check(b, "certificateHolderName!", "certificateHolderStreetAddress!", "certificateHolderCity!",
                        "certificateHolderState!", "certificateHolderZip!", "signature!", "signatureDate!");
                return bad != null ? bad : kept(confirmationRequests, new Received(userId, own, null, b));
            }
            case "GET api/users/*":
                if (!v.get(0).equals(userId)) return error(403, "No access to user " + v.get(0), null);
                return SignInServer.json(200, userView(user));
            case "PATCH api/users/*": {
                if (!v.get(0).equals(userId)) return error(403, "No access to user " + v.get(0), null);
                Map<String, Object> b = body(req);
                MockResponse bad = check(b, "phone?", "firstName~", "lastName~", "password~");
                if (bad != null) return bad;
                synchronized (data) {
                    b.forEach((k, x) -> { if (x != null) user.put(k, x); });
                    user.put("updatedDateTime", LocalDateTime.now().format(STAMP));
                    return SignInServer.json(200, userView(user));
                }
            }
            case "GET api/documents/*/policy-documents/*": {
                Map<String, Object> p = data.policy(own, v.get(1));
                if (p == null) return error(404, "No active policy " + v.get(1), null);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> d : SeedData.list(p.get("documents"))) out.add(pick(d, "documentKey", "fileName", "fileExtension", "categoryKey"));
                return SignInServer.json(200, out);
            }
            case "GET api/documents/*/*": {
                Map<String, Object> d = data.document(own, v.get(1));
                if (d == null) return error(404, "No document " + v.get(1), null);
                return new MockResponse().setHeader("Content-Type", "application/pdf")
                        .setHeader("Content-Disposition", "attachment; filename=\"" + d.get("fileName") + "\"")
                        .setBody(new Buffer().write(SeedData.resource("documents/" + d.get("file"))));
            }
            case "POST api/messages/*/*": {
                if (data.policy(own, v.get(1)) == null) return error(404, "No active policy " + v.get(1), null);
                Map<String, Object> b = body(req);
                MockResponse bad = check(b, "type?", "messageFields[]");
                for (int i = 0; bad == null && i < ((List<?>) b.get("messageFields")).size(); i++) {
                    Object f = ((List<?>) b.get("messageFields")).get(i);
                    bad = f instanceof Map ? check(SeedData.map(f), "name!", "description=", "value=", "inputType?")
                            : error(400, "messageFields[" + i + "] must be an object", "messageFields");
                }
                return bad != null ? bad : kept(changeRequests, new Received(userId, own, v.get(1), b));
            }
            case "GET api/billing/iframe/*":
            case "GET api/billing/*": {
                String page = v.get(0);
                if (!BILLING_PAGES.contains(page)) return error(404, "No billing page " + page, "pageName");
                String ticket = UUID.randomUUID().toString();
                billingTickets.put(ticket, own);
                String frame = route.contains("iframe") ? "&frame=1" : "";
                return SignInServer.json(200, Map.of("url", baseUrl() + "billing-pages/" + page + "?ticket=" + ticket + frame));
            }
            case "GET api/contacts": {
                List<Map<String, Object>> items = data.contacts();
                return SignInServer.json(200, Map.of("total", items.size(), "hasNextPage", false, "items", items));
            }
            case "POST api/contacts/*/messages": {
                String contactId = v.get(0);
                if (data.contacts().stream().noneMatch(c -> c.get("id").equals(contactId))) return error(404, "No contact " + contactId, null);
                Map<String, Object> b = body(req);
                MockResponse bad = check(b, "message!", "phone=", "name!");
                return bad != null ? bad : kept(contactMessages, new Received(userId, own, contactId, b));
            }
            default:
                throw new IllegalStateException(route);
        }
    }

    /** A plain billing page for a ticket handed out by api/billing/...; shows the firm's balances. */
    private MockResponse billingPage(String page, String ticket) {
        String clientKey = ticket == null ? null : billingTickets.get(ticket);
        if (!BILLING_PAGES.contains(page) || clientKey == null) return SignInServer.html(404, "<h1>Page not found</h1>");
        Map<String, Object> client = data.client(clientKey);
        StringBuilder b = new StringBuilder("<h1 id=\"page\">").append(page).append("</h1><h2>")
                .append(SignInServer.escape((String) client.get("name"))).append("</h2><ul>");
        for (Map<String, Object> p : SeedData.list(client.get("policies"))) {
            b.append("<li>").append(p.get("policyKey")).append(": $").append(String.format("%.2f", ((Number) p.get("balance")).doubleValue())).append("</li>");
        }
        return SignInServer.html(200, b.append("</ul>").toString());
    }

    /**
     * Checks a JSON object against a model: only the listed keys; suffix "!" = non-null, non-empty
     * string; "=" = non-null string; "?" = string or null; "~" = string or null, not empty;
     * "[]" = non-empty array. Returns the 400 answer, or null when the body fits.
     */
    private static MockResponse check(Map<String, Object> body, String... spec) {
        List<String> names = new ArrayList<>();
        for (String s : spec) {
            String name = s.replaceAll("[!=?~\\[\\]]+$", "");
            names.add(name);
            Object x = body.get(name);
            String kind = s.substring(name.length());
            if (kind.equals("[]")) {
                if (!(x instanceof List<?> l) || l.isEmpty()) return error(400, name + " must be a non-empty array", name);
            } else if (x == null) {
                if (kind.equals("!") || kind.equals("=")) return error(400, name + " is required", name);
            } else if (!(x instanceof String str)) {
                return error(400, name + " must be a string", name);
            } else if (str.isEmpty() && (kind.equals("!") || kind.equals("~"))) {
                return error(400, name + " must not be empty", name);
            }
        }
        for (String k : body.keySet()) {
            if (!names.contains(k)) return error(400, "Unknown field " + k, k);
        }
        return null;
    }

    private static Map<String, Object> body(RecordedRequest req) {
        Object b = SeedData.parseJson(req.getBody().readUtf8());
        if (!(b instanceof Map)) throw new IllegalArgumentException("expected a JSON object");
        return SeedData.map(b);
    }

    private static MockResponse kept(List<Received> list, Received r) {
        list.add(r);
        return SignInServer.json(200, Map.of("success", true));
    }

    private static Map<String, Object> userView(Map<String, Object> user) {
        return pick(user, USER_FIELDS.toArray(new String[0]));
    }

    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) out.put(k, from.get(k));
        return out;
    }

    /** An ErrorResponse body: {"errors":[{"message":..,"field":..}]}. */
    static MockResponse error(int code, String message, String field) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("message", message);
        item.put("field", field);
        return SignInServer.json(code, Map.of("errors", List.of(item)));
    }

    /** The wildcard values if method (null = any) and path segments fit the route, else null. */
    private static List<String> matches(String route, String method, List<String> seg) {
        List<String> parts = new ArrayList<>(Arrays.asList(route.split("[ /]")));
        if (route.indexOf(' ') > 0 && !parts.remove(0).equals(method) && method != null) return null;
        if (parts.size() != seg.size()) return null;
        List<String> values = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).equals("*")) {
                if (seg.get(i).isEmpty()) return null;
                values.add(seg.get(i));
            } else if (!parts.get(i).equals(seg.get(i))) {
                return null;
            }
        }
        return values;
    }
}
