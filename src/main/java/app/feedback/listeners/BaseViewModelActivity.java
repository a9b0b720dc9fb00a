/*
 * Base activity that gives each subclass a view model, loading indicators and error messages.
 * onCreate builds the progress, snackbar and main-thread handler helpers. It then gets the view
 * model from the subclass's generic type argument and observes its loading and auth-close live
 * data. Layouts go through createLayout or setContentView, and both end in initRootView, so mRoot
 * and the swipe layout are set before any loading or error method uses them. Loading shows one of
 * three things: the swipe indicator, an overlay spinner added to mRoot, or a blocking dialog. The
 * overlay and dialog handles stay in the shared ProgressHelper until stopProgressDialog clears
 * them.
 */
package app.feedback.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.util.Iterator;

import app.util.StringUtils;
import app.common.AppUtils;
import app.ui.cabinet.form.ProgressHelper;
import app.ui.cabinet.form.SnackbarHelper;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncLoading;
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.AboutLoyaltyActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetChangePassActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetProfileActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSecureAuthActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardManagementActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementFilterActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementItemActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementListActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.FaqItemActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.FaqListActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.PromoCodeEnterActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.RulesLoyaltyActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.SupportWalletActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersCategoryActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersItemActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.ProgramPartnersListActivity;
import ru.brarotra.rosneft.base.ui.component.CustomSwipeRefreshLayout;
import ru.brarotra.rosneft.base.vm.AbsVM;
import ru.brarotra.rosneft.rennelio.RenneLioActivity;

public abstract class BaseViewModelActivity<Z extends AbsVM> extends AppCompatActivity {
    /**
     * Handler on the main looper for delayed UI work; onDestroy clears every callback still
     * pending on it.
     */
    public Handler mHandler;
    public SnackbarHelper mCustomSnackBar;
    public ProgressHelper mProgressDialog;
    public CustomSwipeRefreshLayout mSwipeToRefresh;
    /**
     * Stays null when the runtime class's superclass has no type argument; onResume checks for
     * that.
     */
    public Z mViewModel;
    /**
     * First child of the content frame, set by initRootView; snackbars anchor to it and the
     * overlay spinner is added to it.
     */
    public ViewGroup mRoot;

    // Dispatches on the AsyncLoading ordinal.
    private void applyLoadingState(final AsyncLoading asyncLoading) {
        // Ordinal 0 shows the overlay spinner, 1 the swipe indicator if the check in showLoading
        // passes, 2 the non-cancelable dialog and 3 clears them; any other ordinal does nothing.
        // Reordering the enum constants changes this mapping.
        switch (asyncLoading.ordinal()) {
            case 0:
                showLoading(false);
                break;
            case 1:
                showLoading(true);
                break;
            case 2:
                showLoadingLockUi();
                break;
            case 3:
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void finishCabinetActivities(final Object o) {
        // Finishes only when the runtime class is one of the listed screens; any other activity
        // stays open, and the argument is not read.
        if (this instanceof AboutLoyaltyActivity ||
                this instanceof CabinetChangePassActivity ||
                this instanceof CabinetProfileActivity ||
                this instanceof CabinetSecureActivity ||
                this instanceof CabinetSecureAuthActivity ||
                this instanceof CabinetSettingsActivity ||
                this instanceof CardManagementActivity ||
                this instanceof CardStatementFilterActivity ||
                this instanceof CardStatementItemActivity ||
                this instanceof CardStatementListActivity ||
                this instanceof FaqItemActivity ||
                this instanceof FaqListActivity ||
                this instanceof PromoCodeEnterActivity ||
                this instanceof RulesLoyaltyActivity ||
                this instanceof SupportActivity ||
                this instanceof SupportWalletActivity ||
                this instanceof ProgramPartnersCategoryActivity ||
                this instanceof ProgramPartnersItemActivity ||
                this instanceof ProgramPartnersListActivity ||
                this instanceof RenneLioActivity ||
                this instanceof ActionCoffeeTicketsActivity ||
                this instanceof JalrotraSurveyActivity) {
            this.finish();
        }
    }

    private void initRootView() {
        // If the content frame has no children, mRoot and mSwipeToRefresh keep their earlier
        // values, which are null on the first call.
        final ViewGroup content = (ViewGroup) this
                .findViewById(android.R.id.content);
        if (content
                .getChildCount() > 0) {
            mRoot = (ViewGroup) content.getChildAt(0);
            // The layout may have no swipe layout, so hideLoading and showLoading check this field
            // for null.
            mSwipeToRefresh = AppUtils.findFirstChildOfType(mRoot, CustomSwipeRefreshLayout.class);
        }
    }

    /**
     * Plain form: no up arrow, and the action bar title is left as it is.
     */
    public <C extends ViewDataBinding> C createLayout(final int n) {
        return this.createLayout(n, false, null);
    }

    public String getErrorMsg(final AsyncError asyncError) {
        // Example: code 2001 gives error_try_again while the device is connected and
        // network_not_available when it is offline. Any code other than 2000, 2001 and 2002
        // returns the error's own description.
        switch (asyncError.getCode()) {
            case 2000:
                return this
                        .getText(R.string.error_loading_data_try_again)
                        .toString();
            case 2001:
                return this
                        .getText(AppUtils.isNetworkConnected() ? R.string.error_try_again : R.string.network_not_available)
                        .toString();
            case 2002:
                return this
                        .getText(R.string.cant_find_loc)
                        .toString();
            default:
                return asyncError
                        .getDesc();
        }
    }

    public void hideLoading() {
        // Clears both kinds of indicator in one call: the swipe indicator if it exists, and any
        // dialog or overlay held by ProgressHelper.
        if (mSwipeToRefresh != null) {
            mSwipeToRefresh.hide();
        }
        this.stopProgressDialog(mRoot);
    }

    public void hideSnackBar() {
        mCustomSnackBar.dismiss();
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // Passes the result to each fragment the support manager lists right now, so fragments
        // hosted here also see results delivered to the activity.
        final Iterator<Fragment> iterator = this
                .getSupportFragmentManager()
                .getFragments()
                .iterator();
        while (iterator.hasNext()) {
            iterator
                    .next()
                    .onActivityResult(n, n2, intent);
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN
        this
                .getWindow()
                .setSoftInputMode(3);
        // Created here so the loading, snackbar and delay methods have them for the whole life of
        // the activity.
        mProgressDialog = new ProgressHelper(this);
        mCustomSnackBar = new SnackbarHelper();
        // Bound to the main looper, so runnables posted through it run on the UI thread.
        mHandler = new Handler(this.getMainLooper());
        // Only a runtime class whose direct superclass is parameterized gets a view model. A
        // subclass of such a subclass sees a plain class as its superclass, so mViewModel stays
        // null and no observers are registered.
        if (this
                .getClass()
                .getGenericSuperclass() instanceof ParameterizedType) {
            // The view model class is the first generic type argument of the subclass.
            mViewModel = (Z) new ViewModelProvider(this).get((Class) ((ParameterizedType) this
                    .getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[0]);
            // Both observers use this activity as their lifecycle owner, so they get updates only
            // while it is active and are removed when it is destroyed.
            mViewModel.asyncStatusLD.observe(this, new LoadingStateObserver(this));
            mViewModel.closeAuthRequiredLD.observe(this, new ActivityFinisher(this));
        }
    }

    @Override
    public void onDestroy() {
        // Drops every pending runnable, such as those from runWithShortDelay, so none of them runs
        // against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // This fixed item id is sent to onBackPressed and reported as handled; every other item
        // goes to the superclass.
        if (menuItem
                .getItemId() == 16908332) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when onCreate got no view model; otherwise the token is checked each time the
        // screen comes back to the foreground.
        if (mViewModel != null) {
            mViewModel.checkTokenAndUpdate();
        }
    }

    public void processErrorBySnackBar(final AsyncError asyncError) {
        mCustomSnackBar.show(mRoot, this.getErrorMsg(asyncError));
    }

    public void processErrorByToast(final AsyncError asyncError) {
        Toast.makeText(this, this.getErrorMsg(asyncError), 0).show();
    }

    public void processErrorWithAction(final AsyncError asyncError, final View.OnClickListener onClickListener) {
        // Shows the error with a try_again action anchored on mRoot; the three-argument form below
        // takes its own anchor view.
        mCustomSnackBar.showWithAction(mRoot, this.getErrorMsg(asyncError), onClickListener, this.getText(R.string.try_again).toString(), true);
    }

    public void runWithShortDelay(final Runnable runnable) {
        // Fixed 100 ms delay on the main handler; the runnable is cancelled if the activity is
        // destroyed first.
        mHandler.postDelayed(runnable, 100L);
    }

    @Override
    public void setContentView(final int contentView) {
        super.setContentView(contentView);
        // Records the root after inflation. DataBindingUtil.setContentView also goes through this
        // override, so createLayout sets mRoot as well.
        this.initRootView();
    }

    public void setVisibility(final View view, final boolean b) {
        // False gives GONE, not INVISIBLE, so the view also gives up its space in the layout.
        view.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void showLoading(final boolean... array) {
        // Any snackbar on screen is dismissed before a spinner appears.
        this.hideSnackBar();
        // Uses the pull-to-refresh indicator only when the first flag is true and a swipe layout
        // exists. Otherwise, as with showLoading(false), the overlay spinner is added to mRoot.
        if (StringUtils.allNotNull(array, mSwipeToRefresh) && array[0]) {
            mSwipeToRefresh.show();
        } else {
            this.startProgressDialog(mRoot, false);
        }
    }

    /**
     * Blocks the UI with the non-cancelable dialog instead of the overlay.
     */
    public void showLoadingLockUi() {
        this.hideSnackBar();
        this.startProgressDialog(mRoot, true);
    }

    public void showSnackBar(final String s) {
        StringUtils.hideKeyboard(this);
        mCustomSnackBar.show(mRoot, s);
    }

    public void startProgressDialog(final ViewGroup viewGroup, final boolean b) {
        // All indicator handles live on the shared ProgressHelper, so starting and stopping must
        // go through the same instance.
        final ProgressHelper mProgressDialog = this.mProgressDialog;
        // The helper's context is cast to this class, so ProgressHelper must be built with a
        // BaseViewModelActivity, as onCreate does.
        StringUtils.hideKeyboard((BaseViewModelActivity) mProgressDialog.context);
        if (b) {
            // A blocking dialog already showing is dismissed first, so the helper holds only one
            // at a time.
            if (mProgressDialog.progressDialog != null) {
                mProgressDialog.progressDialog.dismiss();
            }
            mProgressDialog.progressDialog = new ProgressDialog(mProgressDialog.context, R.style.Dialog_Progress);
            // The custom view is set after show(), once the dialog has built its default content,
            // so it replaces that content.
            mProgressDialog.progressDialog.show();
            final View inflate = LayoutInflater.from(mProgressDialog.context).inflate(R.layout.view_dialog_progress, (ViewGroup) null, false);
            ((ProgressBar) inflate.findViewById(R.id.progress_bar)).getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mProgressDialog.context, R.color.color_accent), PorterDuff.Mode.SRC_IN);
            mProgressDialog.progressDialog.setContentView(inflate);
            // Not cancelable, so a back press does not close it; it stays until stopProgressDialog
            // dismisses it.
            mProgressDialog.progressDialog.setCancelable(false);
        } else {
            final ProgressBar progressBar = new ProgressBar(mProgressDialog.context);
            progressBar.setIndeterminate(true);
            // The tint is applied here only below API 21; on newer versions the bar keeps its own
            // drawable.
            if (Build.VERSION.SDK_INT < 21) {
                final Drawable indeterminateDrawable = DrawableCompat.wrap(progressBar.getIndeterminateDrawable());
                DrawableCompat.setTint(indeterminateDrawable, ContextCompat.getColor(mProgressDialog.context, R.color.color_accent));
                progressBar.setIndeterminateDrawable(DrawableCompat.unwrap(indeterminateDrawable));
            }
            // Detaches an earlier overlay from whatever parent holds it, so repeated calls do not
            // stack spinners.
            if (mProgressDialog.frameLayout != null && mProgressDialog.frameLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mProgressDialog.frameLayout.getParent()).removeView(mProgressDialog.frameLayout);
            }
            // A new overlay is built on each call and added as the last child of the given group;
            // stopProgressDialog later needs that same group to remove it.
            mProgressDialog.frameLayout = new FrameLayout(mProgressDialog.context);
            mProgressDialog.frameLayout.setLayoutParams((ViewGroup.LayoutParams) new ViewGroup.LayoutParams(-1, -1));
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.gravity = 17;
            mProgressDialog.frameLayout.addView((View) progressBar, (ViewGroup.LayoutParams) layoutParams);
            viewGroup.addView((View) mProgressDialog.frameLayout);
        }
    }

    public void stopProgressDialog(final ViewGroup viewGroup) {
        final ProgressHelper mProgressDialog = this.mProgressDialog;
        // Each handle is dismissed and cleared on its own, so calling this when nothing is
        // showing, or twice in a row, does nothing more.
        if (mProgressDialog.progressDialog != null) {
            mProgressDialog.progressDialog.dismiss();
            mProgressDialog.progressDialog = null;
        }
        if (mProgressDialog.frameLayout != null) {
            // The group must be the one passed to startProgressDialog; any other group would not
            // contain the overlay.
            viewGroup.removeView(mProgressDialog.frameLayout);
            mProgressDialog.frameLayout = null;
        }
    }

    public <C extends ViewDataBinding> C createLayout(final int n, final int n2) {
        // Example: createLayout(layout, titleRes) shows no up arrow and sets the title from that
        // string resource.
        return this.createLayout(n, false, this.getString(n2));
    }

    public void processErrorWithAction(final AsyncError asyncError, final View.OnClickListener onClickListener, final View view) {
        // Same as the two-argument form, but anchored to the given view instead of mRoot.
        mCustomSnackBar.showWithAction(view, this.getErrorMsg(asyncError), onClickListener, this.getText(R.string.try_again).toString(), true);
    }

    public <C extends ViewDataBinding> C createLayout(final int n, final boolean b) {
        return this.createLayout(n, b, null);
    }

    public <C extends ViewDataBinding> C createLayout(final int n, final boolean b, final int n2) {
        return this.createLayout(n, b, this.getString(n2));
    }

    public <C extends ViewDataBinding> C createLayout(final int n, final boolean b, final String s) {
        // Every createLayout overload ends here. The up arrow and title are set only when an
        // action bar exists, and a title that StringUtils.isNotEmpty rejects leaves the current
        // title unchanged.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(b);
        }
        if (this.getSupportActionBar() != null && StringUtils.isNotEmpty(s)) {
            this.getSupportActionBar().setTitle(s);
        }
        // Inflation goes through DataBindingUtil, which sets the content view and returns the
        // binding as the caller's type C.
        return DataBindingUtil.setContentView(this, n);
    }
}
