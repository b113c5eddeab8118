/*
 * Contract for storing values by string key and reading them back as a given Type.
 */
package app.storage;

import java.lang.reflect.Type;

public interface KeyValueStore {
    <T> void put(String key, T value);

    boolean contains(String key);

    <T> T get(String key, Type type);
}
