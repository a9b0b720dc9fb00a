package app.data.repository;

import java.util.List;

import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;
import ru.brarotra.rosneft.base.data.remote.response.EventsResponse;

/*
* Maps event item from events list
* */
public final class EventsFirstMapperAlt implements io.reactivex.functions.Function {
    public final static EventsFirstMapperAlt INSTANCE = new EventsFirstMapperAlt();

    /**
     * Keeps only the first event when app.util.StringUtils.isNotEmpty(events) holds; otherwise an ApiResponse
     * without data is returned.
     */
    @Override
    public final Object apply(Object obj) {
        ApiResponse<EventsResponse> response = (ApiResponse) obj;
        ApiResponse apiResponse;
        if (response.isSuccess()) {
            List events = response.data.list;

            apiResponse = app.util.StringUtils.isNotEmpty(events) ?
                    new ApiResponse<>(events.get(0)) :
                    new ApiResponse<>();
        } else {
            // Error code and name are carried over; no event data is kept.
            apiResponse = new ApiResponse<>(response.getErrorCode(), response.getErrorName());
        }

        return apiResponse;
    }
}
