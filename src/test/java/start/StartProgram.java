package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** README's start command: the Application, then LaunchActivity, and the screen that opens. */
@RunWith(RobolectricTestRunner.class)

public class StartProgram {
    static final String APPLICATION = "com.samsung.accessory.hearablemgr.Application";
    static final String LAUNCHER = "com.samsung.accessory.hearablemgr.module.LaunchActivity";

    @Test
    public void start() throws Exception {
        Class<?> launcher;
        try {
            Class.forName(APPLICATION);
        } catch (ClassNotFoundException e) {
            System.out.println("START: " + APPLICATION + " is not in the build yet (pending/)");
        }
        try {
            launcher = Class.forName(LAUNCHER);
        } catch (ClassNotFoundException e) {
            System.out.println("START: " + LAUNCHER + " is not in the build yet (pending/); no screen opens");
            return;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), launcher);
        Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
        System.out.println("SCREEN: " + activity.getClass().getName() + " title=" + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
