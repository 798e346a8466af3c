/*
 * Fragment counterpart of the activity base. In onCreate it builds the same helpers from the host
 * activity, along with one reusable toast. It also manages a single non-cancelable progress dialog
 * through showProgressDialog and hideProgressDialog. Everything here depends on getActivity(), so
 * these members are usable only while the fragment is attached.
 */
package com.telnovex.statussaver.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.telnovex.statussaver.R;
import com.telnovex.statussaver.network.ApiClient;
import com.telnovex.statussaver.network.ApiService;
import com.telnovex.statussaver.util.ActivityHolder;
import com.telnovex.statussaver.util.GsonProvider;
import com.telnovex.statussaver.util.LogTag;
import com.telnovex.statussaver.util.PrefsManager;

public class BaseFragment extends Fragment {

    public ApiService apiService;
    public LogTag logTag;
    AlertDialog progressDialog;
    public PrefsManager prefsManager;
    public GsonProvider gsonProvider;
    public ActivityHolder activityHolder;
    private Toast toast;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Each call first hides the dialog still showing, then builds a new one, so only one is ever
     * open. It is not cancelable, so the user cannot dismiss it.
     */
    public void showProgressDialog() {
        hideProgressDialog();
        // Inflated with no parent, because the dialog supplies its own window.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_progress, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(view);
        progressDialog = builder.create();
        // A transparent window background makes only the inflated layout visible, not the dialog
        // frame.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing when no dialog has been made or it is already gone; the reference is kept
        // after dismissing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);

        gsonProvider = GsonProvider.getInstance();
        prefsManager = new PrefsManager(getActivity());
        apiService = ApiClient.getClient().create(ApiService.class);
        // Passes the host activity's class, not the fragment's, so every fragment in that activity
        // gets the same tag source.
        logTag = new LogTag(getActivity().getClass());

        activityHolder = new ActivityHolder(getActivity());
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
