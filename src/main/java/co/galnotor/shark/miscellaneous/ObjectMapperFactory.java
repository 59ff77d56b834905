/*
 * Dagger-style factory that supplies Jackson ObjectMapper instances: each get call asks
 * ObjectMapperModule for a new mapper and throws if it returns null.
 */
package co.galnotor.shark.miscellaneous;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum ObjectMapperFactory implements Factory<ObjectMapper> {
    INSTANCE;

    @Override
    public ObjectMapper get() {
        return provideObjectMapper();
    }

    public ObjectMapper provideObjectMapper() {
        return Preconditions.checkNotNull(
                ObjectMapperModule.createObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Every call returns the single enum constant.
     */
    public static Factory<ObjectMapper> create() {
        return INSTANCE;
    }
}
