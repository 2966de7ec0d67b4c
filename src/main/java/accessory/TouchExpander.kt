package accessory

import android.graphics.Matrix
import android.util.Log
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
/* left out: imports of the left-out constructor
import androidx.lifecycle.N_2
*/
import com.bumptech.glide.f_2
/* left out: imports of the left-out constructor
import deleteMode.MatrixValues
import input.TextValue
import layout.PositionProvider
import text.StyledText
import text.TextRange
*/
import java.util.ArrayList

class TouchExpander(val view: View) {

/* left out: Compose TextInputServiceAndroid setup copied into this constructor; the real library serves it, no app code calls it
   constructor(view: View, positionProvider: PositionProvider) : this(view) {
      f_2(view)
      Choreographer.getInstance()
      val range = TextRange.EMPTY
      val text = StyledText("", null, null, null)
      TextValue(text, range, null)
      ArrayList<Any>()
      lazy(LazyThreadSafetyMode.NONE, N_2(28, this))
      CursorAnchorInfo.Builder()
      MatrixValues.create()
      Matrix()
   }
*/

   // Sets the click listener and posts the touch-area expansion onto the parent view.
   fun expand2(listener: View.OnClickListener) {
      // The listener is set before the try, so it stays even when expansion fails.
      view.setOnClickListener(listener)

      if(TouchExpansionConfig.isDebug) {

      }
      try {
         // The cast throws if the view has no parent or its parent is not a View; the catch below
         // then skips expansion and only logs it.
         val parentView = view.parent as View
         // Runs later from the parent's message queue, not during this call.
         parentView.post(TouchExpandRunnable(view, null, null, null, null, parentView))
      } catch (exception: Throwable) {
         exception.printStackTrace()
         Log.w("Paran_TouchExpansionUtil", "expand() : Exception : ${exception.message}")
      }
   }
}
