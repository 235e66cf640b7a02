// Stand-in for the analytics SDK's start-up configuration (com.bytedance.embedapplog.InitConfig).
package com.bytedance.embedapplog;

public class InitConfig {
    private ISensitiveInfoProvider sensitiveInfoProvider;

    public ISensitiveInfoProvider getSensitiveInfoProvider() {
        return sensitiveInfoProvider;
    }
}
