/*
 * Holds three lists of ids and turns them into display counts and a Parcel form. The count-text
 * methods and totalCount read the lists directly; writeToParcel and CREATOR share one layout of
 * size-prefixed long runs in product, offer, personal order, so a change on one side needs the
 * same change on the other.
 */
package app.whatsnew.model

import android.os.Parcel
import android.os.Parcelable

data class WhatsNew(
        val productIds: List<Long> = emptyList(),
        val offerIds: List<Long> = emptyList(),
        val personalIds: List<Long> = emptyList()
) : Parcelable {

    fun offerCountText(): String {
        // Caps the label at 999: 999 ids give "999", 1000 give "999+", and no ids give "0".
        return if (offerIds.isEmpty()) {
            "0"
        } else if (offerIds.size > 999) {
            "999+"
        } else {
            "${offerIds.size}"
        }
    }

    fun productCountText(): String {
        // Same capping as offerCountText, applied to productIds.
        return if (productIds.isEmpty()) {
            "0"
        } else if (productIds.size > 999) {
            "999+"
        } else {
            "${productIds.size}"
        }
    }

    fun totalCount(): Int {
        return productIds.size + offerIds.size + personalIds.size
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by that many longs; productIds [5, 7] becomes
        // 2, 5, 7.
        dest.writeInt(productIds.size)
        productIds.forEach(dest::writeLong)

        dest.writeInt(offerIds.size)
        offerIds.forEach(dest::writeLong)

        dest.writeInt(personalIds.size)
        personalIds.forEach(dest::writeLong)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<WhatsNew> {

            override fun createFromParcel(source: Parcel): WhatsNew = source
                    .let { parcel ->
                        val productCount = parcel.readInt()
                        val products = ArrayList<Long>(productCount).apply {
                            repeat(productCount) { add(parcel.readLong()) }
                        }

                        val offerCount = parcel.readInt()
                        val offers = ArrayList<Long>(offerCount).apply {
                            repeat(offerCount) { add(parcel.readLong()) }
                        }

                        val personalCount = parcel.readInt()
                        val personals = ArrayList<Long>(personalCount).apply {
                            repeat(personalCount) { add(parcel.readLong()) }
                        }

                        WhatsNew(products, offers, personals)
                    }

            override fun newArray(size: Int): Array<out WhatsNew?> = arrayOfNulls(size)

        }

    }

}
