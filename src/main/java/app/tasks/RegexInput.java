package app.tasks;

import com.google.android.gms.tasks.Task;

/** Called when a task finished, to drop what was waiting on it. */
public interface RegexInput {

    void cancelRequest(Task task);
}
