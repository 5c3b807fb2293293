// Stand-in for the ad SDK's show options.
package com.anythink.core.api;

public class ATShowConfig {
    public String scenarioId;
    public String showCustomExt;

    public static class Builder {
        public final ATShowConfig config = new ATShowConfig();

        public Builder scenarioId(String id) {
            config.scenarioId = id;
            return this;
        }

        public Builder showCustomExt(String ext) {
            config.showCustomExt = ext;
            return this;
        }

        public ATShowConfig build() {
            return config;
        }
    }
}
