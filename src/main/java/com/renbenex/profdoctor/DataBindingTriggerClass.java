package com.renbenex.profdoctor;

/**
 * Has no members; nothing here runs or keeps state.
 */
public class DataBindingTriggerClass {
    // no op
}
