/*
 * Flattens a successful FAQ response, a list of groups each holding questions, into one list of
 * questions kept in group order; a failed response becomes a failure carrying the same error code
 * and name.
 */
package app.data.repository;

import java.util.ArrayList;
import java.util.List;

import ru.brarotra.rosneft.base.data.entity.Faq;
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;
import ru.brarotra.rosneft.base.data.remote.response.FaqResponse;

/*
    Maps FAQ list
 */
public final class FaqListMapper implements io.reactivex.functions.Function<ApiResponse<List<FaqResponse>>, ApiResponse<List<Faq>>> {
    public final static FaqListMapper INSTANCE = new FaqListMapper();

    @Override
    public final ApiResponse<List<Faq>> apply(ApiResponse<List<FaqResponse>> obj) {
        ApiResponse<List<FaqResponse>> response = (ApiResponse) obj;

        ApiResponse<List<Faq>> result;
        if (response.isSuccess()) {
            ArrayList<Faq> faqData = new ArrayList<>();
            // E.g. groups with 2 and 3 questions give one list of 5; an empty group list gives an
            // empty, successful response.
            for (int i = 0; i < response.data.size(); i++) {
                List<Faq> questions = response.data.get(i).getQuestions();
                faqData.addAll(questions);
            }
            result = new ApiResponse<>(faqData);
        } else {
            result = new ApiResponse<>(response.getErrorCode(), response.getErrorName());
        }

        return result;
    }
}
