/*
 * Collector built with the c.ANR type. Its decorate first runs the base decoration, then attaches
 * a ReportInfo filled from two app-info providers and the current device, adds the process name,
 * and enriches the report last, so enrich sees the finished ReportInfo.
 */
package unnamed;

import android.content.Context;

import com.bytedance.tea.crash.c;

public class AnrCollector extends CrashCollector {
	public AnrCollector(Context context, CrashConfig config, CrashCallback callback) {
		super(c.ANR, context, config, callback);
	}

	@Override
	public CrashReport decorate(CrashReport report) {
		report = super.decorate(report);

		ReportInfo reportInfo = ReportInfo.create(context);
		reportInfo.addInfo(AppInfoProvider.primary().collect());
		reportInfo.addInfo(AppInfoProvider.secondary().collect());
		reportInfo.setDeviceInfo(DeviceInfo.current());
		report.setReportInfo(reportInfo);

		report.put("process_name", ProcessUtils.getProcessName(context));

		ReportEnricher.enrich(report, reportInfo, crashType);
		return report;
	}
}
