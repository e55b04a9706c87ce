// Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), not the real SDK: it is not served
// here. Only the members the ads/ loaders and GmAdManager call.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {

    private final String codeId;
    private final int imageHeight;
    private final int adCount;

    AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.imageHeight = builder.imageHeight;
        this.adCount = builder.adCount;
    }

    String getCodeId() {
        return codeId;
    }

    int getImageHeight() {
        return imageHeight;
    }

    int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private String codeId;
        private int imageHeight;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** The placeholder fills the container's width, so only the height is kept. */
        public Builder setImageAcceptedSize(int width, int height) {
            this.imageHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = Math.max(1, adCount);
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
