package com.bumptech.glide;

import dialogs.DialogButtonListener;

import app.notificationsettings.NotificationAppAdapter;

import app.galteto.analytics.Util;


import app.wellavo.RegistrationChecker;

import androidx.collection.LongSparseArray;

import broadcast.BroadcastUtil;

import app.galteto.log.AppLog;

/* left out: imports of library internals used only by left-out code
import compat.DelegateImpl;
import compat.ToolbarDecor;

import concurrency.LazyThreadMode;

import config.ValuesBuilder;

import converter.TypeConverter;
*/

import accessory.DeviceFeatures;

import app.util2.CommonUtils2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;

/* left out: imports of library internals used only by left-out code
import engine.EngineTask;
import engine.JobListener;
import engine.ResourceListener;

import errors.MissingAdapterException;

import executor.TaskExecutor;

import holder.ValueHolder;

import insets.ViewController;
*/

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

import app.provider.DebugLog;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import app.notification.ImageCache;
import app.notification.AlertAppConfig;
import app.notification.DeviceSettings;

import kotlin.jvm.internal.Intrinsics;

/* left out: imports of library internals used only by left-out code
import pointer.PointerChangeData;
import pointer.PointerSample;
import pointer.PointerState;
import pointer.PositionMapper;
*/

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import app.task.ResultSupplier;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StyleIds;

/* left out: imports of library internals used only by left-out code
import shared.InputBatch;
import shared.ObjectPool;
*/

import slider.MoveListener;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/* left out: imports of library internals used only by left-out code
import text.TextViewWrapper;
*/

import logging.LogHelper;

/* left out: imports of library internals used only by left-out code
import types.TypeUtils;

import widget.ActionMenuListener;
import widget.MenuItemClickListener;

import wrap.Wrapper;

import androidx.lifecycle.N_2;
*/

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.home.card.CardNoiseControls;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SeslSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;
/* left out: imports of library internals used only by left-out code
import androidx.fragment.app.E_2;
*/
import androidx.recyclerview.widget.RecyclerView;


public final class f_2 implements DialogButtonListener, SeslSeekBar.OnSeekBarChangeListener, ModelLoaderFactory, Encoder, OnCompleteListener {
   // Selects which role this instance plays; the constructors set it.
   public final int type;
   public Object target;

   /**
    * Types 8, 18, 21 and 29 get a HashSet, HashMap, DataUrlLoader.StreamFactory and WeakHashMap. Type 26
    * leaves target null. Every other type gets an empty LongSparseArray, which buildState needs.
    */
   public f_2(int type) {
      this.type = type;
      switch(type) {
      case 8:
         this.target = new HashSet();
         break;
      case 18:
         this.target = new HashMap();
         break;
      case 21:
         this.target = new DataUrlLoader.StreamFactory();
         break;
      case 26:
         break;
      case 29:
         this.target = new WeakHashMap();
         break;
      default:
         this.target = new LongSparseArray();
      }

   }

   public f_2(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Reads are capped at limit bytes and position stays 0, so remaining() equals limit.
    * ByteBuffer.wrap shares the array, so later writes to data show through.
    */
   public f_2(int limit, byte[] data) {
      this.type = 28;
      this.target = (ByteBuffer)((Buffer)ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN)).limit(limit);
   }

/* left out: a copy of a library values-map constructor; no app code builds it
   /**
    * Copying into a new map keeps later changes to the builder out of this unmodifiable view.
    */
/*
   public f_2(ValuesBuilder builder) {
      this.type = 0;
      this.target = Collections.unmodifiableMap(new HashMap(builder.values));
   }
*/

/* left out: a copy of Compose's InputMethodManagerImpl constructor; the real library serves it
   public f_2(View view) {
      this.type = 27;
      this.target = view;
      AppUtils.lazy(LazyThreadMode.NONE, new N_2(27, this));
      if(Build.VERSION.SDK_INT >= 30) {
         ViewController controller = new ViewController(25, view);
         controller.view = view;
      }

   }
*/

/* left out: a copy of a library TextView wrapper constructor; no app code builds it
   /**
    * A null view fails here, with a message, before any wrapper is made.
    */
/*
   public f_2(TextView view) {
      this.type = 20;
      RegistrationChecker.requireNonNull(view, "textView cannot be null");
      this.target = new TextViewWrapper(view);
   }
*/

   public f_2(Object contentInfo) {
      this.type = 2;
      this.target = (InputContentInfo)contentInfo;
   }

   public static f_2 collectionItemInfo(boolean heading, int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
      // obtain takes heading after the spans, unlike this method's parameter order.
      return new f_2(1, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
   }

/* left out: a copy of Compose pointer input internals (PointerInputChangeEventProducer); the real library serves it
   /**
    * Each sample is paired with the state kept from earlier batches under the same id. A pointer
    * with no stored state is reported as previously up, at its own current time and position. Only
    * pointers that are down stay in the map, so a sample that is up removes its id and a later
    * sample with that id starts fresh.
    */
/*
   public com.bumptech.glide.manager.n_2 buildState(InputBatch batch, PositionMapper mapper) {
      List pointers = (List)batch.pointers;
      LongSparseArray changes = new LongSparseArray(pointers.size());
      int count = pointers.size();

      for(int i = 0; i < count; ++i) {
         PointerSample sample = (PointerSample)pointers.get(i);
         LongSparseArray previousStates = (LongSparseArray)this.target;
         PointerState previous = (PointerState)previousStates.get(sample.id);
         long previousUptime;
         long previousPosition;
         boolean previousDown;
         if(previous == null) {
            previousUptime = sample.uptime;
            previousPosition = sample.position;
            previousDown = false;
         } else {
            previousPosition = ((AndroidComposeView)mapper).w(previous.positionOnScreen);
            previousUptime = previous.uptime;
            previousDown = previous.down;
         }

         // The change is built before the map is updated, so it carries the previous batch's
         // values, not this sample's.
         changes.put(sample.id, new PointerChangeData(sample.id, sample.uptime, sample.position, sample.down, sample.pressure, previousUptime, previousPosition, previousDown, sample.type, sample.historical, sample.scrollDelta, sample.originalPosition));
         boolean down = sample.down;
         if(down) {
            // The stored position is the sample's screen position, not its local one; it passes
            // through the mapper when the next batch reads it back.
            previousStates.put(sample.id, new PointerState(sample.uptime, sample.positionOnScreen, down));
         } else {
            previousStates.remove(sample.id);
         }
      }

      return new com.bumptech.glide.manager.n_2(changes, batch);
   }
*/

   public void requestPermission() {
      ((InputContentInfo)this.target).requestPermission();
   }

   /**
    * Select-all is checked only when the checked count equals countAppCanCheck exactly. If
    * anything throws before the end, updating stays true.
    */
   public void onItemChecked(int position) {
      AppLog.logDebug("Paran_NotificationActivity", "updateTitleCount(mNotificationTitle)");
      NewNotificationActivity activity = (NewNotificationActivity)this.target;
      ArrayList items = activity.adapter.filteredList;
      Intrinsics.checkNotNull(items);
      ImageCache item = (ImageCache)items.get(position);
      Intrinsics.checkNotNull(item);
      boolean visible = item.visible;
      String dirName = item.dirName;
      Log.i("Paran_NotificationActivity", "refreshSelectAllCheckBox()  " + dirName + " " + visible);
      item.visible = item.visible;
      activity.updating = true;
      NotificationAppAdapter adapter = activity.adapter;
      Intrinsics.checkNotNull(adapter);
      int checkCount = adapter.getCheckedCount();
      Log.i("Paran_NotificationActivity", "checkCount: " + checkCount + " mCountAppCanCheck: " + activity.countAppCanCheck);
      boolean allChecked;
      if(checkCount == activity.countAppCanCheck) {
         allChecked = true;
      } else {
         allChecked = false;
      }

      activity.setSelectAllChecked(allChecked);
      String state;
      if(item.visible) {
         String key = AlertAppConfig.CONFIG_KEY;
         state = "on";
      } else {
         String key = AlertAppConfig.CONFIG_KEY;
         state = "off";
      }

      // The state is saved per directory name as "on" or "off".
      DeviceSettings.setAppNotificationState(dirName, state);
      activity.updating = false;
   }

   @Override
   public void onPositiveClick() {
      // Opens this app's own details page in system settings; the flag is stored before the
      // activity starts.
      Uri uri = Uri.parse("package:" + Application.instance.getPackageName());
      c_2.u0("request_permission_from_setting", true);
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
      ((Activity)this.target).startActivity(intent);
   }

   @Override
   public ModelLoader build(MultiModelLoaderFactory factory) {
      ModelLoader loader;
      // Type 21 uses the data-URL factory its constructor created. Every other type needs a Resources
      // target and wraps the loader the factory gives for Uri to InputStream.
      switch(this.type) {
      case 21:
         loader = ((DataUrlLoader.StreamFactory)this.target).build(factory);
         break;
      default:
         ModelLoader uriLoader = factory.build(Uri.class, InputStream.class);
         loader = new ResourceLoader((Resources)this.target, uriLoader);
      }

      return loader;
   }

   // Neither loader factory holds anything to release.
   @Override
   public void teardown() {
   }

/* left out: the MoveListener role for the home's CardNoiseControls (written new, it has no binding, getStateIndex or playScaleAnimation); no app code builds this role
   @Override
   public void onMoveStart(int from, int to) {
      CardNoiseControls controls = (CardNoiseControls)this.target;
      int startIndex = CardNoiseControls.getStateIndex(controls, from);
      int endIndex = CardNoiseControls.getStateIndex(controls, to);
      Log.i("Paran_CardNoiseControls", "onMoveStart() prevState : " + startIndex + ", nextState : " + endIndex);
      controls.cancelAnimations();
      controls.resetLabels();
      controls.resetTickMarks();
      Log.i("Paran_CardNoiseControls", "playDeactivateAnimation() startIndex : " + startIndex + ", endIndex : " + endIndex);
      // Index 0 plays the first inactive mark and 1 to 3 play the second to fourth. Any other
      // index plays none, but the seek bar is still disabled.
      if(startIndex != 0) {
         switch(startIndex) {
         case 1:
            controls.binding.secondInactiveMark.setVisibility(0);
            controls.binding.secondInactiveMark.play();
            break;
         case 2:
            controls.binding.thirdInactiveMark.setVisibility(0);
            controls.binding.thirdInactiveMark.play();
            break;
         case 3:
            controls.binding.fourthInactiveMark.setVisibility(0);
            controls.binding.fourthInactiveMark.play();
         }
      } else {
         controls.binding.firstInactiveMark.setVisibility(0);
         controls.binding.firstInactiveMark.play();
      }

      controls.binding.levelSeekBar.setEnabledSeekBar(false);
   }
*/

/* left out: a copy of AppCompat delegate menu callbacks; the real library serves it
   @Override
   public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      ((DelegateImpl)this.target).handleMenuClose(menu);
   }
*/

   @Override
   public void onComplete(Task task) {
      ((CountDownLatch)this.target).countDown();
   }

   @Override
   public void onNegativeClick() {
      Dialog dialog = CommonUtils2.alertDialog;
      if(dialog != null) {
         dialog.dismiss();
      }

   }

   // The bounds callback of RecyclerView's view bounds check (its interface is internal to the library).
   public int getParentEnd() {
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.target;
      return layoutManager.getWidth() - layoutManager.getPaddingRight();
   }

/* left out: a copy of a generated-TypeAdapter lookup library; the real library serves it
   /**
    * Lookup is by canonicalized type, and only plain classes can be generated. For
    * com.example.User the expected adapter is com.example.User$$TypeAdapter; a class in the
    * default package gets no prefix. Only the simple name is used, so a nested class drops its
    * outer class from the name.
    */
/*
   public TypeConverter getAdapter(Type type) {
      try {
         Type canonicalType = TypeUtils.canonicalize(type);
         HashMap adapters = (HashMap)this.target;
         TypeConverter adapter = (TypeConverter)adapters.get(canonicalType);
         if(adapter != null) {
            return adapter;
         }

         if(!(canonicalType instanceof Class)) {
            throw new MissingAdapterException("No generated nor manually added TypeAdapter has been found for " + canonicalType.toString());
         }

         Class rawClass = (Class)canonicalType;
         StringBuilder adapterName = new StringBuilder();

         try {
            Package classPackage = rawClass.getPackage();
            if(classPackage != null) {
               String packageName = classPackage.getName();
               if(packageName != null && packageName.length() > 0) {
                  adapterName.append(classPackage.getName());
                  adapterName.append('.');
               }
            }

            adapterName.append(rawClass.getSimpleName());
            adapterName.append("$$TypeAdapter");

            try {
               TypeConverter generated = (TypeConverter)Class.forName(adapterName.toString()).newInstance();
               // It is cached under the class, so the next lookup for it hits the map instead of
               // reflection.
               adapters.put(rawClass, generated);
               return generated;
            } catch (ClassNotFoundException e) {
               // Only names that start with optional '$' signs and then "AutoValue_" fall back to
               // the superclass. Every other missing adapter fails here.
               if(!rawClass.getSimpleName().matches("\\$*AutoValue_.+")) {
                  throw new MissingAdapterException("No TypeAdapter for class " + rawClass.getCanonicalName() + " found. Expected name of the type adapter is " + adapterName.toString(), e);
               }

               Class superclass = rawClass.getSuperclass();
               if(superclass == null) {
                  throw new MissingAdapterException("No TypeAdapter for class " + rawClass.getCanonicalName() + " found. Expected name of the type adapter is " + adapterName.toString(), e);
               }

               // AutoValue classes reuse the adapter of their abstract superclass.
               TypeConverter inherited = getAdapter(superclass);
               // The inherited adapter is also cached under the subclass, so its superclass is not
               // searched again.
               adapters.put(rawClass, inherited);
               return inherited;
            }
         } catch (InstantiationException | IllegalAccessException e) {
            throw new MissingAdapterException("No TypeAdapter for class " + rawClass.getCanonicalName() + " found. Expected name of the type adapter is " + adapterName.toString(), e);
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves unchanged and unwrapped, including
         // MissingAdapterException.
         throw rethrow(thrown);
      }
   }
*/

   /**
    * The offset counts from index 0, since getShort(int) is absolute. The check relies on position
    * being 0. With limit 10, offset 8 reads bytes 8 and 9, and offset 9 returns -1. Bytes 0x01
    * 0x02 read as 258 because the order is big-endian. A stored 0xFFFF also reads as -1, so
    * callers cannot tell it from the out-of-range result.
    */
   public short readShort(int offset) {
      ByteBuffer buffer = (ByteBuffer)this.target;
      short value;
      if(buffer.remaining() - offset >= 2) {
         value = buffer.getShort(offset);
      } else {
         value = -1;
      }

      return value;
   }

   @Override
   public void onStartTrackingTouch(SeslSeekBar bar) {
      HearingEnhancementsActivity activity = (HearingEnhancementsActivity)this.target;
      activity.balanceChanged = true;
      MediaPlayer player = activity.balancePlayer;
      // The balance preview starts only when it is not already playing, no call is active, no
      // music is playing, and the focus request returns 1.
      if(player != null && !player.isPlaying() && !DeviceFeatures.isInCall() && !activity.audioManager.isMusicActive()) {
         AppLog.logDebug("Paran_HearingEnhancementsActivity", "startRingtone");
         int result = DeviceFeatures.requestAudioFocus(activity.audioManager, activity.audioFocusListener, 1);
         DebugLog.logValue("startRingtone - result :", "Paran_HearingEnhancementsActivity", result);
         if(result == 1) {
            activity.balancePlayer.start();
         }
      }

   }

   // The bounds callback of RecyclerView's view bounds check (its interface is internal to the library).
   public int getChildStart(View view) {
      // Subtracting the left margin makes the start include the child's margin.
      ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      return ((RecyclerView.LayoutManager)this.target).getDecoratedLeft(view) - params.leftMargin;
   }

/* left out: a copy of AppCompat delegate menu callbacks; the real library serves it
   @Override
   public boolean onOpenSubMenu(MenuBuilder menu) {
      Window.Callback callback = ((DelegateImpl)this.target).window.getCallback();
      if(callback != null) {
         // Returns true even when the window has no callback.
         callback.onMenuOpened(108, menu);
      }

      return true;
   }
*/

   @Override
   public boolean encode(Object data, File file, Options options) {
      // Copies the stream in 64 KiB chunks from the pooled buffer. The buffer goes back to the
      // pool in the finally block, even when an exception other than IOException escapes. On
      // IOException this returns false and may leave a partial file. The input stream is left open
      // for the caller.
      InputStream input = (InputStream)data;
      ArrayPool pool = (ArrayPool)this.target;
      byte[] buffer = (byte[])pool.get(65536, byte[].class);
      boolean success = false;
      OutputStream output = null;

      try {
         output = new FileOutputStream(file);
         int read;
         while((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
         }

         output.close();
         success = true;
      } catch (IOException e) {
         // The failure is logged only when debug logging is enabled for the tag.
         if(Log.isLoggable("StreamEncoder", 3)) {
            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
         }
      } finally {
         if(output != null) {
            try {
               output.close();
            } catch (IOException e) {
               // Already closed or closing failed; nothing more to do.
            }
         }

         pool.put(buffer);
      }

      return success;
   }

   /**
    * ignoreNextProgress swallows exactly one callback and then clears itself. A new level is sent
    * only when it differs from the last one. The description is still updated and announced on
    * every call, including the swallowed one.
    */
   @Override
   public void onProgressChanged(SeslSeekBar bar, int progress) {
      HearingEnhancementsActivity activity = (HearingEnhancementsActivity)this.target;
      if(!activity.balanceInitialized) {
         if(activity.balanceValue != progress) {
            activity.balanceValue = progress;
            activity.seekBarUpdater.schedule();
         }
      } else {
         activity.balanceInitialized = false;
      }

      activity.seekBarLayout.setContentDescription(activity.getBalanceDescription());
      DeviceFeatures.announce(Application.instance, activity.getBalanceDescription());
   }

/* left out: a copy of RecyclerView's item-animator internals (processAppeared/processDisappeared); the real library serves it
   public void processAppeared(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      holder.setIsRecyclable(false);
      SimpleItemAnimator animator = (SimpleItemAnimator)recyclerView.getItemAnimator();
      boolean animated;
      // A move is animated only when there is earlier bounds data and the position changed.
      // Otherwise the item starts fully transparent and is queued as a pending addition.
      if(preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
         animated = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
      } else {
         DefaultItemAnimator defaultAnimator = (DefaultItemAnimator)animator;
         defaultAnimator.resetAnimation(holder);
         holder.itemView.setAlpha(0.0F);
         defaultAnimator.pendingAdditions.add(holder);
         // Bit 8 marks that additions are pending; setting it twice changes nothing.
         if((defaultAnimator.pendingFlags & 8) == 0) {
            defaultAnimator.pendingFlags |= 8;
         }

         animated = true;
      }

      if(animated) {
         recyclerView.p0();
      }

   }
*/

/* left out: the MoveListener role for the home's CardNoiseControls (written new, it has no binding, getStateIndex or playScaleAnimation); no app code builds this role
   @Override
   public void onExpand(int from, int to) {
      CardNoiseControls controls = (CardNoiseControls)this.target;
      // The scale animation runs only when neither end is index 0.
      if(CardNoiseControls.getStateIndex(controls, from) != 0 && CardNoiseControls.getStateIndex(controls, to) != 0) {
         CardNoiseControls.playScaleAnimation(0.5F, 1.0F, 0.9F, 1.0F, 100);
      }

   }
*/

/* left out: a copy of AppCompat ActionMenuView/Toolbar menu callbacks; the real library serves it
   /**
    * The first listener whose check returns true consumes the item, and the rest are skipped.
    * Otherwise the toolbar's click listener decides. With no listener at all, the result is false.
    */
/*
   @Override
   public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      ActionMenuListener listener = ((ActionMenuView)this.target).T;
      boolean handled = false;
      if(listener != null) {
         Toolbar toolbar = (Toolbar)((Wrapper)listener).target;
         Iterator iterator = ((CopyOnWriteArrayList)toolbar.c0.w).iterator();
         boolean consumed;
         while(true) {
            if(!iterator.hasNext()) {
               consumed = false;
               break;
            }

            if(((E_2)iterator.next()).a.p()) {
               consumed = true;
               break;
            }
         }

         boolean selected;
         if(consumed) {
            selected = true;
         } else {
            MenuItemClickListener clickListener = toolbar.e0;
            selected = clickListener != null ? ((ToolbarDecor)((Wrapper)clickListener).target).callback.onMenuItemSelected(0, item) : false;
         }

         if(selected) {
            handled = true;
         }

         return handled;
      }

      return handled;
   }
*/

/* left out: a copy of Glide's EngineJob factory; the real library serves it
   @Override
   public Object get() {
      Object factory = EngineTask.FACTORY;
      ValueHolder holder = (ValueHolder)this.target;
      TaskExecutor firstExecutor = (TaskExecutor)holder.first;
      JobListener jobListener = (JobListener)holder.fifth;
      ResourceListener resourceListener = (ResourceListener)holder.sixth;
      TaskExecutor secondExecutor = (TaskExecutor)holder.second;
      TaskExecutor thirdExecutor = (TaskExecutor)holder.third;
      TaskExecutor fourthExecutor = (TaskExecutor)holder.fourth;
      ObjectPool pool = (ObjectPool)holder.seventh;
      EngineTask task = new EngineTask(firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, jobListener, resourceListener, pool);
      return task;
   }
*/

   @Override
   public void onStopTrackingTouch(SeslSeekBar bar) {
      StringBuilder message = (new StringBuilder("onStopTrackingTouch: progress = ")).append(bar.getProgress()).append(" ");
      HearingEnhancementsActivity activity = (HearingEnhancementsActivity)this.target;
      LogHelper.appendAndLog(message, activity.earbudStatus.soundBalanceValue, "Paran_HearingEnhancementsActivity");
      activity.balanceChanged = false;
      // Sends the final level only when it differs from the level already sent during the drag.
      if(bar.getProgress() != activity.balanceValue) {
         activity.balanceValue = bar.getProgress();
         activity.seekBarUpdater.schedule();
      }

      Util.sendEvent2("2710", "271", null, null);
   }

   // The bounds callback of RecyclerView's view bounds check (its interface is internal to the library).
   public View getChildAt(int index) {
      return ((RecyclerView.LayoutManager)this.target).getChildAt(index);
   }

/* left out: a copy of AppCompat ActionMenuView/Toolbar menu callbacks; the real library serves it
   @Override
   public void onMenuModeChange(MenuBuilder menu) {
      ActionMenuView menuView = (ActionMenuView)this.target;
      MenuBuilder.Callback callback = menuView.O;
      if(callback != null) {
         callback.onMenuModeChange(menu);
      }

   }
*/

/* left out: the MoveListener role for the home's CardNoiseControls (written new, it has no binding, getStateIndex or playScaleAnimation); no app code builds this role
   @Override
   public void onShrink(int from, int to) {
      CardNoiseControls controls = (CardNoiseControls)this.target;
      // Same rule as onExpand, with the scales reversed.
      if(CardNoiseControls.getStateIndex(controls, from) != 0 && CardNoiseControls.getStateIndex(controls, to) != 0) {
         CardNoiseControls.playScaleAnimation(1.0F, 0.5F, 1.0F, 0.9F, 100);
      }

   }
*/

   // The bounds callback of RecyclerView's view bounds check (its interface is internal to the library).
   public int getParentStart() {
      return ((RecyclerView.LayoutManager)this.target).getPaddingLeft();
   }

   // The bounds callback of RecyclerView's view bounds check (its interface is internal to the library).
   public int getChildEnd(View view) {
      // Adding the right margin makes the end include the child's margin.
      ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
      return ((RecyclerView.LayoutManager)this.target).getDecoratedRight(view) + params.rightMargin;
   }

/* left out: the MoveListener role for the home's CardNoiseControls (written new, it has no binding, getStateIndex or playScaleAnimation); no app code builds this role
   @Override
   public void onMoveEnd(int from, int to) {
      CardNoiseControls controls = (CardNoiseControls)this.target;
      int startIndex = CardNoiseControls.getStateIndex(controls, from);
      int endIndex = CardNoiseControls.getStateIndex(controls, to);
      Log.i("Paran_CardNoiseControls", "playActivateAnimation() startIndex : " + startIndex + ", endIndex : " + endIndex);
      // Each branch hides the inactive mark (4 is INVISIBLE), shows the active one (0 is VISIBLE)
      // and highlights its label. An index above 3 changes nothing.
      if(endIndex != 0) {
         switch(endIndex) {
         case 1:
            controls.binding.secondInactiveMark.setVisibility(4);
            controls.binding.secondActiveMark.setVisibility(0);
            controls.updateTickMarks();
            controls.binding.secondActiveMark.play();
            controls.binding.secondLabel.setTextColor(BroadcastUtil.getColorStateList(Application.instance, ColorResources.selector_primary_color));
            controls.binding.secondLabel.setTextAppearance(StyleIds.FontSemiBold);
            controls.binding.secondActiveMark.setBackground(Application.instance.getDrawable(DrawableIds.noise_controls_tick_mark_selected));
            break;
         case 2:
            controls.binding.thirdInactiveMark.setVisibility(4);
            controls.binding.thirdActiveMark.setVisibility(0);
            controls.binding.thirdActiveMark.play();
            controls.updateTickMarks();
            controls.binding.thirdLabel.setTextColor(BroadcastUtil.getColorStateList(Application.instance, ColorResources.selector_primary_color));
            controls.binding.thirdLabel.setTextAppearance(StyleIds.FontSemiBold);
            controls.binding.thirdActiveMark.setBackground(Application.instance.getDrawable(DrawableIds.noise_controls_tick_mark_selected));
            break;
         case 3:
            controls.binding.fourthInactiveMark.setVisibility(4);
            controls.binding.fourthActiveMark.setVisibility(0);
            controls.binding.fourthActiveMark.play();
            controls.updateTickMarks();
            controls.binding.fourthLabel.setTextColor(BroadcastUtil.getColorStateList(Application.instance, ColorResources.selector_primary_color));
            controls.binding.fourthLabel.setTextAppearance(StyleIds.FontSemiBold);
            controls.binding.fourthActiveMark.setBackground(Application.instance.getDrawable(DrawableIds.noise_controls_tick_mark_selected));
         }
      } else {
         controls.binding.firstInactiveMark.setVisibility(4);
         controls.binding.firstActiveMark.setVisibility(0);
         controls.updateTickMarks();
         controls.binding.firstActiveMark.play();
         controls.binding.firstLabel.setTextColor(BroadcastUtil.getColorStateList(Application.instance, ColorResources.selector_primary_color));
         controls.binding.firstLabel.setTextAppearance(StyleIds.FontSemiBold);
         controls.binding.firstActiveMark.setBackground(Application.instance.getDrawable(DrawableIds.noise_controls_tick_mark_selected));
      }

   }
*/

/* left out: a copy of RecyclerView's item-animator internals (processAppeared/processDisappeared); the real library serves it
   public void processDisappeared(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      recyclerView.v.l(holder);
      recyclerView.j(holder);
      holder.setIsRecyclable(false);
      SimpleItemAnimator animator = (SimpleItemAnimator)recyclerView.getItemAnimator();
      int oldLeft = preInfo.left;
      int oldTop = preInfo.top;
      View itemView = holder.itemView;
      int newLeft;
      // With no later bounds, the view's current position stands in for the target.
      if(postInfo == null) {
         newLeft = itemView.getLeft();
      } else {
         newLeft = postInfo.left;
      }

      int newTop;
      if(postInfo == null) {
         newTop = itemView.getTop();
      } else {
         newTop = postInfo.top;
      }

      boolean animated;
      // The view is laid out at the target position before the move is started from the old one.
      // Removed items, and items that did not move, are queued as removals instead.
      if(!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
         itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
         animated = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
      } else {
         DefaultItemAnimator defaultAnimator = (DefaultItemAnimator)animator;
         defaultAnimator.resetAnimation(holder);
         defaultAnimator.pendingRemovals.add(holder);
         // Tracks the lowest bottom edge among the queued removals.
         if(itemView.getBottom() > defaultAnimator.maxRemovalBottom) {
            defaultAnimator.maxRemovalBottom = itemView.getBottom();
         }

         if((defaultAnimator.pendingFlags & 1) == 0) {
            defaultAnimator.pendingFlags |= 1;
         }

         animated = true;
      }

      if(animated) {
         recyclerView.p0();
      }

   }
*/

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
