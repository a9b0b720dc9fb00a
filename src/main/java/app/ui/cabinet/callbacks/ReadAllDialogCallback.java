/*
 * Success callback that asks the user, through DialogHelper, to confirm marking all what's-new
 * items as read. The dialog takes its message, cancel label and OK label from string resources. A
 * ReadAllWhatsNewClickListener handles the button click and forwards the request to the view
 * model.
 */
package app.ui.cabinet.callbacks;

import app.dialog.listeners.DialogHelper;
import app.feedback.listeners.BaseViewModelActivity;
import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;

public final class ReadAllDialogCallback implements AsyncResultObserver.SuccessCallback {
    public final ContainerEventsFragment fragment;

    public ReadAllDialogCallback(ContainerEventsFragment containerEventsFragment) {
        this.fragment = containerEventsFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ContainerEventsFragment containerEventsFragment = this.fragment;
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        BaseViewModelActivity absActivity = containerEventsFragment.progressHost;
        // The dialog is shown over the fragment's progressHost activity. The returned dialog is
        // stored in the fragment's progressDialog field, so the fragment keeps a reference to it.
        containerEventsFragment.progressDialog = dialogHelper.showCustomButtonsDialog(absActivity, containerEventsFragment.getString(R.string.read_all_whats_new), null, true, new ReadAllWhatsNewClickListener(containerEventsFragment), null, containerEventsFragment.getString(R.string.read_all_cancel), containerEventsFragment.getString(R.string.read_all_ok));
    }
}
