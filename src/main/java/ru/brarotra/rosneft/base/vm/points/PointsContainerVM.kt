/*
 * Holds a single Boolean LiveData that is never set within this class.
 */
package ru.brarotra.rosneft.base.vm.points

import androidx.lifecycle.MutableLiveData

import ru.brarotra.rosneft.base.vm.AbsVM

class PointsContainerVM : AbsVM() {

    var filterBtnVisibilityLD = MutableLiveData<Boolean>()

}
