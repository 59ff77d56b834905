/*
 * Stand-in for the OAuth 2 token store of the app's REST server (which cannot be had here): issues
 * access and refresh tokens for the password and refresh_token grants, checks bearer tokens and
 * their expiry, and revokes them. Tokens are kept in tokens.json of the data dir, so a restarted
 * server still knows them.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.util.Iterator;

final class Tokens {

    private static final String FILE = "tokens.json";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final DataFiles files;

    Tokens(DataFiles files) {
        this.files = files;
    }

    /** A new grant for the auditor; answers the token response the OAuth client reads. */
    ObjectNode issue(int auditorId, String clientId, long accessLifetimeSeconds, long refreshLifetimeSeconds) {
        long now = System.currentTimeMillis();
        ArrayNode all = files.array(FILE);
        prune(all, now);
        ObjectNode grant = all.addObject();
        grant.put("access_token", newToken());
        grant.put("refresh_token", newToken());
        grant.put("auditor_id", auditorId);
        grant.put("client_id", clientId);
        grant.put("created_at", now);
        grant.put("access_expires_at", now + accessLifetimeSeconds * 1000);
        grant.put("refresh_expires_at", now + refreshLifetimeSeconds * 1000);
        files.save(FILE, all);

        ObjectNode response = DataFiles.MAPPER.createObjectNode();
        response.put("access_token", grant.get("access_token").asText());
        response.put("token_type", "bearer");
        response.put("expires_in", accessLifetimeSeconds);
        response.put("refresh_token", grant.get("refresh_token").asText());
        return response;
    }

    /** The auditor id of a live access token, or -1 for a missing, unknown, revoked or expired one. */
    int auditorOfAccessToken(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            return -1;
        }
        long now = System.currentTimeMillis();
        for (JsonNode grant : files.array(FILE)) {
            if (accessToken.equals(grant.path("access_token").asText())) {
                return grant.path("access_expires_at").asLong() > now ? grant.path("auditor_id").asInt() : -1;
            }
        }
        return -1;
    }

    /**
     * Uses up a refresh token of the given client: its grant ends and the auditor id is answered,
     * or -1 when the token is unknown, expired or of another client.
     */
    int redeemRefreshToken(String refreshToken, String clientId) {
        if (refreshToken == null || refreshToken.isEmpty()) {
            return -1;
        }
        long now = System.currentTimeMillis();
        ArrayNode all = files.array(FILE);
        for (Iterator<JsonNode> it = all.iterator(); it.hasNext(); ) {
            JsonNode grant = it.next();
            if (refreshToken.equals(grant.path("refresh_token").asText())) {
                if (grant.path("refresh_expires_at").asLong() <= now
                        || !clientId.equals(grant.path("client_id").asText())) {
                    return -1;
                }
                it.remove();
                files.save(FILE, all);
                return grant.path("auditor_id").asInt();
            }
        }
        return -1;
    }

    /** Ends the grant that the given access or refresh token belongs to; unknown tokens are ignored. */
    void revoke(String token) {
        if (token == null || token.isEmpty()) {
            return;
        }
        ArrayNode all = files.array(FILE);
        for (Iterator<JsonNode> it = all.iterator(); it.hasNext(); ) {
            JsonNode grant = it.next();
            if (token.equals(grant.path("access_token").asText()) || token.equals(grant.path("refresh_token").asText())) {
                it.remove();
                files.save(FILE, all);
                return;
            }
        }
    }

    private static void prune(ArrayNode all, long now) {
        for (Iterator<JsonNode> it = all.iterator(); it.hasNext(); ) {
            if (it.next().path("refresh_expires_at").asLong() <= now) {
                it.remove();
            }
        }
    }

    private static String newToken() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(64);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
