/*
 * Base activity for a chain of welcome screens passed in the intent extra EXTRA_WELCOME_SCREENS.
 * onCreate records the first screen's showId in preferences, keeps its screenText and removes it
 * from the list. closeScreen then launches the activity matching the new head's screenId with the
 * remaining list and finishes this one. When the list runs out, it finishes, but first opens
 * region selection once if the saved region equals the id from Region.getMoscowRegion().
 */
package app.ui.tutorial

import android.content.Intent
import android.os.Bundle
import app.feedback.listeners.BaseViewModelActivity
import app.prefs.AppPrefs
import app.util.StringUtils
import ru.brarotra.rosneft.base.data.entity.Region
import ru.brarotra.rosneft.base.data.remote.response.WelcomeScreens
import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity
import ru.brarotra.rosneft.base.ui.activity.tutorial.ExpirePointsActivity
import ru.brarotra.rosneft.base.ui.activity.tutorial.February23Activity
import ru.brarotra.rosneft.base.ui.activity.tutorial.March082022Activity
import ru.brarotra.rosneft.base.ui.activity.tutorial.May092022Activity
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialActivity
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewTutorialYandexFuelActivity
import ru.brarotra.rosneft.base.ui.activity.tutorial.NewYear2023Activity
import ru.brarotra.rosneft.base.ui.activity.tutorial.TextAlertTutorialActivity
import ru.brarotra.rosneft.base.ui.activity.tutorial.VirtualCardOfflineActivity
import ru.brarotra.rosneft.base.vm.AbsVM

open class WelcomeScreensActivity <Z: AbsVM>: BaseViewModelActivity<Z>(){

    var screens: MutableList<WelcomeScreens.Shows>? = null
    var screenText: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screens = intent.getSerializableExtra("EXTRA_WELCOME_SCREENS") as MutableList<WelcomeScreens.Shows>?
        if (screens != null && screens!!.isNotEmpty()) {
            // Appends to the stored list of shown ids. A missing list starts empty, and the same
            // id can be added more than once.
            val welcomeScreens = (AppPrefs.getWelcomeScreens() ?: ArrayList<Int>()).toMutableList()
            welcomeScreens.add(screens!![0].showId)
            AppPrefs.putObject("WELCOME_SCREENS",welcomeScreens)
            if (screens!!.isNotEmpty())
                screenText = screens!![0].screenText
            // Dropping the head leaves closeScreen to dispatch on the following screen.
            screens!!.removeAt(0)
        }
    }

    fun closeScreen() {
        if (screens != null && screens!!.isNotEmpty()) {
            // Example: after onCreate the list is [B, C], with B unknown and C "text_screen". B is
            // dropped, the recursive call hands [C] to showWelcomeScreen for
            // TextAlertTutorialActivity, and that call finishes this activity.
            when(screens!![0].screenId){
                "virtualCardOffline" -> StringUtils.showWelcomeScreen(this, screens, VirtualCardOfflineActivity::class.java)
                "virtualCardNew" -> StringUtils.showWelcomeScreen(this, screens, NewTutorialActivity::class.java)
                "sk_sgoranie" -> StringUtils.showWelcomeScreen(this, screens, ExpirePointsActivity::class.java)
                "yandexGasStations" -> StringUtils.showWelcomeScreen(this, screens, NewTutorialYandexFuelActivity::class.java)
                "newYear23" -> StringUtils.showWelcomeScreen(this, screens, NewYear2023Activity::class.java)
                "mar08_2022" -> StringUtils.showWelcomeScreen(this, screens, March082022Activity::class.java)
                "may9_2022" -> StringUtils.showWelcomeScreen(this, screens, May092022Activity::class.java)
                "feb23_2022" -> StringUtils.showWelcomeScreen(this, screens, February23Activity::class.java)
                "text_screen" -> StringUtils.showWelcomeScreen(this, screens, TextAlertTutorialActivity::class.java)
                else -> {
                    // Unknown screen: drop it and try the next one
                    screens!!.removeAt(0)
                    closeScreen()
                    // The return skips the finish below, since the recursive call has already
                    // finished this activity.
                    return
                }
            }

            finish()
        } else {
            // The flag is set whatever the region, so this branch acts only while the flag is
            // still absent or false. The region screen opens only when the user's region is the
            // one from getMoscowRegion.
            if (!AppPrefs.getPrefs().getBoolean("IS_REGION_SELECT_SCREEN_WAS_SHOWN", false)) {
                AppPrefs.saveBoolean("IS_REGION_SELECT_SCREEN_WAS_SHOWN", true)
                if (AppPrefs.getUserRegion() == Region.getMoscowRegion().regionId)
                    startActivity(Intent(this, RegionSelectionActivity::class.java))
            }
            finish()
        }
    }
}
