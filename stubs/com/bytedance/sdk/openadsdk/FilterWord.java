// Stand-in for the CSJ/Pangle ad SDK's dislike reason (com.bytedance.sdk.openadsdk.FilterWord).
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private String name;

    public String getName() {
        return name;
    }
}
