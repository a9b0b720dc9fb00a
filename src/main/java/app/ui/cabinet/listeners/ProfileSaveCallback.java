/*
 * Completes a profile save. Values are read back from the form: the cleaned text of three fields,
 * plus the getFemale flag and the type, topic and subtype ids held by the edit-state controller.
 * They are written into the activity's Cabinet. That Cabinet is returned to the caller as the
 * result before the action mode is finished.
 */
package app.ui.cabinet.listeners;

import android.content.Intent;
import android.view.ActionMode;

import ru.brarotra.rosneft.base.data.entity.Cabinet;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetProfileActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.ui.cabinet.form.CabinetFormController;
import app.ui.cabinet.watch.AsyncResultObserver;

public final class ProfileSaveCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetProfileActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CabinetProfileActivity activity = this.activity;
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        technicalWorkAlert.hide();
        Cabinet cabinet = activity.cabinet;
        // The text is read from the views when the callback fires, so edits made while the request
        // was running end up in the result.
        String cleanText = activity.getBinding().text5.getCleanText();
        boolean isMale = activity.editState.getFemale();
        String cleanText1 = activity.getBinding().text2.getCleanText();
        String cleanText2 = activity.getBinding().text3.getCleanText();
        CabinetFormController formController = activity.editState;
        cabinet.setData(cleanText, isMale, cleanText1, cleanText2, formController.getTypeId(), formController.getTopicId(), formController.getSubtypeId());
        Intent intent = new Intent();
        intent.putExtra("EXTRA_CABINET", activity.cabinet);
        // -1 is Activity.RESULT_OK; the updated Cabinet goes back under the EXTRA_CABINET key.
        activity.setResult(-1, intent);
        ActionMode actionMode = activity.actionMode;
        // The activity must still hold an action mode here, or this line throws
        // NullPointerException.
        actionMode.finish();
    }

    public ProfileSaveCallback(CabinetProfileActivity activity) {
        this.activity = activity;
    }
}
