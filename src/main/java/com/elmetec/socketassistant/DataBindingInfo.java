/*
 * Empty class with only a public no-argument constructor and no state.
 */
package com.elmetec.socketassistant;

public class DataBindingInfo {
    public DataBindingInfo() {
   }
}
