/*
 * Lists partner program categories. onCreate builds the layout titled program_partners and asks
 * the view model for all category ids. It then hands the observed result to
 * PartnerCategoriesLoadCallback, which receives this activity.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet.partners

import android.os.Bundle
import app.ui.binding.CategoriesBaseBinding
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.partners.listeners.PartnerCategoriesLoadCallback
import app.ui.cabinet.watch.AsyncResultObserver
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.vm.cabinet.ProgramPartnersVM

class ProgramPartnersCategoryActivity : BaseViewModelActivity<ProgramPartnersVM>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: CategoriesBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the layout's binding is not a CategoriesBaseBinding.
        binding = createLayout(R.layout.activity_program_partners_category, true, R.string.program_partners) as CategoriesBaseBinding
        mViewModel!!.getAllCategoriesIdAsync()
        mViewModel!!.allCategoriesId.observe(this, AsyncResultObserver(PartnerCategoriesLoadCallback(this)))
    }
}
