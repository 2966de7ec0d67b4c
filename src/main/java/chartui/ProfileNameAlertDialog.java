/*
 * Builds the profile name edit dialog. It inflates the layout, sets up the name field with a
 * 20-character limit, and wires the button and key listeners. Static fields carry state across
 * instances and listeners: profileName is the current name, savedName is pending text tied to the
 * preset in savedIndex, and dialogShowing is cleared by the listeners on close. initialized
 * becomes true only when every step succeeds; an early return leaves dialog null.
 */
package chartui;

import app.aboutmenu.listeners.EditTextWatcher;
import app.galteto.text.PreviewContentLambda;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui4.HostActivity;

import android.app.AlertDialog;
import android.os.Build;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.samsung.android.SemPlatform;

public final class ProfileNameAlertDialog {		// not singleton
	
	public HostActivity activity = null;
	public EditText nameEditText = null;					// name edittext
	public AlertDialog dialog = null;						// profile name edit dialog
	
	public static TextView profileNameView = null;		// profile name for side navigation menu
	public static String profileName = "";
	public static String savedName = "";
	public static int savedIndex = -1;				// preset id, 0 : profile
	
	public int presetId;
	public boolean initialized;
	
	public static boolean dialogShowing = false;
	
	public ProfileNameAlertDialog(HostActivity activity, String defaultName) {
		
		// If activity is null, presetId stays 6, and ProfileNameClickListener treats 6 as a
		// default preset and writes nothing.
		presetId = 6;
		initialized = false;
		
		if(activity == null) {
			Log.e("ProfileNameAlertDialog", "ProfileNameAlertDialog() : activity is null");
			return;
		}
		this.activity = activity;
		
		presetId = 0;		// profile
		
		// Pending text kept for another preset id is dropped, so it can't show under this one.
		if(savedIndex != presetId) {
			savedName = "";
			savedIndex = presetId;
		}
		
		// A non-empty savedName wins over defaultName as the initial text.
		if(savedName.length() != 0) {
			profileName = savedName;
		} else {
			profileName = defaultName;
		}
		
		// load custom dialog ui components
		
		LayoutInflater factory = LayoutInflater.from(activity);
		if(factory == null) {
			Log.e("ProfileNameAlertDialog", "ProfileNameAlertDialog() : layout inflater is null");
			return;
		}
		
		// The throwaway LinearLayout lets inflate resolve the root's layout params; attachToRoot
		// false keeps the view unattached so it can go into the dialog.
		View dialogView = factory.inflate(LayoutIds.dialog_profile_name, new LinearLayout(activity), false);
		if(dialogView == null) {
			Log.e("ProfileNameAlertDialog", "ProfileNameAlertDialog() : dialog view is null");
			return;
		}
		
		TextInputLayout dialogTextLayout = (TextInputLayout)dialogView.findViewById(ViewIds.layout_input_profile_name);
		nameEditText = (EditText)dialogView.findViewById(ViewIds.edittext_input_profile_name);
		
		if(dialogTextLayout == null || nameEditText == null) {
			Log.e("ProfileNameAlertDialog", "ProfileNameAlertDialog() : some resources are null");
			return;
		}
		
		// The limit error message has the number 20 formatted into it, matching the cap in
		// TextLengthErrorFilter.
		nameEditText.setFilters(new InputFilter[] { new TextLengthErrorFilter(dialogTextLayout, activity.getString(StringRes.IDS_ST_TPOP_MAXIMUM_NUMBER_OF_CHARACTERS_HPD_REACHED, new Object[] {20})) });
		nameEditText.setPrivateImeOptions("disableImage=true");
		nameEditText.setText(profileName);
		// With all text selected, typing replaces the whole name at once.
		nameEditText.selectAll();
		nameEditText.requestFocus();
		
		nameEditText.addTextChangedListener(new EditTextWatcher(1, this));
		
		// The label comes from the activity's own layout, not from the dialog; the positive button
		// writes the new name into it.
		profileNameView = (TextView)activity.findViewById(ViewIds.textview_profile_name);
		if(profileNameView == null) {
			Log.e("ProfileNameAlertDialog", "ProfileNameAlertDialog() : text view for profile name is null");
			return;
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleIds.MyCustomThemeForDialog);
		builder = builder.setView(dialogView);
		builder = builder.setTitle(app.resources.StringRes.DREAM_ST_TMBODY_PROFILE_NAME);
		// The second argument picks the branch in ProfileNameClickListener: 1 for the positive
		// path, 0 for the negative one.
		builder = builder.setPositiveButton(StringRes.DREAM_SPAY_BUTTON_DONE_30, new ProfileNameClickListener(this, 1));
		builder = builder.setNegativeButton(StringRes.IDS_CST_BUTTON2_CANCEL, new ProfileNameClickListener(this, 0));
		builder = builder.setOnKeyListener(new ProfileNameKeyListener(this));
		dialog = builder.create();
		
		SemPlatform.semSetAnchor(dialog, dialogTextLayout);
		// Asks for the soft keyboard whenever the dialog window takes focus.
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) PreviewContentLambda.applyToWindow(dialog.getWindow());
		
		initialized = true;
	}
	
	/**
	 * dialog is null if the constructor returned early, so call this only when initialized is
	 * true.
	 */
	public final void setAnchor(LinearLayout anchorView) { SemPlatform.semSetAnchor(dialog, anchorView); }
	
}
