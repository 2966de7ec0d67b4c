package app.net;

import app.galteto.text.ActionHolder;
import app.galteto.text.StringUtil;

import tokens.TokenException;

import app.connection.NeckPostureHelper;
import app.connection.NeckPostureManager;

import app.job.JobEnqueuer;

import app.util3.AppUtil;
/* left out: imports used only by the left-out library copies
import helpers.CacheDirHolder;

import calls.Continuation;
import calls.ContinuationHolder;
import calls.TaskAdapter;
*/

import app.zendedex.ShtCoreImpl;

import accessory.LmsConsentHelper;
import accessory.DeviceFeatures;

/* left out: imports used only by the left-out library copies
import preview.PreviewCollectCoroutine;
*/

import compat.ViewCompatHelper;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
/* left out: imports used only by the left-out library copies
import compat.InsetsControllerApi30;
*/

import app.glance.WidgetSettingBaseActivity;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.android.fotaagent.FotaRegisterJobIntentService;

/* left out: imports used only by the left-out library copies
import commands.PreviewContentLambda;
*/

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;

import com.android.volley.VolleyError;

import com.android.volley.NetworkResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import indicator.ItemClickListener;

import app.notification.DeviceSettings;
import app.notification.NotificationMessage;
import app.notification.TtsController;

import com.google.android.gms.tasks.Task;

import app.gartetix.BroadcastSender;
import app.register.RegisterType;
import app.constants.JobIdHolder;
import app.fota.action.DeviceRegistrationAction;
import app.galteto.logutil.DeviceStorage;
import fota.brivotix.BrivoTixAlarm;
import events.EventDispatcher;
import fotadef.AgentEvent;
import drawing.PercentageDrawer;
import timing.FotaUpdateState;
import kotlin.jvm.internal.Intrinsics;
import app.resources.StringRes;
import app.widget5.WidgetInfo;
import app.widget5.WidgetUtil;
import gesture.touch.TouchTracker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;
/* left out: imports used only by the left-out library copies
import androidx.fragment.app.y_2;
*/
import androidx.viewpager2.widget.ViewPager2;

/**
 * The runtime type of target must match the method being called, because each method casts it
 * differently. A mismatch throws ClassCastException.
 */
public final class MultiHandler implements ItemClickListener, app.ui.Flag, app.fota.FotaCallback, com.android.volley.Response.ErrorListener, com.google.android.gms.tasks.OnCompleteListener, SeslSeekBar.OnSeekBarChangeListener {

  public static MultiHandler instance;
  public final int type;
  public Object target;

  public MultiHandler(int type) {
    this.type = type;
  }

  public MultiHandler(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  /**
   * Type 12 holds a bounded queue with capacity 25.
   */
  public MultiHandler() {
    this.type = 12;
    this.target = new LinkedBlockingQueue(25);
  }

/* left out: a copy of WindowInsetsControllerCompat's constructors; the real library serves it
  public MultiHandler(View view) {
    this.type = 28;
    // On API 30 and later the view is wrapped in InsetsControllerApi30. Earlier versions use
    // ActionHolder. Both use type 28.
    if (Build.VERSION.SDK_INT >= 30) {
      InsetsControllerApi30 insetsControllerApi30 = new InsetsControllerApi30(25, view);
      insetsControllerApi30.view = view;
      this.target = insetsControllerApi30;
      return;
    }
    this.target = new ActionHolder(25, view);
  }

  public MultiHandler(WindowInsetsController windowInsetsController) {
    this.type = 28;
    // Here the controller is supplied directly, so no view is attached.
    InsetsControllerApi30 insetsControllerApi30 = new InsetsControllerApi30(25, (View) null);
    insetsControllerApi30.controller = windowInsetsController;
    this.target = insetsControllerApi30;
  }
*/

  // Checks the first element for null and then fails
  public static void failFirst(List list) {
    Iterator it = list.iterator();
    if (it.hasNext()) {
      java.util.Objects.requireNonNull(it.next());
      // throw null raises a NullPointerException after the first element is checked. The method
      // returns normally only for an empty list.
      throw null;
    }
  }

/* left out: a copy of Lottie's network cache file naming (NetworkCache); the real library serves it
  public static String cacheFileName(String url, FileType fileType, boolean temporary) {
    MessageDigest messageDigest;
    String extension = fileType.extension;
    if (temporary) {
      extension = StringUtil.concat(".temp", extension);
    }
    // Only [A-Za-z0-9_] survives, so the name is ASCII and its char count equals its byte count.
    String sanitized = url.replaceAll("\\W+", "");
    // The limit keeps the final name within 255 characters. With ".temp.json" (10 chars),
    // maxLength is 232, and 13 (prefix) + 232 + 10 = 255.
    int maxLength = 242 - extension.length();
    // Names that are too long are replaced by their MD5 hash
    if (sanitized.length() > maxLength) {
      try {
        messageDigest = MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException unused) {
        // Without MD5 the name is cut to maxLength, which keeps the same 255 limit.
        sanitized = sanitized.substring(0, maxLength);
        return StringUtil.concatPrefixed("lottie_cache_", sanitized, extension);
      }
      StringBuilder sb = new StringBuilder();
      // An MD5 digest is 16 bytes, which becomes 32 hex characters, always shorter than maxLength.
      byte[] digest = messageDigest.digest(sanitized.getBytes());
      for (byte b : digest) {
        // %02x keeps leading zeros and prints negative bytes unsigned, so every byte gives exactly
        // two characters.
        sb.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
      }
      sanitized = sb.toString();
    }
    return StringUtil.concatPrefixed("lottie_cache_", sanitized, extension);
  }
*/

  @Override
  public final void onSuccess() {
    logging.Logger2.debug("Device is registered, so start everything");
    if (!AppUtil.isPushRegistrationReady()) {
      logging.Logger2.debug("push is not registered - try to register push");
      RegisterType registerType = RegisterType.PUSH;
      Intent intent = new Intent(app.core2.AppHelper.application, FotaRegisterJobIntentService.class);
      intent.addFlags(32);
      intent.putExtra("registerType", registerType);
      JobEnqueuer.enqueue(app.core2.AppHelper.application, FotaRegisterJobIntentService.class, JobIdHolder.ids.registerJobId, intent);
    } else {
      logging.Logger2.debug("push is already registered");
    }
    // getClass() throws if target is null, before any status handling starts.
    DeviceRegistrationAction deviceRegistrationAction = (DeviceRegistrationAction) this.target;
    deviceRegistrationAction.getClass();
    if (DeviceStorage.getFumoStatus() == 200) {
      AtomicBoolean atomicBoolean = BrivoTixAlarm.scheduled;
      if (!TextUtils.isEmpty(DeviceStorage.getBrivoTixDate())) {
        long currentTimeMillis = System.currentTimeMillis();
        logging.Logger2.debug("Current: " + fota.util.SignatureHolder.format(currentTimeMillis));
        boolean expired;
        try {
          long brivoTixTimeMillis = com.bumptech.glide.d_2.F();
          // A time of zero or less counts as not expired.
          expired = brivoTixTimeMillis > 0 && brivoTixTimeMillis <= currentTimeMillis;
          logging.Logger2.debug("passed DL expiration time: ".concat(String.valueOf(expired)));
        } catch (ParseException e) {
          logging.Logger2.warn("not passed because DL expiration time is not available");
          expired = false;
        }
        if (expired) {
          // compareAndSet makes the expiry handling run at most once while the flag stays set,
          // even with concurrent calls.
          if (atomicBoolean.compareAndSet(false, true)) {
            logging.Logger2.debug("");
            DeviceStorage.recordEvent("510");
            DeviceStorage.setFumoStatus(241);
            EventDispatcher.sendAgentEvent(AgentEvent.XEVENT_DM_CONNECT, null);
            PercentageDrawer.setActive(true);
          }
          // Once expired, the method returns here whether or not the flag was won. Polling, the
          // status check and the device info dispatch are skipped.
          return;
        }
        BrivoTixAlarm.scheduleBrivoTixAlarm();
      }
    }
    logging.Logger2.debug("");
    fota.FotaController.instance.getClass();
    app.dashboard.DashboardHelper.startPollingTimer(app.core2.AppHelper.application);
    int fumoStatus = DeviceStorage.getFumoStatus();
    // An in-progress status and status 60 both resume through CHECK_CURRENT_STATUS. Any other
    // status starts polling only when the polling time has been reached.
    if (!AppUtil.isStatusInProgress(fumoStatus)) {
      BroadcastSender.logStatus(fumoStatus, "fumo status: ");
      if (fumoStatus != 60) {
        if (app.dashboard.DashboardHelper.isPollingTimeReached()) {
          logging.Logger2.debug("passed polling time and it is not in progress, start polling");
          JobEnqueuer.enqueueUpdate(app.core2.AppHelper.application, FotaUpdateState.INITIALIZE_POLLING);
        } else {
          logging.Logger2.debug("not passed polling time and it is not in progress, do nothing");
        }
      } else {
        logging.Logger2.debug("it is in progress, continue FOTA if previous status is existed");
        JobEnqueuer.enqueueUpdate(app.core2.AppHelper.application, FotaUpdateState.CHECK_CURRENT_STATUS);
      }
    } else {
      logging.Logger2.debug("it is in progress, continue FOTA if previous status is existed");
      JobEnqueuer.enqueueUpdate(app.core2.AppHelper.application, FotaUpdateState.CHECK_CURRENT_STATUS);
    }
    ((accessory.AccessoryState) provider.ProviderHolder.instance.accessoryState).dispatch(new app.fota.action.DeviceInfoCallback(0));
  }

/* left out: a copy of a library call interceptor; no app code builds this role
  @Override
  public final Object intercept(Continuation continuation) {
    ContinuationHolder continuationHolder = new ContinuationHolder(continuation);
    // The holder is attached to the continuation and also returned, so both sides share the same
    // instance.
    continuation.attach(new ActionHolder(14, continuationHolder));
    return continuationHolder;
  }
*/

  @Override
  public final void onComplete(Task taskResult) {
    boolean isSuccessful = taskResult.isSuccessful();
    CompletableFuture completableFuture = (CompletableFuture) this.target;
    // A failed task completes the future exceptionally with the original cause wrapped. Success
    // completes it with the result cast to String.
    if (!isSuccessful) {
      logging.Logger2.warn("Fetching FCM registration token failed. " + taskResult.getException());
      completableFuture.completeExceptionally(new TokenException(taskResult.getException()));
      return;
    }
    completableFuture.complete((String) taskResult.getResult());
  }

  @Override
  public final void onErrorResponse(VolleyError requestError) {
    Intrinsics.checkNotNullParameter(requestError, "error");
    NetworkResponse response = requestError.networkResponse;
    if (response == null) {
      Log.i("Paran_SendLMSHelper", "Fail to send Message to parent, no response: " + requestError);
      return;
    }
    // The body is decoded as UTF-8 only for logging.
    byte[] body = response.data;
    Intrinsics.checkNotNullExpressionValue(body, "data");
    String bodyText = new String(body, java.nio.charset.StandardCharsets.UTF_8);
    StringBuilder sb = new StringBuilder("Fail to send Message to parent, Status Code(");
    int statusCode = response.statusCode;
    Log.i("Paran_SendLMSHelper", StringUtil.appendAll(sb, statusCode, "), Fault Code (", bodyText, ")"));
    // Only 403 triggers a retry. The static counter allows one retry in total, because it is never
    // reset here.
    if (statusCode == 403) {
      app.provider.DebugLog.logWithTag("retryWithNewAccessToken() numberRetry: ", "Paran_SendLMSHelper", LmsConsentHelper.requestCount);
      int count = LmsConsentHelper.requestCount;
      if (count < 1) {
        LmsConsentHelper.requestCount = count + 1;
        ((LmsConsentHelper) this.target).sendMessageToParentForChildConsentAgreement();
      }
    }
  }

/* left out: copies of library roles: a reflection Type holder and the accessibility page commands of SwipeDismissBehavior/ViewPager2; the real libraries serve them
  @Override
  public final Type getType() {
    return (Type) this.target;
  }

  @Override
  public final boolean navigateNext(View view) {
    boolean result;
    // Type 4 treats target as a SwipeDismissBehavior. Every other type treats the view as a
    // ViewPager2.
    switch (this.type) {
      case 4:
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            boolean rtl = view.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.e;
            // The view slides out by its full width: to the left for direction 0 in RTL or
            // direction 1 in LTR, to the right otherwise.
            view.offsetLeftAndRight((direction == 0 && rtl) || (direction == 1 && !rtl) ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            app.holder.MultiTypeHolder multiTypeHolder = swipeDismissBehavior.b;
            if (multiTypeHolder != null) {
              multiTypeHolder.hideView(view);
            }
            result = true;
        } else {
          result = false;
        }
        return result;
      default:
        ViewPager2 viewPager = (ViewPager2) view;
        // The next index comes from the view passed in, but the move is made on target's pager and
        // only when user input is enabled on it. True is returned either way.
        int nextItem = viewPager.getCurrentItem() + 1;
        ViewPager2 targetPager = (ViewPager2) ((budscontrol.BudsControlHolder) this.target).pager;
        if (targetPager.isUserInputEnabled()) {
          targetPager.setCurrentItem(nextItem, true);
        }
        return true;
    }
  }
*/

/* left out: a copy of a library window-insets listener (relative padding); no app code builds this role
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
    // Only left, top and right are copied; bottom is ignored. The insets are returned unchanged
    // rather than consumed.
    int left = insetsCompat.getSystemWindowInsetLeft();
    PreviewCollectCoroutine previewCollectCoroutine = (PreviewCollectCoroutine) this.target;
    previewCollectCoroutine.left = left;
    previewCollectCoroutine.top = insetsCompat.getSystemWindowInsetTop();
    previewCollectCoroutine.right = insetsCompat.getSystemWindowInsetRight();
    previewCollectCoroutine.update();
    return insetsCompat;
  }
*/

/* left out: a copy of kotlin-reflect's ClassDataFinder; the real library serves it
  @Override
  public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData findClassData(kotlin.reflect.jvm.internal.impl.name.ClassId classId) {
    Intrinsics.checkNotNullParameter(classId, "classId");
    kotlin.reflect.jvm.internal.impl.name.FqName packageFqName = classId.getPackageFqName();
    Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
    ArrayList packageFragments = (ArrayList) com.bumptech.glide.d_2.W((PackageFragmentProvider) this.target, packageFqName);
    Iterator it = packageFragments.iterator();
    while (true) {
      if (!it.hasNext()) {
        return null;
      }
      PackageFragmentDescriptor packageFragmentPart = (PackageFragmentDescriptor) it.next();
      // Fragments that are not LazyClassContainer are skipped. The first non-null result wins, and
      // null means no fragment knows the class.
      if (packageFragmentPart instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment) {
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData found = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment) packageFragmentPart).getClassDataFinder().findClassData(classId);
        if (found != null) {
          return found;
        }
      }
    }
  }
*/

  @Override
  public final void onStartTrackingTouch(SeslSeekBar seekBar) {
    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
  }

  public final void onContextReceived(short contextType) {
    if (((NeckPostureHelper) this.target) != null) {
      app.core2.AppHelper.logWithVersion("EarbudsContextDetector", "Send context to galteto app");
      NeckPostureHelper neckPostureHelper = (NeckPostureHelper) this.target;
      neckPostureHelper.getClass();
      app.galteto.logutil.LogUtil.logDebug("Paran_NeckManagerImpl", "onContextReceived : " + ((int) contextType));
      NeckPostureManager neckPostureManager = neckPostureHelper.manager;
      // Context 1 is a warning and 2 a release. Any other value does nothing.
      if (contextType != 1) {
        if (contextType == 2) {
          app.galteto.logutil.LogUtil.logDebug("Paran_NeckManagerImpl", "ContextType.NECK_RELEASE");
          neckPostureManager.cancelNeckNotification();
          app.galteto.analytics.Util.sendEvent2("SET151", "SET015", (Long) null, "b");
        }
      } else {
        app.galteto.logutil.LogUtil.logDebug("Paran_NeckManagerImpl", "ContextType.NECK_WARNING");
        neckPostureManager.getClass();
        // The warning is handled only when both earbuds are worn.
        if (Application.coreService.earBudsInfo.leftWorn && Application.coreService.earBudsInfo.rightWorn) {
          boolean isCalling = DeviceFeatures.isCalling();
          Context context = (Context) neckPostureManager.context;
          // During a call only the notification is shown, with no TTS.
          if (isCalling) {
            NeckPostureManager.makeNeckNotification(neckPostureManager, context);
            app.galteto.analytics.Util.sendEvent2("SET150", "SET015", (Long) null, "b");
          } else {
            Log.i("Paran_NeckManagerImpl", "neckStretchTTS()");
            if (!DeviceSettings.isBluetoothOutput(context)) {
              app.galteto.logutil.LogUtil.logDebug("Paran_NeckManagerImpl", "speakTTS:: Not bluetooth out put");
            } else {
              TtsController ttsController = Application.notificationCoreService.ttsController;
              ttsController.add(new NotificationMessage(4869, "", context.getString(StringRes.neck_earbuds_noti_tts), "", "", 0L));
              // TTS starts after 3000 ms, and only if something is queued and no audio is playing.
              // The notification is shown either way.
              if (ttsController.size() > 0 && !DeviceFeatures.isPlayingAudio()) {
                new Handler().postDelayed(new app.connection.DispatchRunnable(neckPostureManager, 1, ttsController), 3000);
              }
            }
            NeckPostureManager.makeNeckNotification(neckPostureManager, context);
            app.galteto.analytics.Util.sendEvent2("SET150", "SET015", (Long) null, "a");
          }
        } else {
          app.galteto.logutil.LogUtil.logDebug("Paran_NeckManagerImpl", "not wearing status");
        }
      }
    }
  }

  public final boolean isErrorLogAgreed() {
    // A missing setting defaults to 0, so only an explicit 1 counts as agreed.
    return Settings.System.getInt(((Context) ((analytics.LazyAnnotationResolver) this.target).context).getContentResolver(), "samsung_errorlog_agree", 0) == 1;
  }

  @Override
  public final void onProgressChanged(SeslSeekBar seekBar, int progress) {
    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    // Each progress step adds 25 percent to a base of 50
    Object[] formatArgs = {Integer.valueOf((((progress * 50) / 2) + 50))};
    WidgetSettingBaseActivity widgetSettingBaseActivity = (WidgetSettingBaseActivity) this.target;
    WidgetInfo widgetInfo = widgetSettingBaseActivity.widgetInfo;
    Intrinsics.checkNotNull(widgetInfo);
    // The stored alpha equals the shown percentage. For example, progress 2 stores 100 and shows
    // "100%".
    widgetInfo.alpha = ((Number) formatArgs[0]).intValue();
    String format = String.format(widgetSettingBaseActivity.locale, "%d%%", Arrays.copyOf(formatArgs, formatArgs.length));
    TextView textView = widgetSettingBaseActivity.alphaText;
    Intrinsics.checkNotNull(textView);
    textView.setText(format);
    // API 34 and later refresh the glance preview. Older versions reload the widget info.
    if (WidgetUtil.isApiAbove34()) {
      widgetSettingBaseActivity.loadGlancePreview();
    } else {
      widgetSettingBaseActivity.onWidgetInfoLoaded();
    }
    FrameLayout frameLayout = widgetSettingBaseActivity.previewContainer;
    widgetSettingBaseActivity.getApplicationContext();
    WidgetInfo currentWidgetInfo = widgetSettingBaseActivity.widgetInfo;
    Intrinsics.checkNotNull(currentWidgetInfo);
    // widgetInfo is read again after the preview refresh, so the shadow matches the current size.
    WidgetUtil.applyTextShadow(frameLayout, WidgetUtil.isDefaultSize(currentWidgetInfo));
  }

/* left out: a copy of androidx.fragment internals; the real library serves it
  public final void refreshFragment() {
    ((y_2) this.target).y.R();
  }
*/

  @Override
  public final void onFailure() {
    logging.Logger2.warn("Device is not ready yet");
  }

  public final void onImproperAudioPath(boolean improper) {
    app.helper.AppUtil.logInfo("onImproperAudioPath");
    ShtCoreImpl shtCoreImpl = (ShtCoreImpl) this.target;
    // All audio path events use what 11. arg1 is 2 for improper, 3 for proper-false, and 1 in
    // onProperAudioPath. A null handler drops the event.
    if (improper) {
      Handler handler = shtCoreImpl.coreHandler;
      if (handler != null) {
        handler.obtainMessage(11, 2, -1).sendToTarget();
        return;
      }
      return;
    }
    Handler coreHandler = shtCoreImpl.coreHandler;
    if (coreHandler != null) {
      coreHandler.obtainMessage(11, 3, -1).sendToTarget();
    }
  }

  public final void onProperAudioPath() {
    app.helper.AppUtil.logInfo("onProperAudioPath");
    ShtCoreImpl shtCoreImpl = (ShtCoreImpl) this.target;
    Handler handler = shtCoreImpl.coreHandler;
    if (handler != null) {
      handler.obtainMessage(11, 1, -1).sendToTarget();
    }
  }

  @Override
  public final void onStopTrackingTouch(SeslSeekBar seekBar) {
    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
  }

  public final void postLevel(float level) {
    TouchTracker touchTracker = (TouchTracker) this.target;
    // -1000 marks the end of tracking
    if (level == -1000.0f) {
      touchTracker.tracker.obtainMessage(4, Boolean.FALSE).sendToTarget();
    } else {
      // The level is posted first, then a TRUE state message after 20 ms. The end marker posts
      // FALSE immediately.
      touchTracker.tracker.obtainMessage(5, Float.valueOf(level)).sendToTarget();
      Message obtainMessage = touchTracker.tracker.obtainMessage(4, Boolean.TRUE);
      touchTracker.tracker.sendMessageDelayed(obtainMessage, 20);
    }
  }

/* left out: a copy of Material's TextAppearance font callback; the real library serves it
  @Override
  public final void onTypefaceChanged(Typeface typeface) {
    typeface.TypefaceHolder typefaceHolder = (typeface.TypefaceHolder) this.target;
    // The refresh runs only when the typeface actually changed.
    if (typefaceHolder.isChanged(typeface)) {
      typefaceHolder.refresh(false);
    }
  }
*/

/* left out: a copy of Lottie's network cache (NetworkCache); the real library serves it
  public final File getNetworkCacheDir() {
    CacheDirHolder cacheDirHolder = (CacheDirHolder) this.target;
    cacheDirHolder.getClass();
    File file = new File((cacheDirHolder.context).getCacheDir(), "lottie_network_cache");
    // A plain file occupying the directory name is deleted so the directory can be created.
    if (file.isFile()) {
      file.delete();
    }
    if (!file.exists()) {
      file.mkdirs();
    }
    return file;
  }
*/

/* left out: a copy of kotlin-reflect's class descriptor resolution; the real library serves it
  public final descriptors.ClassDescriptor resolveClassDescriptor(reflectjava.JavaClassRef javaClassRef) {
    reflectjava.JavaClassRef declaringRef;
    names.FqName fqName = javaClassRef.getPackageFqName();
    Class javaClass = javaClassRef.javaClass;
    // A nested class is resolved through its outer class's inner scope by simple name, recursing
    // outward.
    Class declaringClass = javaClass.getDeclaringClass();
    if (declaringClass != null) {
      declaringRef = new reflectjava.JavaClassRef(declaringClass);
    } else {
      declaringRef = null;
    }
    if (declaringRef != null) {
      descriptors.ClassDescriptor outerDescriptor = resolveClassDescriptor(declaringRef);
      scopes.MemberScope memberScope = outerDescriptor != null ? outerDescriptor.getInnerScope() : null;
      descriptors.DescriptorBase classifier = memberScope != null ? memberScope.getClassifier(names.Name.identifier(javaClass.getSimpleName()), lookup.LookupLocation.FROM_JAVA_LOADER) : null;
      // A classifier that is not a ClassDescriptor yields null.
      if (classifier instanceof descriptors.ClassDescriptor) {
        return (descriptors.ClassDescriptor) classifier;
      }
      return null;
    }
    names.FqName parent = fqName.parent();
    Intrinsics.checkNotNullExpressionValue(parent, "fqName.parent()");
    // A top-level class is looked up in the first package resolved for the parent name. No package
    // yields null.
    lazypackages.LazyPackage lazyPackage = (lazypackages.LazyPackage) collections.CollectionExtremes.firstOrNull(((modules.ModuleBuilder) this.target).resolvePackage(parent));
    if (lazyPackage != null) {
      return lazyPackage.container.scope.findClassifier(names.Name.identifier(javaClass.getSimpleName()), javaClassRef);
    }
    return null;
  }
*/

/* left out: a copy of Lottie's network cache (NetworkCache); the real library serves it
  public final File writeToCache(String url, InputStream inputStream, FileType fileType) throws IOException {
    // Data is written under the temporary ".temp" name and that file is returned.
    String cacheFileName = cacheFileName(url, fileType, true);
    File file = new File(getNetworkCacheDir(), cacheFileName);
    try {
      FileOutputStream fileOutputStream = new FileOutputStream(file);
      try {
        // The stream is copied in 1024-byte chunks until read returns -1.
        byte[] buffer = new byte[1024];
        while (true) {
          int read = inputStream.read(buffer);
          if (read == -1) {
            break;
          }
          fileOutputStream.write(buffer, 0, read);
        }
        fileOutputStream.flush();
        fileOutputStream.close();
        // This method owns inputStream and closes it on success and on every failure.
        inputStream.close();
        return file;
      } catch (Throwable writeError) {
        // The output is closed before the error is rethrown. The outer catch then closes the
        // input.
        fileOutputStream.close();
        throw writeError;
      }
    } catch (Throwable error) {
      inputStream.close();
      throw error;
    }
  }
*/
}
