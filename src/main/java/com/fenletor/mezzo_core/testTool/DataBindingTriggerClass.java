/*
 * Declares an empty public class with no fields or methods.
 */
package com.fenletor.mezzo_core.testTool;

public class DataBindingTriggerClass {

}
