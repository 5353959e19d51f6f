package com.evvalio.beatcloth;

/**
 * ClockView的自定义属性（res/values/attrs.xml）
 */
public final class ClockViewAttrs {

    public static final int[] CLOCK_VIEW = R.styleable.ClockView;

    private ClockViewAttrs() {
    }
}
