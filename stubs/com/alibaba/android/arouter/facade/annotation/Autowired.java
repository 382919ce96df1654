package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for the router's annotation: a field that ARouter.inject fills from the extras. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
  /**
   * ARouter's Autowired also has desc.
   */
  String name() default "";

  boolean required() default false;
}
