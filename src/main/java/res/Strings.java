package res;

import com.samsung.accessory.paranmgr.R;

/**
 * String resource ids read by the notification and chip code.
 * Each field reads the number that aapt gives the resource (R.string), so it always names the packaged
 * resource; names that the first-commit id classes number are pinned to those numbers in
 * res/values/public.xml. The fields are not final, like the other id classes.
 */
public abstract class Strings {
    public static int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;
    public static int notification_update_hot_command = R.string.notification_update_hot_command;
    public static int voice_commands_title = R.string.voice_commands_title;
}
