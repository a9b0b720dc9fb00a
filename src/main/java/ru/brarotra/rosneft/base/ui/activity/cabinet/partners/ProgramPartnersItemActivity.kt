/*
 * Shows one program partner on an about page and an info page, with the partner's points as
 * clustered placemarks on the about page's map. onCreate sets up MapKit, reads the partner id from
 * "EXTRA_PARTNER_ID" and inflates both page bindings. It then adds a clusterized collection with
 * this activity as cluster listener, observes itemPartnerAndPointsLD and requests the points for
 * that id. The public fields map, clusterCollection, mapObjects, tapListeners, partner and
 * partnerCategory hold state for the code that holds this activity, such as
 * ProgramPartnerLoadCallback. onResume and onPause start and stop MapKit and the map view
 * together.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet.partners

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.AbstractWebViewBinding
import app.ui.binding.PartnerBindingBase
import app.ui.binding.TabbedPagerBinding
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.partners.listeners.ProgramPartnerLoadCallback
import app.map.image2.ClusterTextImageProvider
import app.ui.cabinet.watch.AsyncResultObserver
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectTapListener
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.AbsMapObject
import ru.brarotra.rosneft.base.data.entity.Partner
import ru.brarotra.rosneft.base.data.entity.PartnerCategory
import ru.brarotra.rosneft.base.vm.cabinet.ProgramPartnersVM

class ProgramPartnersItemActivity : BaseViewModelActivity<ProgramPartnersVM>(), ClusterListener {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    @JvmField var map: Map? = null
    @JvmField var clusterCollection: ClusterizedPlacemarkCollection? = null
    @JvmField val mapObjects: MutableList<AbsMapObject> = mutableListOf()
    @JvmField val tapListeners: MutableList<MapObjectTapListener> = mutableListOf()

    @JvmField var partner: Partner? = null

    @JvmField var partnerCategory: PartnerCategory? = null

    /**
     * If the extra is absent this is 0, and it is passed unchanged to getPointsByPartnerIdAsync.
     */
    var partnerId: Int = 0

    @get:JvmName("getBinding") lateinit var mBind: TabbedPagerBinding
    lateinit var aboutBinding: PartnerBindingBase
    lateinit var infoBinding: AbstractWebViewBinding

    override fun onClusterAdded(cluster: Cluster) {
        // Each new cluster is labelled with its placemark count, so a cluster of 12 points shows
        // "12".
        cluster.appearance.setIcon(ClusterTextImageProvider(this, cluster.size.toString()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // MapKit is initialized before anything is inflated, because it must be set up before the
        // map view in the about layout is created.
        MapKitFactory.initialize(this)
        super.onCreate(savedInstanceState)
        mBind = createLayout(R.layout.activity_program_partners_item, true, R.string.title_partner) as TabbedPagerBinding

        partnerId = intent.getIntExtra("EXTRA_PARTNER_ID", 0)

        // A zero elevation removes the action bar shadow. The call throws if the activity has no
        // support action bar.
        supportActionBar!!.elevation = 0f

        // Both page bindings are inflated with no parent and are not attached here. The !! throws
        // if inflate returns null.
        aboutBinding = (DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_program_partners_about,
            null,
            false
        ) as PartnerBindingBase?)!!

        infoBinding = (DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_program_partners_info,
            null,
            false
        ) as AbstractWebViewBinding?)!!

        map = aboutBinding.map.map
        // Passing this makes onClusterAdded run for clusters formed in this collection.
        clusterCollection = map!!.mapObjects.addClusterizedPlacemarkCollection(this)

        mViewModel!!.itemPartnerAndPointsLD.observe(
            this,
            AsyncResultObserver(ProgramPartnerLoadCallback(this))
        )
        // The request comes after the observer is attached, so ProgramPartnerLoadCallback is
        // registered before the result arrives.
        mViewModel!!.getPointsByPartnerIdAsync(partnerId)
    }

    override fun onPause() {
        super.onPause()
        // MapKit and the map view are stopped on pause and restarted in onResume, which keeps each
        // onStart paired with an onStop.
        MapKitFactory.getInstance().onStop()
        aboutBinding.map.onStop()
    }

    override fun onResume() {
        super.onResume()
        MapKitFactory.getInstance().onStart()
        aboutBinding.map.onStart()
    }
}
