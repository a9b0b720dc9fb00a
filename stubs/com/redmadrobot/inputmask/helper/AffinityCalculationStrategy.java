// Stand-in for input-mask-android (com.redmadrobot.inputmask): how a mask is chosen among affine
// formats; the app passes no affine formats, so only the primary format is ever applied.
package com.redmadrobot.inputmask.helper;

public enum AffinityCalculationStrategy {
    /**
     * Only WHOLE_STRING exists here; the library also has PREFIX and CAPACITY.
     */
    WHOLE_STRING
}
