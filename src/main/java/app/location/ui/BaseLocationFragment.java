/*
 * Fragment counterpart of the location activity's view methods: it finds its progress view in
 * onViewCreated and shows errors, alerts and snackbars through the host activity. Each of these is
 * skipped once the fragment is detached. A static initializer makes sure ExpenseHolder.instance
 * exists as soon as the class loads. Activity results are passed on to the child fragments.
 */
package app.location.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import moxy.MvpAppCompatFragment;

import app.calculator.expense.holder.ExpenseHolder;

import ru.brarotra.rosneft.R;

public abstract class BaseLocationFragment extends MvpAppCompatFragment implements LocationView {

    public View progressView;

    static {
        // This runs once, when the class is first loaded; an instance that already exists is kept
        // and not replaced.
        if (ExpenseHolder.instance == null) {
            final ExpenseHolder holder = new ExpenseHolder();
            ExpenseHolder.instance = holder;
        }
    }

    @Override
    public void showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    public void showErrorRes(int msgRes) {
        // Dialogs need the host activity, so they are skipped once the fragment has been detached.
        if(!isDetached()) {
            hideProgress();
            final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setTitle(R.string.error);
            dialog.setMessage(msgRes);
            dialog.setPositiveButton(R.string.ok, null);
            dialog.show();
        }
    }

    @Override
    public void showSnackbar(String msgRes) {
        if(!isDetached()) {
            View view = getActivity().findViewById(android.R.id.content);
            // The snackbar is anchored on the host activity's first content child, not on the
            // fragment's own view.
            Snackbar.make(((ViewGroup) view).getChildAt(0), msgRes, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showError(String error) {
        if(!isDetached()) {
            hideProgress();
            final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setTitle(R.string.error);
            dialog.setMessage(error);
            dialog.setPositiveButton(R.string.ok, null);
            dialog.show();
        }
    }

    @Override
    public void showSnackbarRes(int msgRes) {
        // The resource is resolved to text and then takes the string path, so the same detach
        // guard applies.
        showSnackbar(getString(msgRes));
    }

    @Override
    public void showAlertRes(int messageRes) {
        if(!isDetached()) {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setMessage(messageRes);
            dialog.setPositiveButton(R.string.ok, null);
            dialog.show();
        }
    }

    public void setTitleRes(int titleId) {
        // This uses isAdded because getActivity returns null while the fragment is not attached to
        // an activity.
        if (isAdded()) {
            getActivity().setTitle(titleId);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Until this runs progressView is null, so earlier showProgress and hideProgress calls do
        // nothing.
        progressView = view.findViewById(R.id.progress);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Child fragments get every result, and super runs only when there is at least one child.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments.size() > 0) {
            for (Fragment frag : fragments) {
                frag.onActivityResult(requestCode, resultCode, data);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
