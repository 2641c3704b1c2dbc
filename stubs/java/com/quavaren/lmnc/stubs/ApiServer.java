// Stand-in for the insurer's web API (network/WebService.kt, base WebService.BASE_URL) and its billing
// pages: plain HTTP on localhost serving every WebService path from SeedData, keeping what is posted
// and patched, accepting only Bearer tokens of SignInServer, and answering errors with the
// {"errors":[{"message":..,"field":..}]} body that ErrorResponse reads. Test code only.
package com.quavaren.lmnc.stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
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
    /** A request the API kept: the sender, its client, the policy key or contact id (else null), the JSON body. */
    public record Received(String userId, String clientKey, String key, Map<String, Object> body) {}

    public static final List<String> BILLING_PAGES = List.of("paperless", "paybytext", "autopay", "paymentmethods", "recentinvoicepaymenthistory");
    private static final List<String> ROUTES = List.of("POST auth/realms/master/protocol/openid-connect/logout",
            "GET api/clients/*/active-policies", "GET api/clients/*/active-policies/*", "GET api/clients/*/active-policies/*/attorneys-insured",
            "GET api/clients/*", "GET api/clients/*/contact-info", "POST api/clients/*/contact-info-update-email",
            "POST api/clients/*/confirmation-of-insurance-email", "GET api/users/*", "PATCH api/users/*",
            "GET api/documents/*/policy-documents/*", "GET api/documents/*/*", "POST api/messages/*/*",
            "GET api/billing/iframe/*", "GET api/billing/*", "GET api/contacts", "POST api/contacts/*/messages");
    private static final String[] USER_FIELDS = {"id", "email", "phone", "firstName", "lastName", "clientKey", "role", "isClientAdmin", "createdDateTime", "updatedDateTime"};

    /** What arrived: policy change requests (key = policyKey), contact-info update and confirmation-of-insurance requests, contact messages (key = contactId). */
    public final List<Received> changeRequests = new CopyOnWriteArrayList<>(), contactInfoRequests = new CopyOnWriteArrayList<>(),
            confirmationRequests = new CopyOnWriteArrayList<>(), contactMessages = new CopyOnWriteArrayList<>();
    private final SeedData data;
    private final SignInServer signIn;
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> billingTickets = new ConcurrentHashMap<>();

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

    /** The API base URL, ending in "/". */
    public String baseUrl() {
        return server.url("/").toString();
    }

    /** The underlying server, e.g. for takeRequest() or getRequestCount(). */
    public MockWebServer server() {
        return server;
    }

    private MockResponse handle(RecordedRequest req) {
        List<String> seg = req.getRequestUrl().pathSegments();
        String method = req.getMethod(), path = "/" + String.join("/", seg);
        if (match("POST auth/realms/*/protocol/openid-connect/token", method, seg) != null) {
            HttpUrl f = SignInServer.form(req);
            Map<String, Object> t = !"password".equals(f.queryParameter("grant_type")) ? null : signIn.passwordGrant(
                    f.queryParameter("client_id"), f.queryParameter("username"), f.queryParameter("password"), f.queryParameter("scope"));
            return t == null ? error(401, "Invalid user credentials", "password") : SignInServer.json(200, t);
        }
        if (match("GET billing-pages/*", method, seg) != null) return billingPage(seg.get(1), req.getRequestUrl().queryParameter("ticket"));
        String route = null;
        List<String> v = null;
        boolean known = false;
        for (String r : ROUTES) {
            known |= match(r, null, seg) != null;
            if ((v = match(r, method, seg)) != null) {
                route = r;
                break;
            }
        }
        if (route == null) return known ? error(405, method + " not allowed on " + path, null) : error(404, "No such resource: " + path, null);
        String auth = String.valueOf(req.getHeader("Authorization"));
        String userId = auth.startsWith("Bearer ") ? signIn.verifyAccessToken(auth.substring(7).trim()) : null;
        Map<String, Object> user = userId == null ? null : data.user(userId);
        if (user == null) return error(401, "Missing, invalid or expired access token", null).setHeader("WWW-Authenticate", "Bearer");
        String own = (String) user.get("clientKey");
        if (List.of("clients", "documents", "messages").contains(seg.get(1)) && !v.get(0).equals(own)) return error(403, "No access to client " + v.get(0), null);
        if (seg.get(1).equals("users") && !v.get(0).equals(userId)) return error(403, "No access to user " + v.get(0), null);
        Map<String, Object> client = data.client(own);
        Map<String, Object> policy = v.size() > 1 ? data.policy(own, v.get(1)) : null;
        if (policy == null && (route.contains("active-policies/") || route.contains("policy-documents") || route.startsWith("POST api/messages"))) {
            return error(404, "No active policy " + v.get(1), null);
        }
        Map<String, Object> b = method.equals("GET") || route.contains("logout") ? null : body(req);
        MockResponse bad;
        switch (route) {
            case "POST auth/realms/master/protocol/openid-connect/logout":
                HttpUrl f = SignInServer.form(req);
                return signIn.logout(f.queryParameter("client_id"), f.queryParameter("refresh_token"))
                        ? new MockResponse().setResponseCode(204) : error(400, "Invalid refresh token", "refresh_token");
            case "GET api/clients/*/active-policies":
                return SignInServer.json(200, SeedData.list(client.get("policies")).stream().map(p -> pick(p, "policyKey", "balance", "policyVersion")).toList());
            case "GET api/clients/*/active-policies/*":
                Map<String, Object> d = new LinkedHashMap<>(SeedData.map(policy.get("details")));
                d.put("balance", policy.get("balance") == null ? null : Math.round(((Number) policy.get("balance")).doubleValue()));
                return SignInServer.json(200, d);
            case "GET api/clients/*/active-policies/*/attorneys-insured":
                return SignInServer.json(200, ((List<?>) policy.get("attorneys")).stream().map(n -> Map.of("name", n)).toList());
            case "GET api/clients/*":
                return SignInServer.json(200, Map.of("clientKey", own, "name", client.get("name")));
            case "GET api/clients/*/contact-info":
                return SignInServer.json(200, client.get("contactInfo"));
            case "POST api/clients/*/contact-info-update-email":
                bad = check(b, "mailingAddress?", "phone?", "email?", "clientContactPerson?", "signature?", "date?");
                if (bad == null && b.values().stream().allMatch(x -> x == null || x.equals(""))) bad = error(400, "Nothing to update", null);
                return bad != null ? bad : kept(contactInfoRequests, new Received(userId, own, null, b));
            case "POST api/clients/*/confirmation-of-insurance-email":
                bad = check(b, "certificateHolderName!", "certificateHolderStreetAddress!", "certificateHolderCity!",
                        "certificateHolderState!", "certificateHolderZip!", "signature!", "signatureDate!");
                return bad != null ? bad : kept(confirmationRequests, new Received(userId, own, null, b));
            case "GET api/users/*":
                return SignInServer.json(200, pick(user, USER_FIELDS));
            case "PATCH api/users/*":
                if ((bad = check(b, "phone?", "firstName~", "lastName~", "password~")) != null) return bad;
                synchronized (data) {
                    b.forEach((k, x) -> { if (x != null) user.put(k, x); });
                    user.put("updatedDateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
                    return SignInServer.json(200, pick(user, USER_FIELDS));
                }
            case "GET api/documents/*/policy-documents/*":
                return SignInServer.json(200, SeedData.list(policy.get("documents")).stream()
                        .map(x -> pick(x, "documentKey", "fileName", "fileExtension", "categoryKey")).toList());
            case "GET api/documents/*/*":
                Map<String, Object> doc = data.document(own, v.get(1));
                if (doc == null) return error(404, "No document " + v.get(1), null);
                return new MockResponse().setHeader("Content-Type", "application/pdf")
                        .setHeader("Content-Disposition", "attachment; filename=\"" + doc.get("fileName") + "\"")
                        .setBody(new Buffer().write(SeedData.resource("documents/" + doc.get("file"))));
            case "POST api/messages/*/*":
                bad = check(b, "type?", "messageFields[]");
                for (int i = 0; bad == null && i < ((List<?>) b.get("messageFields")).size(); i++) {
                    Object x = ((List<?>) b.get("messageFields")).get(i);
                    bad = x instanceof Map ? check(SeedData.map(x), "name!", "description=", "value=", "inputType?") : error(400, "messageFields[" + i + "] must be an object", "messageFields");
                }
                return bad != null ? bad : kept(changeRequests, new Received(userId, own, v.get(1), b));
            case "GET api/billing/iframe/*":
            case "GET api/billing/*":
                if (!BILLING_PAGES.contains(v.get(0))) return error(404, "No billing page " + v.get(0), "pageName");
                String ticket = UUID.randomUUID().toString();
                billingTickets.put(ticket, own);
                return SignInServer.json(200, Map.of("url", baseUrl() + "billing-pages/" + v.get(0) + "?ticket=" + ticket + (route.contains("iframe") ? "&frame=1" : "")));
            case "GET api/contacts":
                return SignInServer.json(200, Map.of("total", data.contacts().size(), "hasNextPage", false, "items", data.contacts()));
            default: // POST api/contacts/*/messages
                String contactId = v.get(0);
                if (data.contacts().stream().noneMatch(c -> c.get("id").equals(contactId))) return error(404, "No contact " + contactId, null);
                bad = check(b, "message!", "phone=", "name!");
                return bad != null ? bad : kept(contactMessages, new Received(userId, own, contactId, b));
        }
    }

    /** The billing page a ticket from api/billing/... opens: the page name and the firm's name. */
    private MockResponse billingPage(String page, String ticket) {
        String clientKey = ticket == null ? null : billingTickets.get(ticket);
        boolean found = BILLING_PAGES.contains(page) && clientKey != null;
        String text = found ? "<h1>" + page + "</h1><p>" + data.client(clientKey).get("name").toString().replace("&", "&amp;") + "</p>" : "<h1>Not found</h1>";
        return new MockResponse().setResponseCode(found ? 200 : 404).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page + "</title></head><body>" + text + "</body></html>");
    }

    /**
     * Checks a JSON object against a model: only the listed keys; suffix "!" = non-empty string,
     * "=" = string, "?" = string or null, "~" = null or non-empty string, "[]" = non-empty array.
     * Returns the 400 answer, or null when the body fits.
     */
    private static MockResponse check(Map<String, Object> body, String... spec) {
        List<String> names = new ArrayList<>();
        for (String s : spec) {
            String name = s.replaceAll("\\W+$", ""), kind = s.substring(name.length());
            names.add(name);
            Object x = body.get(name);
            if (kind.equals("[]") ? !(x instanceof List<?> l && !l.isEmpty()) : x == null && (kind.equals("!") || kind.equals("="))) {
                return error(400, name + (kind.equals("[]") ? " must be a non-empty array" : " is required"), name);
            }
            if (!kind.equals("[]") && x != null && !(x instanceof String)) return error(400, name + " must be a string", name);
            if ("".equals(x) && (kind.equals("!") || kind.equals("~"))) return error(400, name + " must not be empty", name);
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

    /** The wildcard values if the method (null = any) and the path segments fit the route, else null. */
    private static List<String> match(String route, String method, List<String> seg) {
        String[] parts = route.substring(route.indexOf(' ') + 1).split("/");
        if (method != null && !route.startsWith(method + " ") || parts.length != seg.size()) return null;
        List<String> values = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("*") && !seg.get(i).isEmpty()) values.add(seg.get(i));
            else if (!parts[i].equals(seg.get(i))) return null;
        }
        return values;
    }
}
