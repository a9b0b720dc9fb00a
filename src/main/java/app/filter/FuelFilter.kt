/*
 * Builds the event data for a map filter selection, with one entry per station brand, service and
 * partner category. `getData` first rewrites the filter's fuel code into the value sent with the
 * event. It then adds a boolean for each flag and a boolean for every known `PartnerCategory`.
 */
package app.filter

import ru.brarotra.rosneft.base.data.entity.PartnerCategory

/**
 * `fuel` is a `var` because `getData` overwrites it with the mapped value. A second call leaves it
 * unchanged, since every mapped value falls through to the else branch. For example, "f92" becomes
 * "92", and "92" stays "92".
 */
class FuelFilter(
    val rosneft: Boolean, val tnk: Boolean, val slavneft: Boolean, val ptk: Boolean,
    var fuel: String,
    val wash: Boolean, val service: Boolean, val cafe: Boolean,
    val shop: Boolean, val hotel: Boolean,
    val electric: Boolean,
    val cashWithPurchase: Boolean,
    val paymentByQr: Boolean,
    val financialMarket: Boolean,
    val pharmacy: Boolean,
    val pzs: Boolean,
    val partnerIds: Set<Int>,
    val showYandexFuel: Boolean,
) : BaseScreen("Выбор фильтра на карте") {

    val code92 = "92"
    val code95 = "95"
    val code98 = "98"
    val code100 = "100"
    val fuelDiesel = "diesel"
    val fuelGas = "gas"
    val fuelMethane = "methane"
    val pulsar92 = "pulsar_92"
    val pulsar95 = "pulsar_95"
    val pulsar100 = "pulsar_100"
    val dieselPulsar = "fDieselPulsar"

    @Suppress("SpellCheckingInspection")
    override fun getData(): Map<String, Any?> {

        // map fuel filter codes to the values sent with the event
        fuel = when(fuel) {
            "f92" -> code92
            "f92Pulsar" -> pulsar92
            "f95" -> code95
            "f95Pulsar" -> pulsar95
            "f100" -> code100
            "f100Pulsar" -> pulsar100
            "fDiesel" -> fuelDiesel
            "fDieselPulsar" -> dieselPulsar
            "fGas" -> fuelGas
            "fMethane" -> fuelMethane
            "f98" -> code98
            else -> fuel
        }

        // Keys are the Russian labels sent with the event. `showYandexFuel` is stored under the
        // contactless-payment key.
        val map = HashMap<String, Any?>()
        map["Роснефть"] = rosneft
        map["ТНК"] = tnk
        map["Славнефть"] = slavneft
        map["ПТК"] = ptk
        map["топливо"] = fuel
        map["автомойка"] = wash
        map["шиномонтаж"] = service
        map["кафе"] = cafe
        map["магазин"] = shop
        map["гостиница"] = hotel
        map["электрозаправка"] = electric
        map["наличные_с_покупкой"] = cashWithPurchase
        map["оплата_по_QR"] = paymentByQr
        map["финансовый_супермаркет"] = financialMarket
        map["аптека"] = pharmacy
        map["пзс"] = pzs
        map["бесконтактная_оплата"] = showYandexFuel
        // Starts from all categories. Selected ones are removed before the false fill, so their
        // true values are never overwritten. With partnerIds {3}, category 3 maps to true and
        // every other category maps to false.
        val partnersCategories = ArrayList<PartnerCategory>(PartnerCategory.getAll())
        if (partnerIds.isNotEmpty()) {
            for (partnerId in partnerIds) {
                val partnerCategory = PartnerCategory.getPartnerCategoryById(partnerId)
                partnersCategories.remove(partnerCategory)
                map[partnerCategory.value] = true
            }
            fillCategories(map, partnersCategories)
        } else {
            fillCategories(map, partnersCategories)
        }
        return map
    }

    /**
     * Writes false for each category passed in. Existing entries under the same key are
     * overwritten.
     */
    fun fillCategories(map: MutableMap<String, Any?>, partnerCategories: List<PartnerCategory>) {
        for (category in partnerCategories) {
            map[category.value] = false
        }
    }
}
