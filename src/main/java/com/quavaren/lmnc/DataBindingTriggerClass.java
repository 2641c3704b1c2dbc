/*
 * Declares an empty public class with no fields or methods.
 */
package com.quavaren.lmnc;

public class DataBindingTriggerClass {
}
