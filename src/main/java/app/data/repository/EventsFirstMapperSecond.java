/*
 * Narrows an events response to its first event: a successful response with a non-empty list
 * yields a response holding that event, a successful empty one yields a response without data, and
 * a failure keeps only its error code and name.
 */
package app.data.repository;

import java.util.List;

import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;
import ru.brarotra.rosneft.base.data.remote.response.EventsResponse;

/*
* Maps event item from events list
* */
public final class EventsFirstMapperSecond implements io.reactivex.functions.Function {
    public final static EventsFirstMapperSecond INSTANCE = new EventsFirstMapperSecond();

    /**
     * Returns the first event if app.util.StringUtils.isNotEmpty(events) holds, otherwise an ApiResponse created
     * with no data.
     */
    @Override
    public final Object apply(Object obj) {
        ApiResponse<EventsResponse> response = (ApiResponse) obj;
        ApiResponse apiResponse;
        if (response.isSuccess()) {
            List events = response.data.list;

            // events.get(0) is reached only after the emptiness check, so an empty list never
            // indexes out of range.
            apiResponse = app.util.StringUtils.isNotEmpty(events) ?
                    new ApiResponse<>(events.get(0)) :
                    new ApiResponse<>();
        } else {
            apiResponse = new ApiResponse<>(response.getErrorCode(), response.getErrorName());
        }

        return apiResponse;
    }
}
