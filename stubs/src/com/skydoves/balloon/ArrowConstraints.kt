// Stand-in: the balloon library's older name for its arrow position rules (ALIGN_BALLOON, ALIGN_ANCHOR),
// which balloon 1.6.12 serves as ArrowPositionRules.
package com.skydoves.balloon

typealias ArrowConstraints = ArrowPositionRules
