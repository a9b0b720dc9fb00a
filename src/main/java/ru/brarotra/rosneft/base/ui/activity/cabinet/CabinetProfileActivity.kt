/*
 * Shows the user's cabinet profile read-only and switches it into an editable form through an
 * action mode started from the options menu. The Cabinet passed in the intent feeds bindViews,
 * which fills the fields. Editing seeds the CabinetFormController from the same Cabinet. The apply
 * action validates four fields before submitProfile builds a new Cabinet for EditProfileVM. Save
 * results and technical-work responses come back through the LiveData observers set in onCreate,
 * and closing the action mode calls bindViews again to return to view mode.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet

import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.filter.AnalyticsTracker
import app.main.core.analytics.ProfileEditEvent
import app.di.DaggerAppComponent
import app.feedback.listeners.BaseViewModelActivity
import app.ui.cabinet.listeners.ProfileErrorSnackCallback
import app.ui.cabinet.listeners.ProfileLogoutClickListener
import app.ui.cabinet.listeners.ProfileSaveCallback
import app.ui.cabinet.listeners.ProfileTechnicalWorkCallback
import app.ui.cabinet.form.CabinetFormController
import app.ui.cabinet.watch.AsyncResultObserver
import app.common.AppUtils
import app.ui.binding.PasswordFormBinding
import app.util.StringUtils
import java.util.Calendar
import javax.inject.Inject
import ru.brarotra.rosneft.App
import ru.brarotra.rosneft.R
import ru.brarotra.rosneft.base.data.entity.Cabinet
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert
import ru.brarotra.rosneft.base.vm.cabinet.EditProfileVM

class CabinetProfileActivity : BaseViewModelActivity<EditProfileVM>() {
    /**
     * Comes from the EXTRA_CABINET intent extra; nearly every read below uses !!, so the screen
     * needs that extra to be present.
     */
    @JvmField var cabinet: Cabinet? = null
    /**
     * Holds the edit-mode selections (gender, type, topic and subtype ids, birth date parts);
     * seeded in onCreateActionMode and read by submitProfile.
     */
    @JvmField val editState = CabinetFormController()
    @JvmField var actionMode: ActionMode? = null
    lateinit var technicalWorkAlert: TechnicalWorkAlert
    @Inject
    lateinit var analytics: AnalyticsTracker
    lateinit var binding: PasswordFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned first, since every later step in onCreate reads it.
        binding = createLayout(R.layout.activity_cabinet_profile,  true, R.string.profile) as PasswordFormBinding

        (App.mainComponent as DaggerAppComponent).injectCabinetProfileActivity(this)
        this.cabinet = intent.getSerializableExtra("EXTRA_CABINET") as Cabinet?

        this.technicalWorkAlert = TechnicalWorkAlert()
        // Registered with the lifecycle before bind so it receives the activity's lifecycle
        // events; bind hands it the root, the scroll view and the restrictions container.
        this.lifecycle.addObserver(this.technicalWorkAlert)
        this.technicalWorkAlert.bind(binding.root, binding.enterCardScrollView, binding.containerPassRestrictions)

        binding.btnChange.setOnClickListener(ProfileLogoutClickListener(this))

        // Success goes to ProfileSaveCallback and errors to ProfileErrorSnackCallback; the request
        // itself is started by submitProfile.
        mViewModel.updateProfileLD.observe(this, AsyncResultObserver(
            ProfileSaveCallback(this),
            ProfileErrorSnackCallback(this)))

        mViewModel.technicalWorkOnUpdateProfileLD.observe(this, AsyncResultObserver(
            ProfileTechnicalWorkCallback(this)))

        // Runs last because it dereferences cabinet, which is set a few lines above.
        bindViews()
    }

    /**
     * Puts the screen in view mode: six views are shown, email (text3) and name (text5) are
     * disabled, and values are copied from cabinet. Also called from onDestroyActionMode to undo
     * the edit-mode layout.
     */
    private fun bindViews() {
        val binding = binding
        setVisibility(binding.text3, true)
        setVisibility(binding.text2, true)
        setVisibility(binding.text7, true)
        setVisibility(binding.text5, true)
        setVisibility(binding.text6, true)
        setVisibility(binding.btnChange, true)

        binding.text3.isEnabled = false
        binding.text5.isEnabled = false

        val inputs = listOf(
                binding.text1,
                binding.text2,
                binding.text4,
                binding.text8,
                binding.text7)
        // These five inputs are the same ones handed to editState.bindFields in edit mode;
        // clearing them here leaves them without click handlers in view mode.
        for (i in inputs) {
            i.setOnClickListener(null)
        }

        binding.text1.setText(cabinet!!.autoString)
        binding.text8.setText(cabinet!!.tireString)
        binding.text4.setText(cabinet!!.fuelString)
        binding.text6.setText(AppUtils.formatPhoneNumber(cabinet!!.phone))
        binding.text3.setText(cabinet!!.email)
        // only Cyrillic letters, spaces and hyphens are shown in the name
        binding.text5.setText(
                if (StringUtils.isEmpty(cabinet!!.name)) "" else cabinet!!.name
                        .filter { anObject -> "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя -".contains(anObject.toString()) }
        )
        binding.text7.setText(
                getString((if (cabinet!!.isFemale) R.string.gender_woman else R.string.gender_man))
        )
        binding.text2.setText(cabinet!!.birthday)
    }

    fun submitProfile() {
        // Builds a separate Cabinet from the form, and the cabinet field itself is left unchanged
        // here. Only expPoint is carried over from the loaded profile, and it is null if cabinet
        // is null.
        val cabinet = Cabinet(binding.text5.cleanText,
                editState.female,
                binding.text2.cleanText,
                binding.text3.cleanText,
                editState.typeId,
                editState.topicId,
                editState.subtypeId,
                this.cabinet?.expPoint
        )

        mViewModel.updateProfileAsync(cabinet)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_profile, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item falls through to the superclass handling.
        if (item.itemId == R.id.menu_profile_edit) {
            analytics.track(ProfileEditEvent())

            actionMode = this.startActionMode(object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    mode.title = getString(R.string.edit)
                    mode.menuInflater.inflate(R.menu.menu_apply, menu)
                    val binding = binding
                    // Personal fields are shown only when the profile allows editing them; the
                    // phone and the button with the logout listener are hidden while editing.
                    setVisibility(binding.text3, cabinet!!.isCanEditPersonalInfo)
                    setVisibility(binding.text2, cabinet!!.isCanEditPersonalInfo)
                    setVisibility(binding.text7, cabinet!!.isCanEditPersonalInfo)
                    setVisibility(binding.text5, cabinet!!.isCanEditPersonalInfo)
                    setVisibility(binding.text6, false)
                    setVisibility(binding.btnChange, false)

                    binding.text3.isEnabled = true
                    binding.text5.isEnabled = true

                    val form = editState
                    val current = cabinet!!
                    form.female = current.isFemale
                    // Same mapping that submitProfile relies on: typeId holds auto, topicId holds
                    // fuel and subtypeId holds tire.
                    form.typeId = current.auto
                    form.topicId = current.fuel
                    form.subtypeId = current.tire
                    form.bindFields(
                            this@CabinetProfileActivity,
                            binding.text7,
                            binding.text4,
                            binding.text1,
                            binding.text8,
                            binding.text2,
                            current.fuelList,
                            current.autoList,
                            current.tireList
                    )

                    // birthday comes as day.month.year; today's date is used if it can't be parsed
                    val birthday: String = current.birthday
                    try {
                        if (StringUtils.isNotEmpty(birthday)) {
                            val parts = birthday.split(".")
                            // If the string is empty or splits into other than three parts,
                            // nothing throws, so day, month and year keep what the form already
                            // held; the today fallback runs only when toInt fails.
                            if (parts.size == 3) {
                                form.day = parts[0].toInt()
                                // Calendar months are zero-based: "05.03.1990" gives day 5, month
                                // 2, year 1990.
                                form.month = parts[1].toInt() - 1
                                form.year = parts[2].toInt()
                            }
                        }
                    } catch (e: Exception) {
                        val calendar = Calendar.getInstance()
                        form.year = calendar.get(Calendar.YEAR)
                        form.month = calendar.get(Calendar.MONTH)
                        form.day = calendar.get(Calendar.DAY_OF_MONTH)
                        e.printStackTrace()
                    }
                    return true
                }

                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                    return true
                }

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                    var valid = true
                    // Uses the non-short-circuit and, so all four validate() calls run even after
                    // one fails. The item id is not checked, so any action item starts this.
                    valid = valid and binding.text5.validate()
                    valid = valid and binding.text2.validate()
                    valid = valid and binding.text7.validate()
                    valid = valid and binding.text3.validate()

                    if (valid) submitProfile()

                    return true
                }

                override fun onDestroyActionMode(mode: ActionMode) {
                    technicalWorkAlert.showContent()
                    StringUtils.hideKeyboard(this@CabinetProfileActivity)
                    // Reverts to view mode with the values currently held in cabinet.
                    bindViews()
                }
            })

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
