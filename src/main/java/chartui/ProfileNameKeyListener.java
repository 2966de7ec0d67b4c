/*
 * Handles key releases in the profile name dialog: Back cancels it, and Enter, while the name
 * field has focus, clicks the positive button so ProfileNameClickListener applies the name.
 */
package chartui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Button;

public final class ProfileNameKeyListener implements DialogInterface.OnKeyListener {
	
	public final ProfileNameAlertDialog owner;
	
	public ProfileNameKeyListener(ProfileNameAlertDialog owner) {
		this.owner = owner;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int which, KeyEvent event) {
		
		// Key-down events and other keys return false, so the dialog handles them as usual.
		if(event.getAction() == KeyEvent.ACTION_UP) {
			
			if(which == KeyEvent.KEYCODE_BACK) {		// handle the back key
				dialog.cancel();
				owner.dialogShowing = false;
				return true;
			} else if(which == KeyEvent.KEYCODE_ENTER && owner.nameEditText.hasFocus()) {		// handle the enter key
				AlertDialog alertDialog = (AlertDialog)dialog;
				Button okButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
				okButton.performClick();
				
				owner.dialogShowing = false;
				return true;
			}
		}
		
		return false;
	}
	
}
