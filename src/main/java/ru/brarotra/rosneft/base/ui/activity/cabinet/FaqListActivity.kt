/*
 * Shows the FAQ list and opens the chosen entry. onCreate inflates the recycler layout, attaches a
 * FaqAdapter, and sets a click listener that starts FaqItemActivity with the tapped Faq in the
 * "EXTRA_FAQ" extra. It then observes faqListLD through FaqListLoadCallback and FaqErrorCallback
 * before calling getFaqListAsync.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.content.Intent
import android.os.Bundle

import app.ui.binding.RecyclerBinding
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.FaqErrorCallback
import app.ui.cabinet.listeners.FaqListLoadCallback
import app.ui.adapter.ActionsAdapter
import app.ui.adapter.FaqAdapter
import app.ui.cabinet.watch.AsyncResultObserver

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Faq
import ru.brarotra.rosneft.base.vm.cabinet.SupportVM

class FaqListActivity : BaseViewModelActivity<SupportVM>() {

    private companion object {
        const val DEFAULT_ID = 0
    }
    lateinit var binding: RecyclerBinding
    /**
     * Assigned in onCreate just before the listener is set, which is why the following adapter!!
     * cannot fail there.
     */
    @JvmField var adapter: FaqAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createLayout(R.layout.activity_faq_list, true, R.string.faq) as RecyclerBinding

        adapter = FaqAdapter(this)
        binding.recyclerView.adapter = adapter
        adapter!!.listener = object : ActionsAdapter.ItemClickListener<Faq?> {
            override fun onItemClick(item: Faq?, position: Int) {
                // The cast throws if the adapter ever reports a null item, even though the
                // listener type admits Faq?.
                val faq: Faq = item as Faq
                val context = this@FaqListActivity
                val intent = Intent(context, FaqItemActivity::class.java)
                intent.putExtra("EXTRA_FAQ", faq)
                context.startActivity(intent)
            }
        }
        // The observer is registered before the load starts and is bound to this activity's
        // lifecycle.
        mViewModel!!.faqListLD.observe(
            this, AsyncResultObserver(
                FaqListLoadCallback(this),
                FaqErrorCallback(this)
            )
        )
        mViewModel!!.getFaqListAsync()
    }
}
