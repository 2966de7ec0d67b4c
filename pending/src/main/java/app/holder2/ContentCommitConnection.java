/*
 * Intercepts content committed by an input method and routes it to the view held by its
 * ActivityCallback. commitContent wraps the InputContentInfo in an f_2 and calls B on it when flag
 * bit 0x1 is set. It then builds a one-item ClipData from the content URI and hands a ContentInfo
 * with source 2 and the link URI to ViewCompatHelper.performReceiveContent. The wrapped
 * connection's own commitContent runs only when B throws or the view leaves content over.
 */
package app.holder2;

import app.holder.MultiTypeHolder;
import com.bumptech.glide.f_2;
import viewcompat.ContentInfo;
import viewcompat.ContentInfoBuilder;
import viewcompat.LegacyContentInfoBuilder;
import compat.ViewCompatHelper;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection
  extends InputConnectionWrapper
{
  public final ActivityCallback callback;
  
  public ContentCommitConnection(InputConnection connection, ActivityCallback callback)
  {
    // Passing false fixes the wrapped connection, so it cannot be swapped later.
    super(connection, false);
    this.callback = callback;
  }
  
  @Override
  public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts)
  {
    TypedHolder holder;
    if (inputContentInfo == null)
    {
      holder = null;
    }
    else
    {
      f_2 wrapped = new f_2(inputContentInfo);
      holder = new TypedHolder(0, wrapped);
    }
    ActivityCallback callback = this.callback;
    // Fails fast with NullPointerException if the connection was built without a callback.
    callback.getClass();
    Bundle extras;
    // 0x1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION; only then are the extras rebuilt.
    if ((flags & 0x1) != 0) {
      try
      {
        ((f_2)holder.value).B();
      }
      catch (Exception e)
      {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        // If B throws, the commit goes to the wrapped connection with the original arguments.
        return super.commitContent(inputContentInfo, flags, opts);
      }
      InputContentInfo info = (InputContentInfo)((f_2)holder.value).u;
      // Copies opts so the caller's bundle is not written to; a null opts starts an empty bundle.
      if (opts == null) {
        extras = new Bundle();
      } else {
        extras = new Bundle(opts);
      }
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
    } else {
      // Without the flag, opts passes through as given, null included.
      extras = opts;
    }
    ClipData clip = new ClipData(((InputContentInfo)((f_2)holder.value).u).getDescription(), new ClipData.Item(((InputContentInfo)((f_2)holder.value).u).getContentUri()));
    ContentInfoBuilder builder;
    // Source 2 is the input-method content source; both builders get the same clip and source.
    if (Build.VERSION.SDK_INT >= 31) {
      builder = new MultiTypeHolder(clip, 2);
    } else {
      LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
      builder = legacyBuilder;
      legacyBuilder.clipData = clip;
      legacyBuilder.source = 2;
    }
    builder.setLinkUri(((InputContentInfo)((f_2)holder.value).u).getLinkUri());
    builder.setExtras(extras);
    ContentInfo content = builder.build();
    // a null remainder means the view consumed all of the content
    if (ViewCompatHelper.performReceiveContent((View)callback.target, content) == null) {
      return true;
    }
    // Leftover content falls back to the wrapped connection with the original arguments.
    return super.commitContent(inputContentInfo, flags, opts);
  }
}
