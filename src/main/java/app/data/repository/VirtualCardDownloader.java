/*
 * Saves a downloaded response body as the virtual card file at the path RenneLioUtil gives, then
 * marks in preferences that the card exists on the server and should show on the map, and reports
 * success as a true-valued response.
 */
package app.data.repository;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;
import ru.brarotra.rosneft.rennelio.RenneLioUtil;

/*
    Creates virtual card
 */
public final class VirtualCardDownloader implements io.reactivex.functions.Function {
    public final CabinetInfoRepository owner;

    public VirtualCardDownloader(CabinetInfoRepository cabinetInfoRepository) {
        this.owner = cabinetInfoRepository;
    }

    @Override
    public final Object apply(Object value) throws IOException {
        CabinetInfoRepository managerRepository = this.owner;
        okhttp3.ResponseBody body = (okhttp3.ResponseBody) value;
        ApiResponse<Boolean> response;

        InputStream content = body.source().inputStream();
        File file = new File(RenneLioUtil.getVirtualCardPath());
        BigInteger constant = org.apache.commons.io.FileUtils.ONE_KB_BI;

        // Copy the card into its file; the stream is closed afterwards
        try (InputStream input = content) {
            org.apache.commons.io.FileUtils.copyToFile(input, file);
        }

        // The flags are set only once the file has been fully written.
        AppPrefs.setVirtualCardCreatedOnServer(true);
        AppPrefs.setShowVirtualCardOnMap(true);
        response = new ApiResponse<Boolean>(true);

        return response;
    }
}
