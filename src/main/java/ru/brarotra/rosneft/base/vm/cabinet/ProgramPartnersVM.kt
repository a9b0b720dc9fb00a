/*
 * Reads partners and their points from the local database through the points repository's DAOs,
 * with no network call and no loading status. Each method runs its query on the IO scheduler and
 * posts the result to its own LiveData on the main thread. Only onSuccess is overridden, so this
 * class posts nothing to its LiveData when a query fails.
 */
package ru.brarotra.rosneft.base.vm.cabinet

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.base.data.entity.Partner
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.vm.AbsVM

class ProgramPartnersVM : AbsVM() {
    var partnersLD = MutableLiveData<AsyncResult<List<Partner>>>()
    /**
     * Holds an android.util.Pair whose first element is the partner and whose second is that
     * partner's points.
     */
    var itemPartnerAndPointsLD = MutableLiveData<AsyncResult<Pair<Partner, List<Partner.Point>>>>()
    var allCategoriesId = MutableLiveData<AsyncResult<List<Int>>>()

    fun getPartnerByCategoryAsync(category: Int) {
        mPointsRepository.database.partnerDao().findPartnersByCategory(category)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : NoOpObserver<List<Partner>>(){
                override fun onSuccess(list: List<Partner>) {
                    setValueLD(partnersLD, list)
                }
            })
    }

    fun getPointsByPartnerIdAsync(partnerId: Int) {
        val partnerFlow = mPointsRepository.database.partnerDao().get(partnerId)
            .subscribeOn(Schedulers.io())
        // Both queries are subscribed on IO, so zip can run them at the same time. It emits one
        // Pair only after both succeed, and if either query fails, no pair reaches
        // itemPartnerAndPointsLD.
        val pointsFlow = mPointsRepository.database.partnerPointDao().findPointsByPartnerId(partnerId)
            .subscribeOn(Schedulers.io())
        // Combines the partner and its points into a single pair
        Single.zip(
                partnerFlow,
                pointsFlow,
                BiFunction<Partner, List<Partner.Point>, Pair<Partner, List<Partner.Point>>> { partner, points -> Pair(partner, points) },
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoOpObserver<Pair<Partner, List<Partner.Point>>>(){
                override fun onSuccess(item: Pair<Partner, List<Partner.Point>>) {
                    setValueLD(itemPartnerAndPointsLD, item)
                }
            })
    }
  /**
   * The ids are posted exactly as the DAO returns them, with no sorting or deduplication in this
   * class.
   */
  fun getAllCategoriesIdAsync() {
      mPointsRepository.database.partnerDao().findAllCategoriesId()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread()).subscribe(object : NoOpObserver<List<Int>>(){
              override fun onSuccess(list: List<Int>) {
                  setValueLD(allCategoriesId, list)
              }
          })
  }
}
