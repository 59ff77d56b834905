/*
 * Builds a new JsonObjectMapper on each call of its static factory method; nothing is cached here.
 */
package co.galnotor.shark.miscellaneous;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Singleton;

public final class ObjectMapperModule {

    @Singleton
    static ObjectMapper createObjectMapper() {
        return new JsonObjectMapper();
    }
}
