// Stand-in for the analytics SDK's device-info provider (com.bytedance.embedapplog.ISensitiveInfoProvider).
package com.bytedance.embedapplog;

public interface ISensitiveInfoProvider {
    String getMac();
}
