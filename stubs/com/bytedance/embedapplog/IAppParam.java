// Stand-in for the analytics SDK's extra request parameters (com.bytedance.embedapplog.IAppParam).
package com.bytedance.embedapplog;

public interface IAppParam {
}
