/*
 * Sends the mailing flag and an optional email to the setElectronicReceipt endpoint on the io
 * scheduler, and returns the update response as a Single.
 */
package app.data.repository

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse
import ru.brarotra.rosneft.base.data.remote.response.EmailReceivesUpdateResponse

class EmailReceivesRepository : BaseRepository() {
  fun updateEmailReceives(mailing: Boolean, email: String?): Single<ApiResponse<EmailReceivesUpdateResponse>> {
    return endpoints.setElectronicReceipt(mailing, email)
      .subscribeOn(Schedulers.io())
  }
}
