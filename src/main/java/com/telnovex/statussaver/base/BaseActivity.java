/*
 * Shared base for the app's activities: it fixes the screen to portrait and, in onCreate, creates
 * the helpers that subclasses use. These are an API service from the shared client, a log tag,
 * preferences, a Gson provider, an activity holder, and one reusable toast. Subclasses must call
 * super.onCreate before touching those fields, which stay null until then. It also offers keyboard
 * hiding, slide transitions and toast display, and it handles the result for request code 10,
 * which sets the global login state.
 */
package com.telnovex.statussaver.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.telnovex.statussaver.R;
import com.telnovex.statussaver.network.ApiClient;
import com.telnovex.statussaver.network.ApiService;
import com.telnovex.statussaver.util.ActivityHolder;
import com.telnovex.statussaver.util.AppConstants;
import com.telnovex.statussaver.util.GsonProvider;
import com.telnovex.statussaver.util.LogTag;
import com.telnovex.statussaver.util.PrefsManager;

public class BaseActivity extends AppCompatActivity {
    public ApiService apiService;
    public LogTag logTag;
    public GsonProvider gsonProvider;
    public PrefsManager prefsManager;
    public ActivityHolder activityHolder;
    private Toast toast;
    private int lastResultCode = -1;

    static {
        // Runs once when the class loads, letting AppCompat use vector drawables referenced from
        // other drawable resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public void hideKeyboard() {
        // Any exception is printed and swallowed, so callers never see a failure.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View v = getBaseActivity().getCurrentFocus();

            // Without a focused view there is no window token to pass, so nothing is hidden;
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with the forced flag.
            if (v != null)
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    public void overrideBackwardTransition() {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public void overrideForwardTransition() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }


    /**
     * Walks the view tree depth-first from view, giving every view except an EditText a touch
     * listener that hides the keyboard, so a touch outside a text field closes it. A listener set
     * here replaces any touch listener the view already had.
     */
    public void setupUI(View view) {
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard();
                    // Returning false leaves the touch unconsumed, so the view's own click and
                    // scroll handling still runs.
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Containers get the listener too, and then each child is handled the same way.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10 is handled; other request codes, and result codes other than OK and
        // CANCELED, change nothing.
        if (requestCode == 10) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Log.e("Settings", "Result OK");
                    AppConstants.loginState = true;
                    break;

                case Activity.RESULT_CANCELED:
                    Log.e("Settings", "Result Cancel");

                    AppConstants.loginState = false;
                    // shortToast is true here, so the message shows with LENGTH_SHORT.
                    showToast("You're no longer able to near by Search ", true);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // One Toast is created per activity and reused by showToast, so a new message replaces the
        // one on screen instead of queueing behind it.
        toast = Toast.makeText(getBaseActivity(), "", Toast.LENGTH_LONG);

        apiService = ApiClient.getClient().create(ApiService.class);
        // Passes the concrete subclass's class rather than BaseActivity.
        logTag = new LogTag(getClass());
        prefsManager = new PrefsManager(getBaseActivity());
        gsonProvider = GsonProvider.getInstance();
        activityHolder = new ActivityHolder(getBaseActivity());
    }

    public void showToast(final String message, final boolean shortToast) {
        // Posted to the UI thread so background threads may call it; on the UI thread it runs at
        // once. Example: showToast("Saved", false) sets LENGTH_LONG, while true would set
        // LENGTH_SHORT.
        BaseActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast.setText(message);
                toast.setDuration(!shortToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.show();
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like back; returning true reports the navigation as
        // handled.
        onBackPressed();
        return true;
    }
}
