/*
 * Handles both dialog buttons through the branch chosen at construction. Cancel restores the
 * stored name in the field. Done trims the input and, if any text is left, stores it as
 * profileName and shows it in the navigation label; for preset 0 it also rewrites the stored user
 * preset and saves it. Both branches clear savedName and dialogShowing.
 */
package chartui;

import app.audio2.CompanionAppCore;
import app.audio2.DallaLinHolder;
import app.galteto.text.StringUtil;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

public final class ProfileNameClickListener implements DialogInterface.OnClickListener {
	
	public final int which;		// 0 : negative button, others : positive button
	public final ProfileNameAlertDialog owner;
	
	public ProfileNameClickListener(ProfileNameAlertDialog owner, int which) {
		this.which = which;
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// Switches on the constructor value, not on the button id passed to onClick.
		switch(this.which) {
		case 0:		// negative button
			Log.i("ProfileNameAlertDialog", "onClick() : negative button has pressed");
			dialog.cancel();
			owner.nameEditText.setText(owner.profileName);
			owner.nameEditText.selectAll();
			owner.savedName = "";
			owner.dialogShowing = false;
			break;
		default:		// positive button
			
			String inputText = owner.nameEditText.getText().toString().trim();
			Log.i("ProfileNameAlertDialog", "onClick() : positive button has pressed, input text is " + inputText);
			
			// Empty or whitespace-only input keeps the old name, but the dialog still closes.
			if(inputText.length() > 0) {
				owner.profileName = inputText;
				owner.profileNameView.setText(inputText);
				
				// set input text to edittext
				owner.nameEditText.setText(owner.profileName);
				owner.nameEditText.selectAll();
				
				int presetId = owner.presetId;
				if(presetId != -1) {
					String name = owner.profileName;
					// Ids 1 to 3, 6 and negatives other than -1 are rejected here; of the ids that
					// pass, only 0 reaches the write below.
					if(presetId != 0 && (presetId < 4 || presetId == 6)) {
						Log.e("PresetUtil", "updateProfileName() : preset is default");
					} else if(TextUtils.isEmpty(name)) {
						Log.e("PresetUtil", "updateProfileName() : name is null or empty");
					} else if(presetId == 0) {
						// keep the stored suffix starting at '@' and replace the name before it
						String presetData = CompanionAppCore.getUserPreset(0);
						// Only the part from the last '@' on is kept: stored "Old@abc" and name
						// "New" give "New@abc". The stored value must contain '@', or lastIndexOf
						// gives -1 and substring throws.
						String updatedData = StringUtil.builderOf(name).append(presetData.substring(presetData.lastIndexOf("@"))).toString();
						Log.i("PresetUtil", "updateProfileName() : updated data is " + updatedData);
						CompanionAppCore.setUserPreset(0, updatedData);
						DallaLinHolder.manager.saveFittingPreset();
					}
				}
			}
			
			owner.savedName = "";
			dialog.dismiss();
			owner.dialogShowing = false;
			break;
		}
	}
	
}
