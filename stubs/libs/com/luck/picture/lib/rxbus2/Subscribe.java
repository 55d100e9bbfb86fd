// Stand-in for PictureSelector 2.2.x's rxbus2.Subscribe (not served): marks a one-parameter method of an
// object registered with RxBus as a receiver of posted events whose type matches the parameter.
package com.luck.picture.lib.rxbus2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.MAIN;
}
