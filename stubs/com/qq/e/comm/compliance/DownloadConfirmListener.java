// Stand-in for the GDT ad SDK's download confirm hook (com.qq.e.comm.compliance.DownloadConfirmListener).
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity context, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}
