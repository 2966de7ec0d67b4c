/*
 * Runs the privacy notice request through CloudHelper under a plain Android Application and checks
 * the static results that PrivacyNoticeState holds afterwards. request() queues the notice request
 * followed by a marker request, waits for the marker, then idles the main looper so that posted
 * callbacks run.
 */
package com.samsung.wearable.cloudhelper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.samsung.wearable.cloudhelper.basic.Request;
import com.samsung.wearable.cloudhelper.privacynotice.PrivacyNoticeRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import oobe.PrivacyNoticeCallback;
import oobe.PrivacyNoticeState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first run's privacy notice download, as LaunchActivity starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrivacyNoticeDownloadTest {
    @Before
    public void setUp() throws Exception {
        // Static results are cleared so that a previous test's path or table cannot pass the
        // asserts.
        PrivacyNoticeState.mapTable = null;
        PrivacyNoticeState.path = null;
        Context context = RuntimeEnvironment.getApplication();
        CloudHelper.initialize(context, "app-id", true);
    }

    @After
    public void tearDown() {
        // Clears the folder override so it does not carry into other tests.
        PrivacyNoticeRequest.sourceFolder = null;
    }

    private static void request() throws InterruptedException {
        PrivacyNoticeRequest request = new PrivacyNoticeRequest("buds-privacy-notice-files-6afd");
        request.setRequestIgnoreTime(2);
        request.setCallback(new PrivacyNoticeCallback());
        CloudHelper.executeRequest(request);
        CountDownLatch done = new CountDownLatch(1);
        CloudHelper.executeRequest(new Request() {
            @Override
            public void execute() {
                done.countDown();
            }
        });
        // Fails the test if the marker request has not run within 10 s.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noticeFilesAreUnpackedCheckedAndHandedToTheFirstRun() throws Exception {
        request();
        assertNotNull(PrivacyNoticeState.path);
        assertTrue(PrivacyNoticeState.mapTable.contains("P01_English_US.txt"));
        String text = new String(Files.readAllBytes(new File(PrivacyNoticeState.path, "P01_English_US.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("Version:"));
    }

    @Test
    public void aNoticeMissingFromTheDownloadFailsTheCheck() throws Exception {
        // The map table names one notice file, but that file is never written, so the download is
        // missing a notice that the table lists.
        File folder = Files.createTempDirectory("notices").toFile();
        Files.write(new File(folder, "wearable_privacy_notice_map_table.json").toPath(),
                "{\"version\": 2, \"file_map_table\": {\"[P01][English_US]\": \"P01_English_US.txt\"}}".getBytes(StandardCharsets.UTF_8));
        PrivacyNoticeRequest.sourceFolder = folder;
        request();
        // A failed check leaves the path unset.
        assertNull(PrivacyNoticeState.path);
    }
}
