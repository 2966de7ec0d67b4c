package coreservice;

import java.util.Map;

import app.connection.DeviceManager;
import app.connection.MessageListener;
import app.galteto.analytics.Util;
import app.galteto.log.AppLog;
import app.message.Message2;
import app.message.UsageReportMsg;

/**
 * Takes the usage counters the earbuds report (UsageReportMsg: short keys with unsigned counts)
 * into the analytics status values, adding each count to the value already kept under its key, and
 * answers the earbuds with the parse status so they can clear their counters. A report the app
 * could not parse (status 1) is answered but not counted.
 */
public final class EarBudsUsageReporter implements MessageListener {
    private static final String TAG = "Paran_EarBudsUsageReporter";

    public final DeviceManager service;

    public EarBudsUsageReporter(DeviceManager service) {
        this.service = service;
        service.addListener(this);
    }

    @Override
    public final void handleMessage(Message2 message) {
        if (!(message instanceof UsageReportMsg)) {
            return;
        }
        UsageReportMsg report = (UsageReportMsg) message;
        AppLog.logDebug(TAG, "usage report : status=" + report.status + ", size=" + report.usageMap.size());
        if (report.status == 0) {
            for (Object entry : report.usageMap.entrySet()) {
                Map.Entry usage = (Map.Entry) entry;
                String key = (String) usage.getKey();
                long count = (Long) usage.getValue();
                long total = Util.getStatusPreferences().getLong(key, 0L) + count;
                Util.setStatusLong2(key, total);
            }
        }
        report.responseFlag = true;
        this.service.sendMessage(report);
    }
}
