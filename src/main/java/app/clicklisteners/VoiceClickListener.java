/*
 * Starts the speech recognizer through a one-shot activity-result registration and submits the
 * first recognized text as the search query. Each click registers its own callback under one key,
 * launches it, and removes the registration once a result arrives or when no recognizer can be
 * started.
 */
package app.clicklisteners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

import java.util.ArrayList;

/**
 * The voice button of the search box (kind 0): starts speech recognition and submits the first
 * recognized text as the query. sviEnabled tells whether the vendor's in-box voice input was
 * available; without it the system recognizer is used either way.
 */
public final class VoiceClickListener implements View.OnClickListener {
    public final SearchResultActivity activity;
    public final boolean sviEnabled;
    public final int kind;

    public VoiceClickListener(SearchResultActivity activity, boolean sviEnabled, int kind) {
        this.activity = activity;
        this.sviEnabled = sviEnabled;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        // The one-element array lets the result callback reach the launcher it belongs to, because
        // the launcher is only assigned after register returns.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // The registration goes through the registry directly rather than
        // registerForActivityResult, so it can be made on a click, after the activity was created.
        launcher[0] = activity.getActivityResultRegistry().register("search_voice_input",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Unregistering first keeps each registration to a single result, whether or
                    // not a query follows.
                    launcher[0].unregister();
                    Intent data = result.getData();
                    // Cancelled recognition, a missing result intent, or a search view that is
                    // already gone ends the flow without a query.
                    if (result.getResultCode() != Activity.RESULT_OK || data == null || activity.searchView == null) {
                        return;
                    }
                    ArrayList<String> texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (texts != null && !texts.isEmpty()) {
                        // Passing true submits the query at once, as typing and pressing search
                        // would.
                        activity.searchView.setQuery(texts.get(0), true);
                    }
                });
        try {
            launcher[0].launch(intent);
        } catch (ActivityNotFoundException e) {
            // The registration made above is dropped here too, since no result will ever come for
            // it.
            launcher[0].unregister();
            Log.e("SearchResultActivity", "no speech recognizer (svi " + sviEnabled + ") : " + e);
        }
    }
}
