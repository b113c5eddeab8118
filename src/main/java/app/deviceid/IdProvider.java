package app.deviceid;

import app.storage.KeyValueStore;

import java.util.UUID;

/**
 * The device id is a random UUID made on first use and kept in the store under "DEVICE_ID", so it
 * stays the same for the life of the install.
 */
public class IdProvider {
    public final KeyValueStore store;

    public IdProvider(KeyValueStore store) {
        this.store = store;
    }

    public String getDeviceId() {
        if (!this.store.contains("DEVICE_ID")) {
            this.store.put("DEVICE_ID", UUID.randomUUID().toString());
        }
        return this.store.get("DEVICE_ID", String.class);
    }
}
