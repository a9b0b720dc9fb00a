/*
 * Concrete view model with no members beyond those inherited from AbsVM.
 */
package ru.brarotra.rosneft.base.vm

class NoVM : AbsVM()
