/*
 * Lists the partners in one category. The category name comes from an extra and becomes the title,
 * and the category id selects which partners to load. Partners appear through a PartnerAdapter
 * with a spacer before the first row. Tapping a partner opens ProgramPartnersItemActivity with its
 * id under "EXTRA_PARTNER_ID", the key that activity reads. The view model's partnersLD result
 * goes to ProgramPartnersListLoadCallback, and then partners for categoryId are requested.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet.partners

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.util.StringUtils
import app.ui.binding.ListBinding2
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.partners.listeners.ProgramPartnersListLoadCallback
import app.ui.adapter.ActionsAdapter
import app.ui.adapter.PartnerAdapter
import app.ui.cabinet.form.HeaderItemDecoration
import app.ui.cabinet.watch.AsyncResultObserver
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Partner
import ru.brarotra.rosneft.base.vm.cabinet.ProgramPartnersVM

class ProgramPartnersListActivity : BaseViewModelActivity<ProgramPartnersVM>() {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    @JvmField var adapter: PartnerAdapter? = null
    @get:JvmName("getBinding") lateinit var mBind: ListBinding2
    var categoryId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBind =
            createLayout(
                R.layout.activity_program_partners_list,
                true,
                intent.getStringExtra("EXTRA_CATEGORY_NAME")
            ) as ListBinding2
        // Defaults to 0 when the extra is absent, and 0 is still requested below.
        categoryId = intent.getIntExtra("EXTRA_CATEGORY_ID", 0)
        adapter = PartnerAdapter(this)
        // The adapter is attached first. The decoration added next uses index -1, which appends it
        // after any existing decorations.
        mBind.list.adapter = adapter
        // 8dp spacer above the first item
        mBind.list.addItemDecoration(HeaderItemDecoration(object : HeaderItemDecoration.HeaderAdapter {
            override fun isHeader(position: Int): Boolean {
                // Only position 0 is a header, so exactly one spacer appears.
                return position == 0
            }

            override fun getHeaderView(position: Int): View =
                View(this@ProgramPartnersListActivity).apply {
                    // The spacer spans the full width, with its height taken from
                    // StringUtils.dpToPx(8f).
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StringUtils.dpToPx(8f))
                }
        }), -1)
        // The listener is set after the adapter is attached to the list. A null item makes
        // partner!! throw NullPointerException.
        adapter!!.listener = object : ActionsAdapter.ItemClickListener<Partner?> {
            override fun onItemClick(item: Partner?, position: Int) {
                val partner = item as Partner?
                val i = Intent(this@ProgramPartnersListActivity, ProgramPartnersItemActivity::class.java)
                i.putExtra("EXTRA_PARTNER_ID", partner!!.id)
                startActivity(i)
            }
        }
        // The observer is attached before the request, so the callback is in place when the
        // partners for categoryId arrive.
        mViewModel!!.partnersLD.observe(this, AsyncResultObserver(ProgramPartnersListLoadCallback(this)))
        mViewModel!!.getPartnerByCategoryAsync(categoryId)
    }
}
