/*
 * Bundles a fixed view lookup with a list of dependents into the Dependencies object that a survey
 * question uses to drive other questions.
 */
package app.jalrotra.survey.base

import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.Dependent

class DependencyFactory(
    private val findView: Function1<Int, SurveyQuestionView?>
) {
    inner class Dependencies(
        val findView: Function1<Int, SurveyQuestionView?>,
        val dependents: List<Dependent>
    )

    fun withDependents(dependents: List<Dependent>): Dependencies {
        return Dependencies(
            findView = findView,
            dependents = dependents
        )
    }
}
