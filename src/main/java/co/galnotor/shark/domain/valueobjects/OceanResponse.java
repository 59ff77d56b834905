package co.galnotor.shark.domain.valueobjects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A plain message answer of the server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OceanResponse {

    private String message;

    public OceanResponse() {
    }

    public String getMessage() {
        return message;
    }
}
