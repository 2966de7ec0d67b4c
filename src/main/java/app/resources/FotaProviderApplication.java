/*
 * Sets up the FOTA provider at application start. initialize returns early on an emulator,
 * otherwise builds a FotaController with three fresh states, suffixes the log tag with the
 * package's last segment, logs install details, records the accessory type in shared preferences,
 * picks the FotaProvider whose package name matches and starts Firebase with that provider's app
 * id and API key. Only after Firebase returns does it publish the controller, start update
 * services and store the home activity class name.
 */
package app.resources;

import accessory.DeviceFeatures;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.core2.AppHelper;
import app.galteto.log.CommonUtils2;
import app.galteto.text.StringUtil;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

import fota.FotaController;
import logging.Logger2;
import logwriter.LogWriter;
import provider.FotaProvider;
import registry.ProviderRegistry;
import res.StringIds;
import settings.ControllerSetting;
import fota.util.SignatureHolder;
import accessory.AccessoryState;
import support.ControllerSupport;

public abstract class FotaProviderApplication extends Application {
  /**
   * Meant to run once per process: the tag suffix is appended to whatever
   * AppHelper.fotaProviderName holds, so each extra call adds another suffix.
   */
  public static void initialize(com.samsung.accessory.hearablemgr.Application application) {
    CommonUtils2.logDebug("Paran_FotaProviderApplication", "init()");
    if (com.samsung.accessory.hearablemgr.Application.isEmulator) {
      return;
    }
    Class<?> homeActivityClass = com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity.class;
    String homeActivityClassName = homeActivityClass.getCanonicalName();
    if (homeActivityClassName == null) {
      return;
    };
    // controller setup
    FotaController controller = new FotaController(0);
    controller.helper = new ControllerSupport();
    controller.setting = new ControllerSetting(4);
    CommonUtils2.logDebug("Paran_FotaController", "FotaController()");
    controller.firstState = new AccessoryState();
    controller.secondState = new AccessoryState();
    controller.thirdState = new AccessoryState();

    // tag suffixed with the last part of the package name
    AppHelper.application = application;
    AppHelper.context = application;
    String baseTag = AppHelper.fotaProviderName;
    String tag;
    try {
      // Splits on a regex-escaped dot, so for a package named a.b.c the tag becomes the base name
      // plus "_c". A name made only of dots splits into an empty array, index -1 then throws, and
      // the UNKNOWN suffix is used instead.
      String[] packageParts = application.getPackageName().split("\\.");
      tag = baseTag + "_" + packageParts[packageParts.length - 1];
    } catch (IndexOutOfBoundsException e) {
      tag = StringUtil.concat(baseTag, "_UNKNOWN");
    }
    AppHelper.fotaProviderName = tag;

    //printVersionInfo
    try {
      PackageInfo packageInfo = AppHelper.application.getPackageManager().getPackageInfo(AppHelper.application.getPackageName(), 0);
      Logger2.info("versionName: " + packageInfo.versionName);
      LogWriter logger = Logger2.writer;
      String firstInstallTime = SignatureHolder.format(packageInfo.firstInstallTime);
      logger.write(2, "firstInstallTime: " + firstInstallTime);
      String lastUpdateTime = SignatureHolder.format(packageInfo.lastUpdateTime);
      logger.write(2, "lastUpdateTime: " + lastUpdateTime);
    } catch (PackageManager.NameNotFoundException e) {
      Logger2.error(e.toString());
    }

    SharedPreferences preferences = AppHelper.application.getSharedPreferences("FOTAPROVIDER_PREFERENCE", MODE_PRIVATE);

    if (preferences != null) {
      SharedPreferences.Editor editor = preferences.edit();
      editor.remove("FOTAPROVIDER_ACCESSORY_TYPE");
      editor.putString("FOTAPROVIDER_ACCESSORY_TYPE", "EARBUDS");
      // apply updates the in-memory preferences at once and writes to disk in the background, so
      // the new value is readable immediately afterwards.
      editor.apply();
    }

    FotaProvider defaultProvider = FotaProvider.FOTAPROVIDER;
    ProviderRegistry appInitializer = ProviderRegistry.instance;
    appInitializer.getClass();
    FotaProvider provider = FotaProvider.FOTAPROVIDER;
    // No break: when several constants match the package name the last one wins, and when none
    // match the default FOTAPROVIDER stays.
    for (FotaProvider p : FotaProvider.values()) {
      if (p.packageName.equals(application.getPackageName())) provider = p;
    }

    String gcmSenderId = application.getString(StringIds.gcm_defaultSenderId);
    String databaseUrl = application.getString(StringIds.firebase_database_url);
    String projectId = application.getString(StringIds.project_id);
    String storageBucket = application.getString(StringIds.google_storage_bucket);

    String applicationId = application.getString(provider.appIdResId);
    // Both checks throw before Firebase is touched when the chosen provider's resource string is
    // empty, so none of the later steps run.
    Preconditions.checkNotEmpty(applicationId, "ApplicationId must be set.");

    String apiKey = application.getString(provider.apiKeyResId);
    Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.");

    FirebaseOptions options = new FirebaseOptions.Builder()
        .setApplicationId(applicationId)
        .setApiKey(apiKey)
        .setDatabaseUrl(databaseUrl)
        .setGcmSenderId(gcmSenderId)
        .setStorageBucket(storageBucket)
        .setProjectId(projectId)
        .build();

    // The library registers its background-state listener once per process, takes the
    // application context (or the application itself when it reports none) and registers the app
    // as "[DEFAULT]" under its lock, so two callers can never both register it: a second call
    // throws IllegalStateException. The app's components are initialised after it is registered.
    FirebaseApp.initializeApp(application, options);

    // Assigned only after Firebase initialization returns, so a run whose Firebase setup throws
    // leaves FotaController.instance as it was and starts no update services.
    FotaController.instance = controller;

    AppHelper.initializeUpdateServices();
    Logger2.info("HomeActivityClassName " + homeActivityClassName);

    // Uses the same FOTAPROVIDER_PREFERENCE file as the accessory type, so both entries live side
    // by side.
    SharedPreferences homeActivityPreferences = AppHelper.application.getSharedPreferences("FOTAPROVIDER_PREFERENCE", MODE_PRIVATE);

    if (homeActivityPreferences != null) {
      SharedPreferences.Editor editor = homeActivityPreferences.edit();
      editor.remove("FOTAPROVIDER_HOME_ACTIVITY_CLASS_NAME");
      editor.putString("FOTAPROVIDER_HOME_ACTIVITY_CLASS_NAME", homeActivityClassName);
      editor.apply();
    }

    Logger2.info("app is initialized");
  }
}
