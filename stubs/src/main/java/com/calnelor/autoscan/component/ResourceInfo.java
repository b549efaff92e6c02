// Stand-in for the company's "autoscan" component annotation: it names the permission resource
// code of an API method (e.g. "xforce:tower:invoice:operation:pdf-path:search"), read at run time.
package com.calnelor.autoscan.component;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceInfo {

    String value();
}
