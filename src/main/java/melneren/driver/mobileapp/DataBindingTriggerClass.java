/*
 * Declares an empty public class with no fields or methods.
 */
package melneren.driver.mobileapp;

public class DataBindingTriggerClass {
}
