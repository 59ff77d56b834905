/*
 * Stand-in for the endpoints of the app's own REST server (which cannot be had here): the verbs,
 * paths, parameters, multipart parts and JSON shapes of the app's Retrofit interfaces in
 * co.galnotor.shark.api, answered from and stored into the data files of the server stand-in
 * (see StubServer). JSON keys are snake_case, as the app's Jackson mapping reads and writes them.
 */
package server;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.StubServer.Reply;
import server.StubServer.Request;

final class Api {

    private static final String JSON = "application/json; charset=UTF-8";
    private static final JsonNodeFactory NODES = JsonNodeFactory.instance;
    private static final ObjectMapper COMPACT = new ObjectMapper();

    private static final Pattern ASSIGNMENT_TODO = Pattern.compile("assignments/(-?\\d+)/stores/todo");
    private static final Pattern ASSIGNMENT_REPORTS = Pattern.compile("assignments/(-?\\d+)/reports");
    private static final Pattern REGISTRATION = Pattern.compile("notification_registrations/([^/]+)");
    private static final Pattern STORE_IMAGE = Pattern.compile("store_images/([^/]+)");
    private static final Pattern IMAGE = Pattern.compile("images/([^/]+)");
    private static final Pattern ANSWER = Pattern.compile("answers/([^/]+)");

    /** An answer that ends a request early (an error status). */
    static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(reply.status + "", null, false, false);
            this.reply = reply;
        }
    }

    private final DataFiles files;
    private final Tokens tokens;
    private volatile String serverRoot = "http://localhost:" + StubServer.DEFAULT_PORT;

    Api(DataFiles files) {
        this.files = files;
        this.tokens = new Tokens(files);
    }

    void setServerRoot(String serverRoot) {
        this.serverRoot = serverRoot;
    }

    Reply handle(Request r) {
        synchronized (files) {
            return route(r);
        }
    }

    private Reply route(Request r) {
        String path = r.path;
        if (path.equals("/oauth/token")) {
            requireMethod(r, "POST");
            return token(r);
        }
        if (path.equals("/oauth/revoke")) {
            requireMethod(r, "POST");
            return revoke(r);
        }
        if (path.startsWith("/media/")) {
            requireMethod(r, "GET");
            return media(path.substring("/media/".length()));
        }
        if (path.startsWith("/report-pages/")) {
            requireMethod(r, "GET");
            return reportPage(path.substring("/report-pages/".length()));
        }
        if (!path.startsWith(StubServer.API_PREFIX)) {
            return error(404, "not_found", "No such resource: " + path);
        }
        String rest = path.substring(StubServer.API_PREFIX.length());
        while (rest.endsWith("/")) {
            rest = rest.substring(0, rest.length() - 1);
        }

        if (rest.equals("pings")) {
            // the app pings before it has logged in, so the ping needs no token
            requireMethod(r, "GET");
            return json(200, NODES.objectNode().put("status", "ok"));
        }

        int auditorId = authenticate(r);
        ObjectNode auditor = auditor(auditorId);
        Matcher m;
        switch (rest) {
            case "auditors/me":
                requireMethod(r, "GET");
                return json(200, auditorView(auditor));
            case "auditors/change_password":
                requireMethod(r, "PUT");
                return changePassword(auditor, jsonBody(r));
            case "data/version":
                requireMethod(r, "GET");
                return json(200, served(files.object("version.json")));
            case "data/upload":
                requireMethod(r, "POST");
                return uploadVisit(auditorId, jsonBody(r));
            case "assignments":
                requireMethod(r, "GET");
                return assignments(auditor);
            case "reports":
                requireMethod(r, "GET");
                return reports(auditorId, null);
            case "messages":
                requireMethod(r, "GET");
                return messages(auditorId);
            case "notification_registrations":
                requireMethod(r, "POST");
                return register(auditorId, jsonBody(r));
            case "gps_logs":
                requireMethod(r, "POST");
                return gpsLog(auditorId, r);
            default:
                break;
        }
        if ((m = ASSIGNMENT_TODO.matcher(rest)).matches()) {
            requireMethod(r, "GET");
            return todoStores(auditor, Integer.parseInt(m.group(1)));
        }
        if ((m = ASSIGNMENT_REPORTS.matcher(rest)).matches()) {
            requireMethod(r, "GET");
            int assignmentId = Integer.parseInt(m.group(1));
            requireOwnAssignment(auditor, assignmentId);
            return reports(auditorId, assignmentId);
        }
        if ((m = REGISTRATION.matcher(rest)).matches()) {
            requireMethod(r, "DELETE");
            return unregister(auditorId, m.group(1));
        }
        if ((m = STORE_IMAGE.matcher(rest)).matches()) {
            requireMethod(r, "PUT");
            return uploadMedia(auditorId, "store_images", m.group(1), r);
        }
        if ((m = IMAGE.matcher(rest)).matches()) {
            requireMethod(r, "PATCH");
            return uploadMedia(auditorId, "images", m.group(1), r);
        }
        if ((m = ANSWER.matcher(rest)).matches()) {
            requireMethod(r, "PATCH");
            return uploadMedia(auditorId, "answers", m.group(1), r);
        }
        return error(404, "not_found", "No such resource: " + path);
    }

    // ---- OAuth ---------------------------------------------------------------------------

    private Reply token(Request r) {
        Map<String, String> form = StubServer.parseForm(r.bodyText());
        ObjectNode settings = files.object("settings.json");
        String clientId = form.get("client_id");
        if (clientId == null || !clientId.equals(settings.path("client_id").asText())
                || !settings.path("client_secret").asText().equals(form.get("client_secret"))) {
            return error(401, "invalid_client", "Unknown client or wrong client secret");
        }
        long accessLifetime = settings.path("access_token_lifetime_seconds").asLong(3600);
        long refreshLifetime = settings.path("refresh_token_lifetime_seconds").asLong(30L * 24 * 3600);
        String grantType = form.getOrDefault("grant_type", "");
        switch (grantType) {
            case "password": {
                String username = form.get("username");
                String password = form.get("password");
                for (JsonNode a : files.array("auditors.json")) {
                    if (a.path("username").asText().equals(username) && password != null
                            && a.path("password").asText().equals(password)) {
                        return json(200, tokens.issue(a.path("id").asInt(), clientId, accessLifetime, refreshLifetime));
                    }
                }
                return error(400, "invalid_grant", "Wrong username or password");
            }
            case "refresh_token": {
                int auditorId = tokens.redeemRefreshToken(form.get("refresh_token"), clientId);
                if (auditorId < 0 || findAuditor(auditorId) == null) {
                    return error(400, "invalid_grant", "Unknown, used or expired refresh token");
                }
                return json(200, tokens.issue(auditorId, clientId, accessLifetime, refreshLifetime));
            }
            default:
                return error(400, "unsupported_grant_type", "Grant type not supported: " + grantType);
        }
    }

    private Reply revoke(Request r) {
        Map<String, String> form = StubServer.parseForm(r.bodyText());
        tokens.revoke(form.get("token"));
        // as RFC 7009: an unknown token is answered like a revoked one
        return json(200, NODES.objectNode());
    }

    private int authenticate(Request r) {
        String header = r.header("Authorization");
        String token = null;
        if (header != null && header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = header.substring(7).trim();
        }
        int auditorId = tokens.auditorOfAccessToken(token);
        if (auditorId < 0 || findAuditor(auditorId) == null) {
            throw new Failure(error(401, "invalid_token",
                    token == null ? "No bearer token" : "Unknown, revoked or expired token")
                    .header("WWW-Authenticate", "Bearer realm=\"shark\""));
        }
        return auditorId;
    }

    // ---- auditors ------------------------------------------------------------------------

    private ObjectNode findAuditor(int id) {
        for (JsonNode a : files.array("auditors.json")) {
            if (a.path("id").asInt() == id) {
                return (ObjectNode) a;
            }
        }
        return null;
    }

    private ObjectNode auditor(int id) {
        ObjectNode a = findAuditor(id);
        if (a == null) {
            throw new Failure(error(401, "invalid_token", "Auditor no longer exists"));
        }
        return a;
    }

    private static ObjectNode auditorView(ObjectNode a) {
        ObjectNode view = NODES.objectNode();
        view.put("id", a.path("id").asInt());
        view.put("username", a.path("username").asText());
        view.put("email", a.path("email").asText());
        view.put("password_change_required", a.path("password_change_required").asBoolean(false));
        return view;
    }

    private Reply changePassword(ObjectNode auditor, JsonNode body) {
        String oldPassword = text(body, "old_password", "oldPassword", "current_password");
        String newPassword = text(body, "new_password", "newPassword", "password");
        String repeatPassword = text(body, "repeat_password", "repeatPassword", "new_password_confirmation",
                "password_confirmation");
        String message;
        if (oldPassword == null || !oldPassword.equals(auditor.path("password").asText())) {
            message = "password_wrong";
        } else if (newPassword == null || newPassword.isEmpty() || !newPassword.equals(repeatPassword)) {
            message = "password_mismatch";
        } else {
            auditor.put("password", newPassword);
            auditor.put("password_change_required", false);
            files.save("auditors.json", files.array("auditors.json"));
            message = "success";
        }
        return json(200, NODES.objectNode().put("message", message));
    }

    // ---- assignments ---------------------------------------------------------------------

    private List<Integer> assignmentIds(ObjectNode auditor) {
        List<Integer> ids = new ArrayList<>();
        for (JsonNode id : auditor.path("assignment_ids")) {
            ids.add(id.asInt());
        }
        return ids;
    }

    private JsonNode storedAssignment(int id) {
        for (JsonNode a : files.array("assignments.json")) {
            if (a.path("id").asInt() == id) {
                return a;
            }
        }
        return null;
    }

    private JsonNode requireOwnAssignment(ObjectNode auditor, int assignmentId) {
        JsonNode stored = assignmentIds(auditor).contains(assignmentId) ? storedAssignment(assignmentId) : null;
        if (stored == null) {
            throw new Failure(error(404, "not_found", "No assignment " + assignmentId + " for this auditor"));
        }
        return stored;
    }

    private Reply assignments(ObjectNode auditor) {
        ArrayNode out = NODES.arrayNode();
        for (int id : assignmentIds(auditor)) {
            JsonNode stored = storedAssignment(id);
            if (stored == null) {
                continue;
            }
            ObjectNode assignment = (ObjectNode) served(stored);
            JsonNode survey = null;
            for (JsonNode s : files.array("surveys.json")) {
                if (s.path("id").asInt() == stored.path("_survey_id").asInt()) {
                    survey = served(s);
                }
            }
            assignment.set("survey", survey == null ? NODES.nullNode() : survey);
            ArrayNode codes = assignment.putArray("stores_todo_codes");
            for (String code : todoCodes(id)) {
                codes.add(code);
            }
            out.add(assignment);
        }
        return json(200, out);
    }

    /** The to-do store codes of an assignment, less the stores of sealed visits uploaded for it. */
    private List<String> todoCodes(int assignmentId) {
        Set<String> codes = new LinkedHashSet<>();
        for (JsonNode code : files.object("todo.json").path(String.valueOf(assignmentId))) {
            codes.add(code.asText());
        }
        for (JsonNode visit : files.array("visits.json")) {
            JsonNode visitAssignment = field(visit, "assignment_id", "assignmentId");
            if (visitAssignment != null && visitAssignment.asInt() == assignmentId
                    && field(visit, "sealed").asBoolean(false)) {
                JsonNode code = field(visit, "store_code", "storeCode");
                if (code != null) {
                    codes.remove(code.asText());
                }
            }
        }
        return new ArrayList<>(codes);
    }

    private Reply todoStores(ObjectNode auditor, int assignmentId) {
        JsonNode stored = requireOwnAssignment(auditor, assignmentId);
        ArrayNode out = NODES.arrayNode();
        for (String code : todoCodes(assignmentId)) {
            for (JsonNode store : stored.path("route").path("stores")) {
                if (code.equals(store.path("code").asText())) {
                    out.add(served(store));
                    break;
                }
            }
        }
        return json(200, out);
    }

    private String storeName(String code) {
        for (JsonNode a : files.array("assignments.json")) {
            for (JsonNode store : a.path("route").path("stores")) {
                if (store.path("code").asText().equals(code)) {
                    return store.path("name").asText(code);
                }
            }
        }
        return code;
    }

    // ---- reports and messages ------------------------------------------------------------

    private Reply reports(int auditorId, Integer assignmentId) {
        List<JsonNode> picked = new ArrayList<>();
        for (JsonNode report : files.array("reports.json")) {
            if (report.path("_auditor_id").asInt() != auditorId) {
                continue;
            }
            if (assignmentId != null && report.path("_assignment_id").asInt() != assignmentId) {
                continue;
            }
            picked.add(served(report));
        }
        picked.sort((a, b) -> Long.compare(b.path("updated_at").asLong(), a.path("updated_at").asLong()));
        ArrayNode out = NODES.arrayNode();
        out.addAll(picked);
        return json(200, out);
    }

    private Reply reportPage(String id) {
        for (JsonNode report : files.array("reports.json")) {
            if (report.path("_id").asText().equals(id)) {
                StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Report</title></head><body>");
                html.append("<h1>").append(escape(report.path("store_name").asText())).append("</h1>");
                html.append("<p>Visit ").append(escape(report.path("visit_id").asText())).append("</p>");
                String imageSetType = text(report, "image_set_type");
                if (imageSetType != null && !imageSetType.isEmpty()) {
                    String imageSetId = text(report, "image_set_id");
                    html.append("<p>Image set ").append(escape(imageSetType))
                            .append(" ").append(escape(imageSetId == null ? "" : imageSetId)).append("</p>");
                }
                JsonNode visit = findVisit(report.path("visit_id").asText());
                if (visit != null) {
                    int activities = 0;
                    int answers = 0;
                    int images = 0;
                    for (JsonNode activity : field(visit, "activities")) {
                        activities++;
                        answers += field(activity, "answers").size();
                        for (JsonNode set : field(activity, "image_sets", "imageSets")) {
                            images += field(set, "images").size();
                        }
                    }
                    html.append("<p>").append(activities).append(" activities, ").append(answers)
                            .append(" answers, ").append(images).append(" images, ")
                            .append(field(visit, "store_images", "storeImages").size()).append(" store images</p>");
                }
                html.append("<p>Updated ").append(escape(report.path("updated_at").asText())).append("</p></body></html>");
                return new Reply(200, "text/html; charset=UTF-8", html.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return error(404, "not_found", "No report " + id);
    }

    private Reply messages(int auditorId) {
        ArrayNode out = NODES.arrayNode();
        for (JsonNode message : files.array("messages.json")) {
            JsonNode to = message.path("_auditor_ids");
            boolean forAuditor = !to.isArray();
            for (JsonNode id : to) {
                forAuditor |= id.asInt() == auditorId;
            }
            if (forAuditor) {
                out.add(served(message));
            }
        }
        return json(200, out);
    }

    // ---- uploads -------------------------------------------------------------------------

    private JsonNode findVisit(String id) {
        for (JsonNode visit : files.array("visits.json")) {
            if (field(visit, "id").asText().equals(id)) {
                return visit;
            }
        }
        return null;
    }

    private Reply uploadVisit(int auditorId, JsonNode body) {
        if (!body.isObject() || field(body, "id").asText().isEmpty()) {
            return error(422, "invalid_visit", "A visit needs an id");
        }
        ObjectNode visit = (ObjectNode) body;
        String id = field(visit, "id").asText();
        ArrayNode visits = files.array("visits.json");
        for (Iterator<JsonNode> it = visits.iterator(); it.hasNext(); ) {
            JsonNode old = it.next();
            if (field(old, "id").asText().equals(id)) {
                if (old.path("_auditor_id").asInt() != auditorId) {
                    return error(403, "forbidden", "Visit " + id + " belongs to another auditor");
                }
                it.remove();
            }
        }
        visit.put("_auditor_id", auditorId);
        visit.put("_received_at", Instant.now().toString());
        visits.add(visit);
        files.save("visits.json", visits);

        if (field(visit, "sealed").asBoolean(false)) {
            addVisitReport(auditorId, visit);
        }
        return json(201, NODES.objectNode().put("id", id));
    }

    /** A sealed visit gets its visit report, which GET reports then lists. */
    private void addVisitReport(int auditorId, JsonNode visit) {
        String visitId = field(visit, "id").asText();
        ArrayNode reports = files.array("reports.json");
        int nextId = 1;
        for (JsonNode report : reports) {
            String imageSetType = text(report, "image_set_type");
            if (report.path("visit_id").asText().equals(visitId) && (imageSetType == null || imageSetType.isEmpty())) {
                ((ObjectNode) report).put("updated_at", Instant.now().toString());
                files.save("reports.json", reports);
                return;
            }
            nextId = Math.max(nextId, report.path("_id").asInt() + 1);
        }
        ObjectNode report = reports.addObject();
        report.put("_id", nextId);
        report.put("_auditor_id", auditorId);
        JsonNode assignmentId = field(visit, "assignment_id", "assignmentId");
        if (assignmentId != null && !assignmentId.isNull()) {
            report.put("_assignment_id", assignmentId.asInt());
        }
        JsonNode storeCode = field(visit, "store_code", "storeCode");
        report.put("store_name", storeName(storeCode == null ? "" : storeCode.asText()));
        report.put("updated_at", Instant.now().toString());
        report.put("visit_id", visitId);
        report.putNull("image_set_type");
        report.putNull("image_set_id");
        report.put("url", "{server}/report-pages/" + nextId);
        files.save("reports.json", reports);
    }

    /** Finds the answer, image or store image with the given id in the auditor's uploaded visits. */
    private JsonNode findInVisits(int auditorId, String kind, String id) {
        for (JsonNode visit : files.array("visits.json")) {
            if (visit.path("_auditor_id").asInt() != auditorId) {
                continue;
            }
            if (kind.equals("store_images")) {
                for (JsonNode storeImage : field(visit, "store_images", "storeImages")) {
                    if (field(storeImage, "id").asText().equals(id)) {
                        return storeImage;
                    }
                }
                continue;
            }
            for (JsonNode activity : field(visit, "activities")) {
                if (kind.equals("answers")) {
                    for (JsonNode answer : field(activity, "answers")) {
                        if (field(answer, "id").asText().equals(id)) {
                            return answer;
                        }
                    }
                } else {
                    for (JsonNode set : field(activity, "image_sets", "imageSets")) {
                        for (JsonNode image : field(set, "images")) {
                            if (field(image, "id").asText().equals(id)) {
                                return image;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private Reply uploadMedia(int auditorId, String kind, String id, Request r) {
        if (findInVisits(auditorId, kind, id) == null) {
            return error(404, "not_found", "No " + kind + " " + id + " in this auditor's uploaded visits");
        }
        Map<String, Multipart.Part> parts = Multipart.parse(r.header("Content-Type"), r.body);
        Multipart.Part file = parts == null ? null : parts.get("file");
        if (file == null || file.body.length == 0) {
            return error(422, "file_missing", "The multipart part \"file\" is missing or empty");
        }
        ObjectNode record = NODES.objectNode();
        if (kind.equals("store_images")) {
            Multipart.Part meta = parts.get("store_image");
            if (meta == null) {
                return error(422, "store_image_missing", "The multipart part \"store_image\" is missing");
            }
            try {
                record.set("store_image", DataFiles.MAPPER.readTree(meta.body));
            } catch (IOException e) {
                return error(422, "invalid_json", "The part \"store_image\" is no JSON: " + e.getMessage());
            }
        }
        String ext = "bin";
        if (file.filename != null && file.filename.lastIndexOf('.') >= 0) {
            ext = file.filename.substring(file.filename.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "");
        }
        String stored = files.saveUpload(kind, id.replaceAll("[^A-Za-z0-9._-]", "_") + "." + ext, file.body);
        record.put("file", stored);
        record.put("filename", file.filename);
        record.put("content_type", file.contentType);
        record.put("size", file.body.length);
        record.put("_auditor_id", auditorId);
        record.put("uploaded_at", Instant.now().toString());
        ObjectNode media = files.object("media.json");
        media.with(kind).set(id, record);
        files.save("media.json", media);
        return json(200, NODES.objectNode().put("id", id).put("file", stored));
    }

    private Reply register(int auditorId, JsonNode body) {
        String registrationId = field(body, "registration_id", "registrationId").asText();
        if (registrationId.isEmpty()) {
            return error(422, "invalid_registration", "A registration needs a registration_id");
        }
        ArrayNode all = files.array("notification_registrations.json");
        for (Iterator<JsonNode> it = all.iterator(); it.hasNext(); ) {
            if (field(it.next(), "registration_id", "registrationId").asText().equals(registrationId)) {
                it.remove();
            }
        }
        ObjectNode registration = ((ObjectNode) body).deepCopy();
        registration.put("_auditor_id", auditorId);
        registration.put("_created_at", Instant.now().toString());
        all.add(registration);
        files.save("notification_registrations.json", all);
        return json(201, NODES.objectNode().put("registration_id", registrationId));
    }

    private Reply unregister(int auditorId, String registrationId) {
        ArrayNode all = files.array("notification_registrations.json");
        for (Iterator<JsonNode> it = all.iterator(); it.hasNext(); ) {
            JsonNode registration = it.next();
            if (field(registration, "registration_id", "registrationId").asText().equals(registrationId)
                    && registration.path("_auditor_id").asInt() == auditorId) {
                it.remove();
                files.save("notification_registrations.json", all);
                return json(200, NODES.objectNode().put("registration_id", registrationId));
            }
        }
        return error(404, "not_found", "No registration " + registrationId + " for this auditor");
    }

    private Reply gpsLog(int auditorId, Request r) {
        JsonNode body = jsonBody(r);
        if (!body.isObject()) {
            return error(422, "invalid_gps_log", "A GPS log is a JSON object");
        }
        ObjectNode log = (ObjectNode) body;
        log.put("_auditor_id", auditorId);
        log.put("_device_imei", r.header("X-Device-IMEI"));
        log.put("_received_at", Instant.now().toString());
        ArrayNode all = files.array("gps_logs.json");
        all.add(log);
        files.save("gps_logs.json", all);
        return json(201, NODES.objectNode());
    }

    // ---- media ---------------------------------------------------------------------------

    private Reply media(String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".")) {
            return error(404, "not_found", "No media " + name);
        }
        Path file = files.dir().resolve("media").resolve(name);
        if (!Files.isRegularFile(file)) {
            return error(404, "not_found", "No media " + name);
        }
        try {
            String type = Files.probeContentType(file);
            return new Reply(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- JSON helpers --------------------------------------------------------------------

    /**
     * The served form of stored data: keys starting with "_" dropped, ISO times of "*_at" keys as
     * epoch milliseconds, "{server}" replaced by this server's root URL.
     */
    JsonNode served(JsonNode node) {
        if (node.isObject()) {
            ObjectNode out = NODES.objectNode();
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                String key = e.getKey();
                if (key.startsWith("_")) {
                    continue;
                }
                JsonNode value = e.getValue();
                if (key.endsWith("_at") && value.isTextual()) {
                    out.put(key, epochMillis(value.asText()));
                } else {
                    out.set(key, served(value));
                }
            }
            return out;
        }
        if (node.isArray()) {
            ArrayNode out = NODES.arrayNode();
            for (JsonNode item : node) {
                out.add(served(item));
            }
            return out;
        }
        if (node.isTextual() && node.asText().contains("{server}")) {
            return new TextNode(node.asText().replace("{server}", serverRoot));
        }
        return node.deepCopy();
    }

    private static long epochMillis(String text) {
        try {
            return Instant.parse(text).toEpochMilli();
        } catch (DateTimeParseException ignored) {
            // try the other forms
        }
        try {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (DateTimeParseException ignored) {
            // try the other forms
        }
        try {
            return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (DateTimeParseException ignored) {
            // try the other forms
        }
        return LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /** The first of the given keys that the node has (snake_case first, then camelCase). */
    private static JsonNode field(JsonNode node, String... keys) {
        for (String key : keys) {
            if (node.has(key)) {
                return node.get(key);
            }
        }
        return com.fasterxml.jackson.databind.node.MissingNode.getInstance();
    }

    private static String text(JsonNode node, String... keys) {
        JsonNode value = field(node, keys);
        return value.isMissingNode() || value.isNull() ? null : value.asText();
    }

    private static JsonNode jsonBody(Request r) {
        try {
            JsonNode node = DataFiles.MAPPER.readTree(r.body);
            if (node == null || node.isMissingNode()) {
                throw new Failure(error(400, "invalid_json", "The body is empty"));
            }
            return node;
        } catch (JsonProcessingException e) {
            throw new Failure(error(400, "invalid_json", e.getOriginalMessage()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void requireMethod(Request r, String method) {
        if (!r.method.equalsIgnoreCase(method)) {
            throw new Failure(error(405, "method_not_allowed", r.method + " is not allowed here").header("Allow", method));
        }
    }

    static Reply json(int status, JsonNode body) {
        try {
            return new Reply(status, JSON, COMPACT.writeValueAsBytes(body));
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }

    static Reply error(int status, String code, String description) {
        return json(status, NODES.objectNode().put("error", code).put("error_description", description));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
