package ru.brarotra.rosneft.base.vm.cabinet

import android.util.Pair
import e.s.r_2
import i.a.l_2
import i.a.v.a
import i.a.t.b.a.a_2
import app.rx.observer.NoOpObserver
import ru.brarotra.rosneft.base.data.entity.Partner
import ru.brarotra.rosneft.base.data.entity.engine.AsyncResult
import ru.brarotra.rosneft.base.vm.AbsVM

/**
 * Reads partners and their points from the local database only; no loading status is set, unlike
 * the network calls.
 */
class ProgramPartnersVM : AbsVM() {
    var partnersLD = r_2<AsyncResult<List<Partner>>>()
    var itemPartnerAndPointsLD = r_2<AsyncResult<Pair<Partner, List<Partner.Point>>>>()
    /**
     * Holds the category ids found by findAllCategoriesId across all partners.
     */
    var allCategoriesId = r_2<AsyncResult<List<Int>>>()

    fun getPartnerByCategoryAsync(category: Int) {
        mPointsRepository.database.partnerDao().findPartnersByCategory(category)
            .l(a.b)
            .i(i.a.q.a.a.a()).a(object : NoOpObserver<List<Partner>>(){
                override fun onSuccess(list: List<Partner>) {
                    setValueLD(partnersLD, list)
                }
            })
    }

    /**
     * Both queries use the same partnerId, so the pair always joins a partner with its own points.
     */
    fun getPointsByPartnerIdAsync(partnerId: Int) {
        val partnerFlow = mPointsRepository.database.partnerDao().get(partnerId)
            .l(a.b)
        val pointsFlow = mPointsRepository.database.partnerPointDao().findPointsByPartnerId(partnerId)
            .l(a.b)
        // Combines the partner and its points into a single pair
        l_2.n(
                a_2<Partner, List<Partner.Point>, Pair<Partner, List<Partner.Point>>> { partner, points -> Pair(partner, points) },
                partnerFlow,
                pointsFlow,
            ).l(a.b)
            .i(i.a.q.a.a.a())
            .a(object : NoOpObserver<Pair<Partner, List<Partner.Point>>>(){
                // first is the partner, second its point list.
                override fun onSuccess(item: Pair<Partner, List<Partner.Point>>) {
                    setValueLD(itemPartnerAndPointsLD, item)
                }
            })
    }
  fun getAllCategoriesIdAsync() {
      mPointsRepository.database.partnerDao().findAllCategoriesId()
          .l(a.b)
          .i(i.a.q.a.a.a()).a(object : NoOpObserver<List<Int>>(){
              override fun onSuccess(list: List<Int>) {
                  setValueLD(allCategoriesId, list)
              }
          })
  }
}
