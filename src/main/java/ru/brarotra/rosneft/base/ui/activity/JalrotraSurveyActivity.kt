/*
 * Shows a survey screen whose questions, sending and declining are driven by JalrotraVM. onCreate
 * builds the layout, injects dependencies and asks the view model to load the survey, using ids
 * from the "survey_data" extra when it is present. Three LiveData streams then route load, send
 * and decline results to paired success and error callbacks, each given this activity. The send
 * and cancel buttons get listeners that also receive the activity, and getAnswers collects the
 * current answers from the SurveyQuestionView children of the container. Pressing back asks for
 * confirmation before the screen closes.
 */
package ru.brarotra.rosneft.base.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.filter.AnalyticsTracker
import app.core.main.analytics.SurveyCloseConfirmedEvent
import app.core.main.analytics.SurveyOpenedEvent
import ru.brarotra.rosneft.base.di.AppComponent
import app.dialog.listeners.DialogHelper
import app.feedback.listeners.BaseViewModelActivity
import app.feedback.listeners.JalrotraSurveyLoadCallback
import app.feedback.listeners.SurveyActionErrorCallback
import app.feedback.listeners.SurveyDeclineAltClickListener
import app.feedback.listeners.SurveyDeclineCallback
import app.feedback.listeners.SurveyErrorCallback
import app.feedback.listeners.SurveyErrorCallback2
import app.feedback.listeners.SurveySuccessCallback
import app.feedback.listeners.SurveyValidateSendClickListener
import app.ui.cabinet.watch.AsyncResultObserver
import app.jalrotra.survey.base.DependencyFactory
import app.jalrotra.survey.base.SurveyQuestionView
import app.ui.binding.QuestionDialogBindingBase
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.SurveyData
import ru.brarotra.rosneft.base.vm.jalrotra.JalrotraVM

class JalrotraSurveyActivity : BaseViewModelActivity<JalrotraVM>() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: QuestionDialogBindingBase
    lateinit var surveyContainer: LinearLayout
    @JvmField var title = ""
    @JvmField var surveyId:String? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    // Finds the question view with the given id inside the layout container
    private val viewFinder: (Int) -> SurveyQuestionView? = { id ->
        mBind.layoutContainer.children
            .filterIsInstance<SurveyQuestionView>()
            .find { view ->
                view.viewId ==id
            }
    }

    /**
     * Built during field initialisation, before mBind exists; this works because viewFinder reads
     * mBind only when it is invoked, so any lookup made through answerAdapter before onCreate
     * assigns mBind would throw.
     */
    @JvmField val answerAdapter = DependencyFactory(viewFinder)

    /**
     * Back does not leave at once: a confirmation dialog is shown, and only one of its two click
     * handlers routes to onCloseConfirmed, while the other is empty and leaves the survey open.
     */
    override fun onBackPressed() {
        val dialogHelper = DialogHelper
        dialogHelper.showCustomButtonsDialog(
            this, getString(R.string.attention),
            getString(R.string.survey_close_confirm),
            true, { view -> onCloseConfirmed(view) }, { view -> },
            getString(R.string.btn_stay),
            getString(R.string.close_low)
        )
    }

    private fun onCloseConfirmed(view: View) {
        analytics.track(SurveyCloseConfirmedEvent())
        // Calls the base back handling directly, so the overridden onBackPressed and its dialog
        // are not triggered a second time.
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_jalrotra_survey) as QuestionDialogBindingBase
        (App.mainComponent as AppComponent).injectJalrotraSurveyActivity(this)
        val toolbar: Toolbar = mBind.toolbar.toolbar
        setSupportActionBar(toolbar)

        analytics.track(SurveyOpenedEvent())
        val supportActionBar = supportActionBar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close)
        supportActionBar.setTitle(getString(R.string.survey))
        surveyContainer = mBind.layoutContainer

        // With the extra, the survey is requested by its survey and request ids; without it, the
        // no-argument overload is used.
        val surveyData = intent.getSerializableExtra("survey_data") as SurveyData?
        if (surveyData != null) {
            mViewModel!!.getJalrotraSurvey(surveyData.surveyId, surveyData.requestId)
        } else {
            mViewModel!!.getJalrotraSurvey()
        }
        // Each observer is tied to this activity's lifecycle, so a value the view model posts
        // before registration is still delivered once the activity is started.
        mViewModel!!.questionData.observe(
            this,
            AsyncResultObserver(
                JalrotraSurveyLoadCallback(this),
                SurveyErrorCallback(this)
            )
        )
        mViewModel!!.surveySendState.observe(
            this,
            AsyncResultObserver(
                SurveySuccessCallback(this),
                SurveyErrorCallback2(this)
            )
        )
        mViewModel!!.declineSurveyState.observe(
            this,
            AsyncResultObserver(
                SurveyDeclineCallback(this),
                SurveyActionErrorCallback(this)
            )
        )

        val dialogValidateListener: View.OnClickListener =
            SurveyValidateSendClickListener(this)
        mBind.sendButton.setOnClickListener(dialogValidateListener)
        val dialogCloseListener: View.OnClickListener =
            SurveyDeclineAltClickListener(this)
        mBind.cancelButton.setOnClickListener(dialogCloseListener)
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }


    /**
     * Answers are keyed by the question's viewId as a string; views returning a null answer are
     * left out, and a repeated viewId keeps the later view's answer. Example: views 3 answering
     * "a" and 5 answering null give {"3": "a"}. The result is a read-only copy.
     */
    fun getAnswers(): Map<String, Any> {
        val answersMap = mutableMapOf<String, Any>()
        // Iterates over a snapshot list of the container's current children.
        for (view in surveyContainer.children.toMutableList()) {
            if (view is SurveyQuestionView) {
                view.getAnswer()?.let {
                    answersMap[view.viewId.toString()] = it
                }
            }
        }
        return answersMap.toMap()
    }
}
