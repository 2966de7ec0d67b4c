/*
 * Provides a base notice screen whose subclasses supply only the log tag, the title, the
 * description and, if they choose, an image resource. onCreate first logs, then applies an
 * optional no-action-bar theme, and then inflates activity_notice. After that it sets the toolbar
 * as the action bar with the title and fills in the image, title and description views. onCreate
 * and onSupportNavigateUp are final, so subclasses can change the screen only through the abstract
 * getters and getImageResource.
 */
package setupwizard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseNoticeActivity;
import app.galteto.log.CommonUtils2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 공지 Activity 추상 클래스
 *
 */

public abstract class NoticeActivity extends BaseNoticeActivity {
    ///////////////////////////////////////////////////////////////////////////
    // Abstracts
    ///////////////////////////////////////////////////////////////////////////
    public abstract String getLogTag();

    /**
     * Read twice in onCreate, once for the action bar title and once for text_title, so it should
     * return the same text each time.
     */
    public abstract String getTitleText();

    public abstract String getDescriptionText();

    ///////////////////////////////////////////////////////////////////////////
    // Overrides
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CommonUtils2.logDebug(this.getLogTag(), "onCreate()");
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so that the views inflated from the layout
        // pick it up; the style is looked up by name in this app's package.
        if (this.getIntent().getBooleanExtra("extra.app_theme", false)) {
            this.setTheme(this.getResources().getIdentifier("AppTheme.NoActionBar", "style", this.getPackageName()));
        }

        this.setContentView(LayoutIds.activity_notice);

        // Toolbar
        Toolbar toolbar = this.findViewById(ViewIds.toolbar);
        // Once the toolbar is set as the support action bar, getSupportActionBar returns it, which
        // the title call just below depends on.
        this.setSupportActionBar(toolbar);
        {
            // Action bar
            this.getSupportActionBar().setTitle(this.getTitleText());
        }

        { // Image
            // getImageResource is called twice here, so an override must return the same value on
            // both calls; a null result leaves the image view as the layout defines it.
            if (this.getImageResource() != null) {
                ImageView imageView = this.findViewById(ViewIds.image_view);
                imageView.setImageResource(this.getImageResource());
                imageView.setVisibility(View.VISIBLE);
            }
        }

        { // Details
            TextView textViewTitle = this.findViewById(ViewIds.text_title);
            textViewTitle.setText(this.getTitleText());
            TextView textViewDescription = this.findViewById(ViewIds.text_description);
            textViewDescription.setText(this.getDescriptionText());
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave the same as the Back button.
        this.onBackPressed();
        return true;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Virtuals
    ///////////////////////////////////////////////////////////////////////////
    public Integer getImageResource() {
        // No image by default, so the image view is left unchanged unless a subclass overrides
        // this method.
        return null;
    }
}
