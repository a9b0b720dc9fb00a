/*
 * Builds the survey form after a survey load succeeds. Each question in the returned JalrotraData
 * becomes one view appended to the activity's surveyContainer in list order. The view class is
 * picked by the ordinal of the question's item type. Every type except the plain text box also
 * gets dependency wiring from the activity's answerAdapter, built from the question's dependents.
 * After the loop the survey's identifiers are written back into the activity's title and surveyId
 * fields, and the form area with its send and cancel buttons is made visible.
 */
package app.feedback.listeners;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import app.jalrotra.survey.base.DependencyFactory;
import app.jalrotra.survey.view.CategoriesView;
import app.jalrotra.survey.view.CheckboxListQuestion;
import app.jalrotra.survey.view.CheckboxQuestion;
import app.jalrotra.survey.view.DatePickerQuestion;
import app.jalrotra.survey.view.DropdownQuestion;
import app.jalrotra.survey.view.JalrotraLongTextView;
import app.jalrotra.survey.view.JalrotraRadioButtonList;
import app.jalrotra.survey.view.JalrotraRadioButtonView;
import app.jalrotra.survey.view.JalrotraRatingView;
import app.jalrotra.survey.view.JalrotraShortTextView;
import app.jalrotra.survey.view.JalrotraTextBoxView;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.Dependent;
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.JalrotraData;
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.JalrotraQuestion;
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

/**
 * Success callback of an AsyncResultObserver. Views are only added here and never removed, so each
 * call appends one view per question to whatever the container already holds.
 */
public final class JalrotraSurveyLoadCallback implements AsyncResultObserver.SuccessCallback {
   /**
    * The survey activity whose container, answerAdapter, binding, title and surveyId fields this
    * callback reads and writes.
    */
   public final JalrotraSurveyActivity activity;

   public JalrotraSurveyLoadCallback(JalrotraSurveyActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Object result) {
      JalrotraSurveyActivity this$0 = this.activity;
      // This is an unchecked cast. A result that is not JalrotraData throws ClassCastException
      // before any view is added.
      JalrotraData survey = (JalrotraData) result;
      int DEFAULT_VALUE = JalrotraSurveyActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Throws when the result is null, before any question is read.
      Intrinsics.checkNotNullExpressionValue(survey, "survey");

      // One view per question, chosen by the question's item type
      for (JalrotraQuestion question : survey.getQuestions()) {
         // Reassigned inside every branch from this$0.surveyContainer rather than read once before
         // the loop, so each added view checks again that the lateinit container has been set.
         LinearLayout surveyContainer;
         // Dispatch goes by the enum constant's declaration position, so reordering the item type
         // enum changes which view each question receives. Ordinals 0 to 10 each map to exactly
         // one view class.
         switch (question.getItemType().ordinal()) {
            // Plain text box: the only branch that passes just id, hidden flag and title. It gets
            // no error message, dependents, default value, required flag or disabled flag.
            case 0: {
               String title = question.getTitle();
               // A null title becomes an empty string here and in every other branch, so no view
               // receives a null title.
               if (title == null) {
                  title = "";
               }

               int id = question.getId();
               boolean hidden = question.isHidden();
               JalrotraTextBoxView textBoxView = new JalrotraTextBoxView(id, hidden, title, this$0);
               surveyContainer = this$0.surveyContainer;
               if (surveyContainer == null) {
                  // Throws UninitializedPropertyAccessException if surveyContainer has not been
                  // assigned when a result arrives. The throw null after it is never reached,
                  // because this call always throws.
                  Intrinsics.throwUninitializedPropertyAccessException("surveyContainer");
                  throw null;
               }

               // addView appends at the end, so the on-screen order equals the order of
               // survey.getQuestions().
               surveyContainer.addView(textBoxView);
               break;
            }
            // Short text field: the only branch that also passes an input mask, forwarded as the
            // question returns it, possibly null.
            case 1: {
               String errorMessage = question.getErrorMessage();
               if (errorMessage == null) {
                  // A null error message becomes an empty string, as in every branch that takes
                  // one.
                  errorMessage = "";
               }

               List<Dependent> dependents = question.getDependents();
               // Wiring is built only when dependents is non-null. A null list passes null to the
               // view, while an empty list still goes through answerAdapter.withDependents and the
               // view gets whatever that returns.
               DependencyFactory.Dependencies dependentFields = dependents == null ? null : this$0.answerAdapter.withDependents(dependents);
               String title = question.getTitle();
               if (title == null) {
                  title = "";
               }
               // The default value stays an untyped Object and is forwarded unchanged;
               // interpreting it is left to each view.
               Object defaultValue = question.getDefaultValue();
               String mask = question.getMask();
               int id = question.getId();
               // required and hidden are primitive booleans read directly from the question, so
               // unlike isDisabled they need no null handling.
               boolean required = question.isRequired();
               boolean hidden = question.isHidden();
               Boolean isDisabled = question.isDisabled();
               // A null disabled flag counts as enabled: null gives false, Boolean.TRUE gives true
               // and Boolean.FALSE gives false. The same rule is repeated in every branch except
               // categories.
               boolean disabled = isDisabled == null ? false : isDisabled;
               // The constructors are positional and their argument order differs between view
               // classes. Swapping two adjacent booleans such as required and hidden would still
               // compile but change how the view behaves.
               JalrotraShortTextView shortTextView = new JalrotraShortTextView(errorMessage, dependentFields, title, defaultValue, mask, id, required, hidden, disabled, this$0);
               surveyContainer = this$0.surveyContainer;
               if (surveyContainer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("surveyContainer");
                  throw null;
               }

               surveyContainer.addView(shortTextView);
               break;
            }
            // Long text field: same inputs as the short text case, except the mask.
            case 2: {
               String errorMessage = question.getErrorMessage();
               if (errorMessage == null) {
                  errorMessage = "";
               }

               List<Dependent> dependents = question.getDependents();
               DependencyFactory.Dependencies dependentFields = dependents == null ? null : this$0.answerAdapter.withDependents(dependents);
               String title = question.getTitle();
               if (title == null) {
                  title = "";
               }
               Object defaultValue = question.getDefaultValue();
               int id = question.getId();
               boolean required = question.isRequired();
               boolean hidden = question.isHidden();
               Boolean isDisabled = question.isDisabled();
               boolean disabled = isDisabled == null ? false : isDisabled;
               JalrotraLongTextView longText = new JalrotraLongTextView(errorMessage, dependentFields, title, defaultValue, id, required, hidden, disabled, this$0);
               surveyContainer = this$0.surveyContainer;
               if (surveyContainer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("surveyContainer");
                  throw null;
               }

               surveyContainer.addView(longText);
               break;
            }
            // Dropdown: like long text, plus the question's options list.
            case 3: {
               String errorMessage = question.getErrorMessage();
               if (errorMessage == null) {
                  errorMessage = "";
               }

               List<Dependent> dependents = question.getDependents();
               DependencyFactory.Dependencies dependentFields = dependents == null ? null : this$0.answerAdapter.withDependents(dependents);
               String title = question.getTitle();
               if (title == null) {
                  title = "";
               }
               Object defaultValue = question.getDefaultValue();
               List rawOptions = question.getOptions();
               // A missing options list is replaced by EmptyList.INSTANCE, so the dropdown never receives
               // null options.
               List options = (List)(rawOptions == null ? EmptyList.INSTANCE : rawOptions);
               int id = question.getId();
               boolean required = question.isRequired();
               boolean hidden = question.isHidden();
               Boolean isDisabled = question.isDisabled();
               boolean disabled = isDisabled == null ? false : isDisabled;
               // The list returned by getOptions is passed in as is, with its original order, and
               // is not copied here.
               DropdownQuestion dropdown = new DropdownQuestion(errorMessage, dependentFields, title, defaultValue, options, id, required, hidden, disabled, this$0);
               surveyContainer = this$0.surveyContainer;
               if (surveyContainer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("surveyContainer");
                  throw null;
               }

               surveyContainer.addView(dropdown);
               break;
            }
            // Single radio button: built from exactly the same fields as the long text case.
            case 4: {
               String errorMessage = question.getErrorMessage();
               if (errorMessage == null) {
                  errorMessage = "";
               }

               List<Dependent> dependents = question.getDependents();
               DependencyFactory.Dependencies dependentFields = dependents == null ? null : this$0.answerAdapter.withDependents(dependents);
               String title = question.getTitle();
               if (title == null) {
                  title = "";
               }
               Object defaultValue = question.getDefaultValue();
               int id = question.getId();
               boolean required = question.isRequired();
               boolean hidden = question.isHidden();
               Boolean isDisabled = question.isDisabled();
               boolean disabled = isDisabled == null ? false : isDisabled;
               JalrotraRadioButtonView radioButton = new JalrotraRadioButtonView(errorMessage, dependentFields, title, defaultValue, id, required, hidden, disabled, this$0);
               surveyContainer = this$0.surveyContainer;
               if (surveyContainer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("surveyContainer");
                  throw null;
               }

               surveyContainer.addView(radioButton);
               break;
            }
            // Single checkbox: same inputs as the radio button case; only the view class differs.
            case 5: {
               String errorMessage = question.getErrorMessage();
               if (errorMessage == null) {
                  errorMessage = "";
               }

               List<Dependent> dependents = question.getDependents();
               DependencyFactory.Dependencies dependentFields = dependents == null ? null : this$0.answerAdapter.withDependents(dependents);
               String title = question.getTitle();
               if (title == null) {
                  title = "";
               }
               Object defaultValue = question.getDefaultValue();
               int id = question.getId();
               boolean required = question.isRequired();
               boolean hidden = question.isHidden();
               Boolean isDisabled = question.isDisabled();
               boolean disabled = isDisabled == null ? false : isDisabled;
               CheckboxQuestion checkbox = new CheckboxQuestion(errorMessage, dependentFields, title, defaultValue, id, required, hidden, disabled, this$0);
               surveyContainer = this$0.surveyContainer;
               if (surveyContainer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("surveyContainer");
                  throw null;
               }

               surveyContainer.addView(checkbox);
               break;
            }
            // Date picker: the only branch that hands the view a callback object.
            case 6: {
               String errorMessage = question.getErrorMessage();
               if (errorMessage == null) {
                  errorMessage = "";
               }

               List<Dependent> dependents = question.getDependents();
               DependencyFactory.Dependencies dependentFields = dependents == null ? null : this$0.answerAdapter.withDependents(dependents);
               // A new ShowDatePickerFunction bound to this activity is created for each date
               // question, so two date questions hold separate callback instances.
               ShowDatePickerFunction callback = new ShowDatePickerFunction(this$0);
               String title = question.getTitle();
               if (title == null) {
                  title = "";
               }
               Object defaultValue = question.getDefaultValue();
               int id = question.getId();
               boolean required = question.isRequired();
               boolean hidden = question.isHidden();
               Boolean isDisabled = question.isDisabled();
               boolean isDisabledQuestion = isDisabled == null ? false : isDisabled;
               // The disabled flag is named isDisabledQuestion here but follows the same
               // null-means-enabled rule.
               DatePickerQuestion datePicker = new DatePickerQuestion(errorMessage, callback, dependentFields, title, defaultValue, id, required, hidden, isDisabledQuestion, this$0);
               surveyContainer = this$0.surveyContainer;
               if (surveyContainer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("surveyContainer");
                  throw null;
               }

               surveyContainer.addView(datePicker);
               break;
            }
            // Rating: receives a maximum rating in place of a default value, so no default rating
            // is passed to this view.
            case 7: {
               String errorMessage = question.getErrorMessage();
               if (errorMessage == null) {
                  errorMessage = "";
               }

               List<Dependent> dependents = question.getDependents();
               DependencyFactory.Dependencies dependentFields = dependents == null ? null : this$0.answerAdapter.withDependents(dependents);
               String title = question.getTitle();
               if (title == null) {
                  title = "";
               }
               // maxRating is a boxed Integer, and it is unboxed only after the null check, so a
               // missing value never throws here.
               Integer maxRating = question.getMaxRating();
               // A missing maxRating falls back to 5. For example, null gives 5 and a sent 10
               // stays 10. No range check is applied, so 0 or a negative number reaches the view
               // unchanged.
               int max = maxRating == null ? 5 : maxRating.intValue();
               int id = question.getId();
               boolean required = question.isRequired();
               boolean hidden = question.isHidden();
               Boolean isDisabled = question.isDisabled();
               boolean disabled = isDisabled == null ? false : isDisabled;
               JalrotraRatingView ratingView = new JalrotraRatingView(errorMessage, dependentFields, title, max, id, required, hidden, disabled, this$0);
               surveyContainer = this$0.surveyContainer;
               if (surveyContainer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("surveyContainer");
                  throw null;
               }

               surveyContainer.addView(ratingView);
               break;
            }
            // Categories view: the options list is passed as the categories argument, placed ahead
            // of the title in the constructor.
            case 8: {
               String errorMessage = question.getErrorMessage();
               if (errorMessage == null) {
                  errorMessage = "";
               }

               List<Dependent> dependents = question.getDependents();
               DependencyFactory.Dependencies dependentFields = dependents == null ? null : this$0.answerAdapter.withDependents(dependents);
               List rawOptions = question.getOptions();
               List categories = (List)(rawOptions == null ? EmptyList.INSTANCE : rawOptions);
               String title = question.getTitle();
               if (title == null) {
                  title = "";
               }
               Object defaultValue = question.getDefaultValue();
               int id = question.getId();
               boolean required = question.isRequired();
               boolean hidden = question.isHidden();
               // Unlike the other branches, this disabled flag comes from Intrinsics.areEqual instead of
               // the null check. Changing the null default elsewhere does not affect categories.
               boolean disabled = Intrinsics.areEqual(question.isDisabled(), true);
               // The categories come from the question's options list, with the same EmptyList.INSTANCE
               // fallback.
               CategoriesView categoriesView = new CategoriesView(errorMessage, dependentFields, categories, title, defaultValue, id, required, hidden, disabled, this$0);
               surveyContainer = this$0.surveyContainer;
               if (surveyContainer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("surveyContainer");
                  throw null;
               }

               surveyContainer.addView(categoriesView);
               break;
            }
            // Checkbox list: options with the empty-list fallback, passed before the title, in the
            // same position as for categories.
            case 9: {
               String errorMessage = question.getErrorMessage();
               if (errorMessage == null) {
                  errorMessage = "";
               }

               List<Dependent> dependents = question.getDependents();
               DependencyFactory.Dependencies dependentFields = dependents == null ? null : this$0.answerAdapter.withDependents(dependents);
               List rawOptions = question.getOptions();
               List options = (List)(rawOptions == null ? EmptyList.INSTANCE : rawOptions);
               String title = question.getTitle();
               if (title == null) {
                  title = "";
               }
               Object defaultValue = question.getDefaultValue();
               int id = question.getId();
               boolean required = question.isRequired();
               boolean hidden = question.isHidden();
               Boolean isDisabled = question.isDisabled();
               boolean disabled = isDisabled == null ? false : isDisabled;
               CheckboxListQuestion checkboxList = new CheckboxListQuestion(errorMessage, dependentFields, options, title, defaultValue, id, required, hidden, disabled, this$0);
               surveyContainer = this$0.surveyContainer;
               if (surveyContainer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("surveyContainer");
                  throw null;
               }

               surveyContainer.addView(checkboxList);
               break;
            }
            // Radio button list: same inputs and argument order as the checkbox list, in a
            // JalrotraRadioButtonList.
            case 10: {
               String errorMessage = question.getErrorMessage();
               if (errorMessage == null) {
                  errorMessage = "";
               }

               List<Dependent> dependents = question.getDependents();
               DependencyFactory.Dependencies dependentFields = dependents == null ? null : this$0.answerAdapter.withDependents(dependents);
               List rawOptions = question.getOptions();
               List options = (List)(rawOptions == null ? EmptyList.INSTANCE : rawOptions);
               String title = question.getTitle();
               if (title == null) {
                  title = "";
               }
               Object defaultValue = question.getDefaultValue();
               int id = question.getId();
               boolean required = question.isRequired();
               boolean hidden = question.isHidden();
               Boolean isDisabled = question.isDisabled();
               boolean disabled = isDisabled == null ? false : isDisabled;
               JalrotraRadioButtonList radioButtonList = new JalrotraRadioButtonList(errorMessage, dependentFields, options, title, defaultValue, id, required, hidden, disabled, this$0);
               surveyContainer = this$0.surveyContainer;
               if (surveyContainer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("surveyContainer");
                  throw null;
               }

               surveyContainer.addView(radioButtonList);
               break;
            }
            // Any other ordinal adds no view and raises no error, so a question of an unhandled
            // type is left out of the form without notice.
            default:
               break;
         }
      }

      // The retry click listener sends these two fields back to getJalrotraSurvey, so a retry
      // reuses the values from the last successful load.
      this$0.title = survey.getSurveyId();
      this$0.surveyId = survey.getRequestId();
      // The form area and both buttons are shown only after the loop completes. If any branch
      // throws, they keep their earlier visibility. With an empty question list they still appear,
      // showing an empty form with its buttons.
      this$0.mBind.layoutContainer.setVisibility(View.VISIBLE);
      this$0.mBind.sendButton.setVisibility(View.VISIBLE);
      this$0.mBind.cancelButton.setVisibility(View.VISIBLE);
   }
}
