/*
 * Turns the response carrying a RenneLio URL into a follow-up Single: on success it fetches that
 * URL through the owner's API service and maps the body with VirtualCardDownloader, which writes
 * the card file; on failure it emits at once a false-valued response with the same error code and
 * name.
 */
package app.data.repository;

import app.data.api.ApiService;
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;
import ru.brarotra.rosneft.base.data.remote.response.RenneLioResponse;

/*
    Maps RenneLio data
 */
public final class RenneLioUrlMapper implements io.reactivex.functions.Function {
    public final CabinetInfoRepository owner;

    public RenneLioUrlMapper(CabinetInfoRepository cabinetInfoRepository) {
        this.owner = cabinetInfoRepository;
    }

    @Override
    public final Object apply(Object obj) {
        CabinetInfoRepository managerRepository = this.owner;
        ApiResponse<RenneLioResponse> response = (ApiResponse) obj;
        io.reactivex.Single returnValue;

        if (response.isSuccess()) {
            ApiService apiClient = managerRepository.endpoints;
            returnValue = apiClient
                    .fetchUrl(response.data.url).map(
                            new VirtualCardDownloader(managerRepository)
                    );
        } else {
            ApiResponse<Boolean> newResponse = new ApiResponse<>(response.getErrorCode(), response.getErrorName(), false);
            // SingleJust emits the error response immediately, with no network call.
            returnValue = new io.reactivex.internal.operators.single.SingleJust<>(newResponse);
        }

        return returnValue;
    }
}
