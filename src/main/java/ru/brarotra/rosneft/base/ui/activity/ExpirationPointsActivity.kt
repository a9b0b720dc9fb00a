/*
 * Screen that shows the points expiration schedule through ExpirationPointsVM. onCreate builds the
 * layout and subscribes the view model's expirationPointsList to a success callback and an error
 * callback. It then hooks pull-to-refresh to a listener that receives this activity, and finally
 * requests the first load.
 */
package ru.brarotra.rosneft.base.ui.activity

import android.os.Bundle
import app.feedback.listeners.BaseViewModelActivity
import app.feedback.listeners.ExpirationPointsCallback
import app.feedback.listeners.ExpirationPointsErrorCallback
import app.feedback.listeners.ExpirationPointsRefreshListener
import app.ui.binding.PointsExpirationBinding
import app.ui.cabinet.watch.AsyncResultObserver
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.cabinet.ExpirationPointsVM

class ExpirationPointsActivity : BaseViewModelActivity<ExpirationPointsVM>() {
	
	companion object {
		const val DEFAULT_VALUE = 0
	}
	
	lateinit var binding: PointsExpirationBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The cast requires activity_expiration_points to produce a PointsExpirationBinding; any
		// other binding type throws ClassCastException here.
		binding = createLayout(R.layout.activity_expiration_points, true, R.string.expiration_schedule) as PointsExpirationBinding
		
		mViewModel!!.expirationPointsList.observe(this,
			AsyncResultObserver(ExpirationPointsCallback(this),
			ExpirationPointsErrorCallback(this)))
		
		binding.swipeRefresh.setOnRefreshListener(ExpirationPointsRefreshListener(this))
		
		// This call comes after the observer is attached, so the loaded list or its error reaches
		// the two callbacks registered above.
		mViewModel!!.getExpirationPointsData()
	}
}
