/*
 * Stand-in for the storage of the app's REST server (which cannot be had here): the JSON data files
 * of the local server stand-in (see StubServer). Each file is read again when it changed on disk, so
 * an edit made while the server runs (a new resource key, a higher minimum version) is answered at
 * the next call; writes go to a temporary file that then replaces the old one.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

final class DataFiles {

    static final ObjectMapper MAPPER = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);

    private final Path dir;
    private final Map<String, Loaded> loaded = new HashMap<>();

    private static final class Loaded {
        final JsonNode node;
        final long modified;

        Loaded(JsonNode node, long modified) {
            this.node = node;
            this.modified = modified;
        }
    }

    DataFiles(Path dir) {
        this.dir = dir;
    }

    Path dir() {
        return dir;
    }

    /** The whole file as an array; a missing file is an empty array. */
    synchronized ArrayNode array(String name) {
        JsonNode node = read(name);
        if (node == null) {
            ArrayNode empty = MAPPER.createArrayNode();
            loaded.put(name, new Loaded(empty, -1));
            return empty;
        }
        if (!node.isArray()) {
            throw new IllegalStateException(name + " must hold a JSON array");
        }
        return (ArrayNode) node;
    }

    /** The whole file as an object; a missing file is an empty object. */
    synchronized ObjectNode object(String name) {
        JsonNode node = read(name);
        if (node == null) {
            ObjectNode empty = MAPPER.createObjectNode();
            loaded.put(name, new Loaded(empty, -1));
            return empty;
        }
        if (!node.isObject()) {
            throw new IllegalStateException(name + " must hold a JSON object");
        }
        return (ObjectNode) node;
    }

    /** Writes the (changed) tree of a file back to disk. */
    synchronized void save(String name, JsonNode node) {
        Path file = dir.resolve(name);
        try {
            Files.createDirectories(dir);
            Path tmp = dir.resolve(name + ".tmp");
            MAPPER.writeValue(tmp.toFile(), node);
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            loaded.put(name, new Loaded(node, Files.getLastModifiedTime(file).toMillis()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stores an uploaded file under uploads/<kind>/ and answers its path relative to the data dir. */
    synchronized String saveUpload(String kind, String fileName, byte[] bytes) {
        Path target = dir.resolve("uploads").resolve(kind).resolve(fileName);
        try {
            Files.createDirectories(target.getParent());
            Files.write(target, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dir.relativize(target).toString().replace('\\', '/');
    }

    private JsonNode read(String name) {
        Path file = dir.resolve(name);
        try {
            if (!Files.exists(file)) {
                Loaded old = loaded.get(name);
                return old == null ? null : old.node;
            }
            long modified = Files.getLastModifiedTime(file).toMillis();
            Loaded old = loaded.get(name);
            if (old != null && old.modified == modified) {
                return old.node;
            }
            JsonNode node = MAPPER.readTree(file.toFile());
            loaded.put(name, new Loaded(node, modified));
            return node;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read " + file, e);
        }
    }
}
