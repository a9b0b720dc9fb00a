/*
 * Base survey question view that keeps a hidden flag in step with its root view and, through its
 * trigger, controls whether the questions that depend on its answer are shown. The trigger tests
 * each dependent's condition against this answer and shows or hides the dependent view found by
 * id. It then runs that view's own trigger, so a change passes along a chain of questions.
 */
package app.jalrotra.survey.base

import android.content.Context
import android.view.View
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.DynamicActionTypes
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.CompareType

abstract class SurveyQuestionView(
    val viewId: Int,
    val required: Boolean,
    var hidden: Boolean,
    val resource: Int,
    collectCoords: Boolean,
    context: Context,
    dependencies: DependencyFactory.Dependencies?
) : SurveyViewBase(resource, context), SurveyValidatable, SurveyVisibility {

    /**
     * Set once from the starting hidden flag; when a condition is not met, a dependent goes back
     * to this state rather than to its last one.
     */
    private val defaultVisible = !hidden

    abstract fun getAnswer(): Any?

    override fun hide() {
        hidden = true
        // With no binding, only the flag changes.
        binding?.getRoot()?.setVisibility(View.GONE)
    }

    override fun show() {
        hidden = false
        binding?.getRoot()?.setVisibility(View.VISIBLE)
    }

    /**
     * Does nothing when dependencies is null.
     */
    val trigger: Function1<SurveyViewBase, Unit> = DependentTrigger(dependencies, this)

    class DependentTrigger(
        private val dependencies: DependencyFactory.Dependencies?,
        private val question: SurveyQuestionView
    ) : Function1<SurveyViewBase, Unit> {
        override fun invoke(param: SurveyViewBase) {
            dependencies?.run {
                val answer = question.getAnswer()

                dependents.forEach { dependent ->
                    findView(dependent.id)?.apply {
                        val dependentCondition = dependent.condition
                        val conditionValue = dependentCondition.value
                        val met = when (dependentCondition.compareType) {
                            // The whole answer is compared with each condition value; an option
                            // id (Int) with the Double that Gson reads, so 2 equals 2.0.
                            CompareType.EQUALS -> conditionValue.any { it == answer || answer is Int && it == answer.toDouble() }

                            // Any overlap counts. When the condition values are Doubles, each
                            // answer item is truncated to an integer first, so [2, 3.7] becomes
                            // [2.0, 3.0] and meets [3.0]. Otherwise the whole answer must be one
                            // of the condition values.
                            CompareType.CONTAINS_ONE -> when {
                                conditionValue.firstOrNull() is Double
                                    && answer != null -> {
                                    val list = (answer as List<*>).map {
                                        (it as Number).toInt().toDouble()
                                    }

                                    conditionValue.any { eq ->
                                        list.any { item ->
                                            item == eq
                                        }
                                    }
                                }

                                else -> conditionValue.contains(answer)
                            }

                            // Met when every answer item is among the condition values: condition
                            // [1.0, 2.0, 3.0] is met by answer [1, 3] but not by [1, 4]. An empty
                            // answer list always meets it and a null answer never does.
                            CompareType.CONTAINS_ALL -> when {
                                conditionValue.firstOrNull() is Double
                                    && answer != null -> {
                                    val list = (answer as List<*>).map {
                                        (it as Number).toInt().toDouble()
                                    }

                                    conditionValue.containsAll(list)
                                }

                                else -> answer != null && conditionValue.containsAll(answer as List<*>)
                            }
                        }

                        // A met condition applies the action; an unmet one restores the
                        // dependent's starting visibility, so SHOW and HIDE differ only when the
                        // condition is met.
                        when (dependent.action) {
                            DynamicActionTypes.SHOW -> when {
                                met -> show()
                                defaultVisible -> show()
                                else -> hide()
                            }

                            DynamicActionTypes.HIDE -> when {
                                met -> hide()
                                defaultVisible -> show()
                                else -> hide()
                            }
                        }

                        // Lets the dependent pass the change on to its own dependents.
                        trigger(this)
                    }
                }
            }
        }
    }
}
