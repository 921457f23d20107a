// A stand-in for the Google Mobile Ads ad request; nothing real is contacted.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An ad request: only remembers the test devices it was built with. */
public final class AdRequest {

    /** The id that stands for "any emulator" among test devices. */
    public static final String DEVICE_ID_EMULATOR = "emulator";

    /**
     * These are stored, but nothing here reads them.
     */
    private final List<String> testDevices;

    private AdRequest(List<String> testDevices) {
        this.testDevices = Collections.unmodifiableList(new ArrayList<>(testDevices));
    }

    /** Builds an {@link AdRequest}. */
    public static final class Builder {
        private final List<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
