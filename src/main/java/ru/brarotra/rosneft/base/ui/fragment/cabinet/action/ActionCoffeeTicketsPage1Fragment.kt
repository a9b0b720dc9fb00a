/*
 * Fills the first page of a coffee-ticket promotion from an ActionCoffeeTickets passed under
 * "ACTION". Progress count colours two gas icons, progress text fills the station label, and the
 * gift count picks a coloured or transparent cup with an optional counter. A looping shimmer runs
 * on the message area, whose clicks go to CoffeeTicketsPage1ClickListener. No view model work is
 * done, and loadData is empty.
 */
package ru.brarotra.rosneft.base.ui.fragment.cabinet.action

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.facebook.shimmer.Shimmer

import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.ActionCoffeeTickets
import ru.brarotra.rosneft.base.ui.fragment.AbsFragment
import ru.brarotra.rosneft.base.vm.NoVM
import app.ui.binding.CoffeeTicketBindingImpl
import ui.action.coffee.listeners.CoffeeTicketsPage1ClickListener

class ActionCoffeeTicketsPage1Fragment : AbsFragment<NoVM?>() {
    // <editor-fold desc="Variables" defaultstate="collapsed">
    lateinit var mBind: CoffeeTicketBindingImpl
    var tickets: ActionCoffeeTickets? = null

    // </editor-fold>
    // <editor-fold desc="Constructors & Lifecycle" defaultstate="collapsed">

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_action_coffee_tickets_page1, container, false)
        // Null when there are no arguments or no "ACTION" entry, or when the entry is null.
        tickets = arguments?.getSerializable("ACTION") as ActionCoffeeTickets?
        if (tickets == null) {
            // Without data, both icons show the white state.
            updateGasIcons(0)
        } else {
            // When the count is null, the icons keep their layout defaults.
            tickets?.progress?.count?.let{ updateGasIcons(it.toInt()) }
            mBind.station.text = tickets?.progress?.text
            tickets?.giftCount?.let{ value ->
                val giftCount = value.toInt()
                // For example, giftCount 3 shows the message icon and "3" with the coloured cup.
                // At 0 or less only the cup changes, to transparent, and the counter views keep
                // their layout visibility; a null giftCount changes nothing.
                if (giftCount > 0) {
                    mBind.messageIcon.visibility = View.VISIBLE
                    mBind.timeText.visibility = View.VISIBLE
                    mBind.timeText.text = giftCount.toString()
                    mBind.notifIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.cup_color))
                } else mBind.notifIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.cup_trnsp))
            }
        }
        // Fully opaque black base with a primary-colour highlight sweeping bottom to top, 1600 ms
        // per pass and a 20 ms pause before each restart.
        val shimmerBuilder = Shimmer.ColorHighlightBuilder()
            .setBaseAlpha(1f)
            .setBaseColor(ContextCompat.getColor(requireContext(), android.R.color.black))
            .setHighlightColor(ContextCompat.getColor(requireContext(), R.color.color_primary))
            .setDuration(1600L)
            .setRepeatDelay(20L)
            .setDirection(Shimmer.Direction.BOTTOM_TO_TOP)
            .setRepeatMode(ValueAnimator.RESTART)
        mBind.messageShimmer.setShimmer(shimmerBuilder.build())
        mBind.messageShimmer.startShimmer()
        mBind.messageContainer.setOnClickListener(CoffeeTicketsPage1ClickListener(this))
        return mBind.root
    }

    // </editor-fold>
    fun updateGasIcons(count: Int) {
        // Count 0 gives two white icons, 1 gives one yellow and one white, and 2 gives two yellow.
        // Any other value, such as 3 or -1, leaves both icons unchanged.
        when (count) {
            0 -> {
                mBind.chatIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.gas_white))
                mBind.dsSmall.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.gas_white))
            }
            1 -> {
                mBind.chatIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.gas_yellow))
                mBind.dsSmall.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.gas_white))
            }
            2 -> {
                mBind.chatIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.gas_yellow))
                mBind.dsSmall.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.gas_yellow))
            }
        }
    }

    // <editor-fold desc="Abstract methods" defaultstate="collapsed">
    override fun loadData() {
        // nothing
    }

    // </editor-fold>
    companion object {
        const val ZERO_COUNT = 0
    }
}
