package app.data.repository;

import java.util.List;

import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;
import ru.brarotra.rosneft.base.data.remote.response.EventsResponse;

/*
* Maps event item from events list
* */
public final class EventsFirstMapper implements io.reactivex.functions.Function {
    public final static EventsFirstMapper INSTANCE = new EventsFirstMapper();

    /**
     * Keeps only the first event when app.util.StringUtils.isNotEmpty(events) holds; otherwise returns an
     * ApiResponse built without data.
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
            // Errors keep code and name but drop any data.
            apiResponse = new ApiResponse<>(response.getErrorCode(), response.getErrorName());
        }

        return apiResponse;
    }
}
