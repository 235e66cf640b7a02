package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Asks the user before a GDT ad starts downloading an app.
 */
public class AdDownloadConfirm {

    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity context, int scenes, String infoUrl, final DownloadConfirmCallBack callBack) {
            LogUtils.i("main", "广点通下载确认" + scenes + infoUrl);
            if (context == null || context.isFinishing()) {
                if (callBack != null) {
                    callBack.onCancel();
                }
                return;
            }
            new AlertDialog.Builder(context)
                    .setMessage("确定下载该应用吗？")
                    .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (callBack != null) {
                                callBack.onConfirm();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (callBack != null) {
                                callBack.onCancel();
                            }
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (callBack != null) {
                                callBack.onCancel();
                            }
                        }
                    })
                    .show();
        }
    };
}
