/*
 * Caps input at 20 characters and shows an error on the given TextInputLayout while an edit is cut
 * short, clearing it once an edit fits.
 */
package chartui;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

import com.google.android.material.textfield.TextInputLayout;

public final class TextLengthErrorFilter extends InputFilter.LengthFilter {

	public final TextInputLayout layout;
	public final String errorMessage;
	
	public TextLengthErrorFilter(TextInputLayout layout, String errorMessage) {
		super(20);
		this.layout = layout;
		this.errorMessage = errorMessage;
	}
	
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		
		// With no layout, null accepts the edit unchanged and no length limit applies.
		if(layout == null) return null;
		
		// The parent returns null when the whole edit fits and returns the kept part when it had
		// to cut it.
		CharSequence filterResult = super.filter(source, start, end, dest, dstart, dend);
		Log.i("CustomLengthFilter", "filter() : filtering result is " + filterResult);
		
		if(filterResult == null) {
			layout.setErrorEnabled(false);
		} else {
			// The error is set only when it is not already shown, so repeated cut edits don't
			// reset it.
			if(layout.isErrorEnabled() == false) {
				layout.setError(errorMessage);
				layout.setErrorEnabled(true);
			} else {
				// already error handling done.
			}
		}
		
		return filterResult;
	}
	
}
